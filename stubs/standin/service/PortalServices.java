/*
 * Part of the portal stand-in: the portal's services, in memory, found where portal-service's *Util
 * classes and the plugin's @BeanReference fields look them up (PortalBeanLocatorUtil, by interface
 * name). Also the portal's class name ids, its model listener registry and the company, sites and
 * user made from standin.properties.
 */
package standin.service;

import com.liferay.counter.service.CounterLocalService;
import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.BeanLocatorException;
import com.liferay.portal.kernel.language.Language;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.model.Company;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.User;
import com.liferay.portal.security.permission.PermissionCheckerFactory;
import com.liferay.portal.security.permission.PermissionCheckerFactoryUtil;
import com.liferay.portal.service.CompanyLocalService;
import com.liferay.portal.service.CountryService;
import com.liferay.portal.service.GroupLocalService;
import com.liferay.portal.service.UserLocalService;
import com.liferay.portal.service.permission.GroupPermission;
import com.liferay.portal.service.permission.GroupPermissionUtil;
import com.liferay.portal.util.LocalizationImpl;
import com.liferay.portal.util.Portal;
import com.liferay.portal.util.PortalUtil;
import com.liferay.portal.util.PropsUtil;
import com.liferay.portlet.asset.service.AssetCategoryLocalService;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalService;
import com.liferay.portlet.asset.service.AssetVocabularyLocalService;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalService;
import com.liferay.portlet.documentlibrary.service.DLFileEntryTypeLocalService;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalService;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalService;
import com.liferay.portlet.dynamicdatamapping.storage.StorageEngine;
import com.liferay.portlet.dynamicdatamapping.storage.StorageEngineUtil;
import com.liferay.portlet.expando.util.ExpandoBridgeFactory;
import com.liferay.portlet.expando.util.ExpandoBridgeFactoryUtil;
import com.liferay.portlet.journal.service.JournalArticleLocalService;
import com.liferay.portal.model.BaseModel;
import com.liferay.portal.model.ModelListener;
import com.liferay.portal.service.persistence.ResourcePersistence;
import com.liferay.portal.service.persistence.UserPersistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import standin.Unserved;

/**
 * Keeps portal services in memory under their interface names and hands them out through a
 * BeanLocator, so lookups by interface name find them. The constructor registers the services and
 * sets the static utility holders; addCompany then builds the company, its sites and a user from
 * the settings. Unlike the portal, which stores its data in a database, nothing here is persisted.
 * Ids for companies, groups, users and class names all come from one counter per instance that
 * starts at 10000, so the first id handed out is 10001.
 */
public class PortalServices {

	public PortalServices(DataSource dataSource, Properties settings) throws Exception {
		_settings = settings;

		DDLRecordService ddlRecordService = new DDLRecordService(this);

		register(CounterLocalService.class, new CounterService(dataSource));
		register(CompanyLocalService.class, _companyService);
		register(GroupLocalService.class, _groupService);
		register(UserLocalService.class, _userService);
		register(JournalArticleLocalService.class, new JournalArticleService(this));
		register(DDLRecordSetLocalService.class, new DDLRecordSetService(this));
		register(DDLRecordLocalService.class, ddlRecordService);
		register(AssetVocabularyLocalService.class, new AssetVocabularyService(this));
		register(AssetCategoryLocalService.class, new AssetCategoryService(this));
		register(AssetCategoryPropertyLocalService.class, new AssetCategoryPropertyService(this));
		register(DLFileEntryLocalService.class, new DLFileEntryService(this));
		register(DLFileEntryTypeLocalService.class, _dlFileEntryTypeService);
		register(CountryService.class, new CountryServiceStandIn());

		new PortalUtil().setPortal(Unserved.partial(Portal.class, new PortalStandIn(this)));
		new LanguageUtil().setLanguage(Unserved.partial(Language.class, new LanguageStandIn()));
		new LocalizationUtil().setLocalization(new LocalizationImpl());
		new StorageEngineUtil().setStorageEngine(Unserved.partial(StorageEngine.class, ddlRecordService));
		new ExpandoBridgeFactoryUtil().setExpandoBridgeFactory(
			Unserved.partial(ExpandoBridgeFactory.class, new ExpandoStandIn()));

		PermissionStandIn permissionStandIn = new PermissionStandIn();

		new PermissionCheckerFactoryUtil().setPermissionCheckerFactory(
			Unserved.partial(PermissionCheckerFactory.class, permissionStandIn));
		new GroupPermissionUtil().setGroupPermission(Unserved.partial(GroupPermission.class, permissionStandIn));

		// Referenced by generated persistence code, never called by the plugin

		register(ResourcePersistence.class, Unserved.of(ResourcePersistence.class));
		register(UserPersistence.class, Unserved.of(UserPersistence.class));
	}

