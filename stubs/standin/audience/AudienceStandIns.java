/*
 * Part of the portal stand-in: starts what the plugin's audience notifications talk to (the JMS
 * broker, the SSM and Ongage stand-ins, on the ports of the settings) and gives the company what an
 * administrator would have set up for them: the configuration properties standin.configuration.<key>
 * of the company (group 0, seen by its global group and every site), and for each site of
 * standin.audience.esp (site:SSM or site:ONGAGE) its site_url and its default AUDIENCE_CONFIGURATION
 * component, in the site and in its staging group, pointed at the stand-in of that e-mail service.
 */
package standin.audience;

import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleDataUtil;
import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.calrerix.portlet.journal.service.ExtJournalArticleLocalServiceUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.impl.JournalArticleImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class AudienceStandIns {

	public static AudienceStandIns start(Properties settings, long companyId) throws Exception {
		JmsBroker.start();

		AudienceStandIns audienceStandIns = new AudienceStandIns(
			SSMServer.start(
				Integer.parseInt(settings.getProperty("standin.ssm.port")),
				settings.getProperty("standin.ssm.affiliate.guid")),
			OngageServer.start(
				Integer.parseInt(settings.getProperty("standin.ongage.port")),
				settings.getProperty("standin.ongage.user.name"), settings.getProperty("standin.ongage.password"),
				settings.getProperty("standin.ongage.account.code")));

		for (String key : settings.stringPropertyNames()) {
			if (key.startsWith(_CONFIGURATION)) {
				ConfigurationPropertyUtil.getInstance().setProperty(
					companyId, 0, key.substring(_CONFIGURATION.length()),
					settings.getProperty(key));
			}
		}

		long userId = UserLocalServiceUtil.getUserByEmailAddress(
			companyId, settings.getProperty("standin.user.email.address")).getUserId();

		for (String siteESP : StringUtil.split(settings.getProperty("standin.audience.esp"))) {
			String[] parts = siteESP.split(":");

			Group site = GroupLocalServiceUtil.getGroup(companyId, parts[0]);

			for (Group group : new Group[] {site, site.getStagingGroup()}) {
				ConfigurationPropertyUtil.getInstance().setProperty(
					companyId, group.getGroupId(), "site_url", parts[0].toLowerCase());

				audienceStandIns.addAudienceConfiguration(settings, userId, group, parts[1], parts[0].toLowerCase());
			}
		}

		return audienceStandIns;
	}

	/** Adds an approved article of the structure with the given text fields, as the portal's editor would. */
	public static JournalArticle addArticle(
			long userId, Group group, String structureId, String type, String title, Map<String, String> fields)
		throws Exception {

		StringBuilder sb = new StringBuilder("<root>");

		for (Map.Entry<String, String> field : fields.entrySet()) {
			sb.append("<dynamic-element name=\"").append(field.getKey()).append("\" type=\"text\"><dynamic-content>");
			sb.append("<![CDATA[").append(field.getValue()).append("]]></dynamic-content></dynamic-element>");
		}

		JournalArticle article = new JournalArticleImpl();

		article.setUserId(userId);
		article.setCompanyId(group.getCompanyId());
		article.setGroupId(group.getGroupId());
		article.setTitleMap(Collections.singletonMap(LocaleUtil.getDefault(), title));
		article.setContent(sb.append("</root>").toString());
		article.setStructureId(structureId);
		article.setType(type);
		article.setIndexable(true);

		return GenericJournalArticleDataUtil.saveArticle(article, null, null, null, null);
	}

	public OngageServer getOngage() {
		return _ongage;
	}

	public SSMServer getSSM() {
		return _ssm;
	}

	protected void addAudienceConfiguration(Properties settings, long userId, Group group, String esp, String site)
		throws Exception {

		Map<String, String> fields = new LinkedHashMap<String, String>();

		fields.put("audienceESP", esp);

		if (esp.equals("ONGAGE")) {
			fields.put("emailsAPIUrl", _ongage.getURL() + "emails");
			fields.put("mailingAPIUrl", _ongage.getURL() + "mailings");
			fields.put("parentFolderId", "1");
			fields.put("ECID", "1");
			fields.put("emailType", "email_message");
			fields.put("distributionDomain", site + ".com");
			fields.put("userName", settings.getProperty("standin.ongage.user.name"));
			fields.put("password", settings.getProperty("standin.ongage.password"));
			fields.put("accessCode", settings.getProperty("standin.ongage.account.code"));
		}
		else {
			fields.put("functionURL", _ssm.getURL());
			fields.put("txtAffiliateGUID", settings.getProperty("standin.ssm.affiliate.guid"));
			fields.put("txtMessageType", "email");
			fields.put("txtFromEmailAddress", "alerts@" + site + ".com");
		}

		JournalArticle article = addArticle(
			userId, group, "AUDIENCE_CONFIGURATION", "component", "Audience configuration", fields);

		ExtJournalArticleLocalServiceUtil.addExtJournalArticle(
			new ExtJournalArticle(article, "component", "AUDIENCE_CONFIGURATION", true, 0, 0));
	}

	private AudienceStandIns(SSMServer ssm, OngageServer ongage) {
		_ssm = ssm;
		_ongage = ongage;
	}

	private static final String _CONFIGURATION = "standin.configuration.";

	private final OngageServer _ongage;
	private final SSMServer _ssm;

}
