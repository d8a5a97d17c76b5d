<%@ include file="/jsp/init.jsp" %>

<portlet:actionURL name="saveFeedSubscriptionOverride" var="saveOverrideURL" />

<portlet:actionURL name="resetOverrideToDefaults" var="resetURL" />

<portlet:renderURL var="backURL" />

<c:set value="${feedSubscriptionDetailVO}" var="detail" />
<c:set value="${not empty paramValues.feedExpirationDays}" var="posted" />

<p>
	Subscribed feeds:

	<c:forEach items="${providerList}" var="provider">
		<b><c:out value="${provider.feedProviderName}" /></b>
	</c:forEach>

	<c:forEach items="${feedList}" var="curFeed">
		<portlet:renderURL var="editURL">
			<portlet:param name="jspPage" value="/jsp/feed-subscription-edit.jsp" />
			<portlet:param name="feedId" value="${curFeed.feedId}" />
			<portlet:param name="feedSubscriptionId" value="${feedSubscriptionId}" />
			<portlet:param name="providerId" value="${feedProviderId}" />
		</portlet:renderURL>

		<a href="${editURL}"><c:out value="${curFeed.feedName}" /></a>
	</c:forEach>
</p>

<h3><c:out value="${feed.feedName}" /></h3>

<p>
	Feed defaults: auto publish ${feed.feedAutoPublish}, auto geocode ${feed.feedAutoGeoCode}, expiration days ${feed.feedExpirationDays},
	default category ${feed.feedDefaultCategoryId}, copyright
	<c:forEach items="${copyrightBeans}" var="copyright">
		<c:if test="${copyright.id == feed.feedCopyrightId}"><c:out value="${copyright.name}" /></c:if>
	</c:forEach>,
	category mappings <span id="<portlet:namespace />defaultCategories"></span>
</p>

<form action="${saveOverrideURL}" id="<portlet:namespace />fm" method="post">
	<input name="feedId" type="hidden" value="${feed.feedId}" />
	<input name="feedSubscriptionId" type="hidden" value="${feedSubscriptionId}" />
	<input name="providerId" type="hidden" value="${feedProviderId}" />
	<input name="categoryMappings" type="hidden" />
	<input name="feedCategories" type="hidden" value="${fn:escapeXml(feedCategoryWithOverride)}" />
	<input name="defaultFeedCategories" type="hidden" value="${fn:escapeXml(feedCategories)}" />

	<label><input name="feedAutoPublishOverride" type="checkbox" value="true" ${(posted ? param.feedAutoPublishOverride : detail.feedAutoPublishOverride) ? 'checked' : ''} /> Override auto publish:
		<input name="feedAutoPublish" type="checkbox" value="true" ${(posted ? param.feedAutoPublish : detail.feedAutoPublish) ? 'checked' : ''} /></label>
	<label><input name="feedAutoGeoCodeOverride" type="checkbox" value="true" ${(posted ? param.feedAutoGeoCodeOverride : detail.feedAutoGeoCodeOverride) ? 'checked' : ''} /> Override auto geocode:
		<input name="feedAutoGeoCode" type="checkbox" value="true" ${(posted ? param.feedAutoGeoCode : detail.feedAutoGeoCode) ? 'checked' : ''} /></label>
	<label><input name="feedExpirationDaysOverride" type="checkbox" value="true" ${(posted ? param.feedExpirationDaysOverride : detail.feedExpirationDaysOverride) ? 'checked' : ''} /> Override expiration days:
		<input name="feedExpirationDays" value="${fn:escapeXml(posted ? param.feedExpirationDays : detail.feedExpirationDays)}" /></label>
	<label><input name="feedDefaulatCategoryIdOverride" type="checkbox" value="true" ${(posted ? param.feedDefaulatCategoryIdOverride : detail.feedDefaulatCategoryIdOverride) ? 'checked' : ''} /> Override default category id (vocabulary Content: <c:out value="${vocabularyIds}" />):
		<input name="defaultCategoryId" value="${detail.feedDefaulatCategoryId}" /></label>
	<label><input name="feedRuleOverride" type="checkbox" value="true" ${(posted ? param.feedRuleOverride : detail.feedRuleOverride) ? 'checked' : ''} /> Override rules:
		<textarea name="feedRule" cols="80" rows="6">${fn:escapeXml(posted ? param.feedRule : detail.feedRule)}</textarea></label>
	<label><input name="feedCategoryOverride" type="checkbox" value="true" ${(posted ? param.feedCategoryOverride : detail.feedCategoryOverride) ? 'checked' : ''} /> Override category mappings (one a line: feed category=asset category ids):
		<textarea name="categoryLines" cols="60" rows="3"></textarea></label>

	<p>
		<button type="submit">Save</button>
		<button formaction="${resetURL}" type="submit">Reset to Feed Defaults</button>
		<a href="${backURL}">Back</a>
	</p>
</form>

<script>
	(function() {
		var form = document.getElementById('<portlet:namespace />fm');
		var categories = JSON.parse(form.feedCategories.value || 'null');

		(JSON.parse(form.defaultFeedCategories.value || 'null') || []).forEach(function(category) {
			document.getElementById('<portlet:namespace />defaultCategories').appendChild(document.createTextNode(category.categoryName + '=' + (category.ids || '') + ' '));
		});

		if (categories && categories.length) {
			form.categoryLines.value = categories.map(function(category) {
				return category.categoryName + '=' + (category.ids || '');
			}).join('\n');
		}
		else if (categories) {
			form.categoryLines.value = Object.keys(categories).map(function(name) {
				return name + '=' + categories[name];
			}).join('\n');
		}

		form.onsubmit = function() {
			var mappings = {};

			form.categoryLines.value.split('\n').forEach(function(line) {
				var i = line.indexOf('=');

				if (i > 0) {
					mappings[line.substring(0, i).trim()] = line.substring(i + 1).trim();
				}
			});

			form.categoryMappings.value = JSON.stringify(mappings);
		};
	})();
</script>