	/**
	 * The company of the settings (company.default.web.id) with its company group and its document types
	 * (standin.file.entry.types), default user, sites (standin.sites, each with a staging group) and a
	 * user who belongs to the sites (standin.user.*).
	 */
	public void addCompany() throws Exception {
		long companyId = nextId();

		_companyService.addCompany(companyId, PropsUtil.get(PropsKeys.COMPANY_DEFAULT_WEB_ID));

		User defaultUser = _userService.addUser(
			0, companyId, true, null, null, false, "default", "default@" + PropsUtil.get(PropsKeys.COMPANY_DEFAULT_WEB_ID),
			0, null, LocaleUtil.getDefault(), "", "", "", 0, 0, true, 1, 1, 1970, null, null, null, null, null, false,
			null);

		defaultUser.setDefaultUser(true);

		Group companyGroup = _groupService.addGroup(
			companyId, defaultUser.getUserId(), Company.class.getName(), companyId, 0, String.valueOf(companyId), false);

		for (String name : getSettings("standin.file.entry.types")) {
			_dlFileEntryTypeService.addFileEntryType(companyGroup, defaultUser.getUserId(), name);
		}

		List<Long> siteGroupIds = new ArrayList<Long>();

		for (String name : getSettings("standin.sites")) {
			Group site = _groupService.addGroup(companyId, 0, Group.class.getName(), 0, 0, name, true);

			_groupService.addGroup(
				companyId, 0, Group.class.getName(), site.getGroupId(), site.getGroupId(), name + " (Staging)", true);

			siteGroupIds.add(site.getGroupId());
		}

		_userService.addUser(
			defaultUser.getUserId(), companyId, false, getSetting("standin.user.password"),
			getSetting("standin.user.password"), false, getSetting("standin.user.screen.name"),
			getSetting("standin.user.email.address"), 0, null, LocaleUtil.getDefault(),
			getSetting("standin.user.first.name"), "", getSetting("standin.user.last.name"), 0, 0, true, 1, 1, 1970,
			null, ArrayUtil.toArray(siteGroupIds.toArray(new Long[0])), null, null, null, false, null);
	}

	public BeanLocator getBeanLocator() {
		return _beanLocator;
	}

	public long getCompanyId() {
		return getCompanyIds()[0];
	}

	public long[] getCompanyIds() {
		List<Company> companies = _companyService.getCompanies();
		long[] companyIds = new long[companies.size()];

		for (int i = 0; i < companyIds.length; i++) {
			companyIds[i] = companies.get(i).getCompanyId();
		}

		return companyIds;
	}

	public long getClassNameId(String className) {
		Long classNameId = _classNameIds.get(className);

		if (classNameId == null) {
			classNameId = nextId();

			Long previous = _classNameIds.putIfAbsent(className, classNameId);

			if (previous != null) {
				classNameId = previous;
			}
		}

		return classNameId;
	}

	public List<ModelListener<BaseModel<?>>> getModelListeners(String modelClassName) {
		List<ModelListener<BaseModel<?>>> modelListeners = _modelListeners.get(modelClassName);

		if (modelListeners == null) {
			return new ArrayList<ModelListener<BaseModel<?>>>();
		}

		return modelListeners;
	}

	public String getSetting(String key) {
		return _settings.getProperty(key);
	}

	/** Ids of the portal's own objects (company, groups, users, ...), which live in memory. */
	public long nextId() {
		return _ids.incrementAndGet();
	}

	public <T> void register(Class<T> clazz, T service) {
		_beans.put(clazz.getName(), service);
	}

	public synchronized void registerModelListener(String modelClassName, ModelListener<BaseModel<?>> modelListener) {
		List<ModelListener<BaseModel<?>>> modelListeners = _modelListeners.get(modelClassName);

		if (modelListeners == null) {
			modelListeners = new CopyOnWriteArrayList<ModelListener<BaseModel<?>>>();

			_modelListeners.put(modelClassName, modelListeners);
		}

		modelListeners.add(modelListener);
	}

	public synchronized void unregisterModelListener(ModelListener<BaseModel<?>> modelListener) {
		for (List<ModelListener<BaseModel<?>>> modelListeners : _modelListeners.values()) {
			modelListeners.remove(modelListener);
		}
	}

	protected String[] getSettings(String key) {
		return StringUtil.split(_settings.getProperty(key));
	}

	private final BeanLocator _beanLocator = new BeanLocator() {

		public ClassLoader getClassLoader() {
			return PortalServices.class.getClassLoader();
		}

		public String[] getNames() {
			return _beans.keySet().toArray(new String[0]);
		}

		public Class<?> getType(String name) {
			return locate(name).getClass();
		}

		public <T> Map<String, T> locate(Class<T> clazz) {
			Map<String, T> beans = new HashMap<String, T>();

			for (Map.Entry<String, Object> entry : _beans.entrySet()) {
				if (clazz.isInstance(entry.getValue())) {
					beans.put(entry.getKey(), clazz.cast(entry.getValue()));
				}
			}

			return beans;
		}

		public Object locate(String name) {
			Object bean = _beans.get(name);

			if (bean == null) {
				throw new BeanLocatorException("The portal stand-in has no bean " + name);
			}

			return bean;
		}

	};

	private final CompanyService _companyService = new CompanyService();
	private final DLFileEntryTypeService _dlFileEntryTypeService = new DLFileEntryTypeService(this);
	private final GroupService _groupService = new GroupService(this);
	private final UserService _userService = new UserService(this);
	private final Map<String, Object> _beans = new ConcurrentHashMap<String, Object>();
	private final ConcurrentHashMap<String, Long> _classNameIds = new ConcurrentHashMap<String, Long>();
	private final AtomicLong _ids = new AtomicLong(10000);
	private final Map<String, List<ModelListener<BaseModel<?>>>> _modelListeners =
		new ConcurrentHashMap<String, List<ModelListener<BaseModel<?>>>>();
	private final Properties _settings;

}
