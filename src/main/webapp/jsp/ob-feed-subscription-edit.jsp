<%@ include file="/jsp/init.jsp" %>

<portlet:actionURL name="saveObFeedSubscriptionDetail" var="saveURL" />

<portlet:actionURL name="resetOverrideToDefaults" var="resetURL" />

<portlet:renderURL var="backURL" />

<c:set value="${feedSubscriptionDetailVOShowPage}" var="detail" />

<p>
	Subscribed feeds:

	<c:forEach items="${showObFeeds}" var="curFeed">
		<portlet:renderURL var="editURL">
			<portlet:param name="jspPage" value="/jsp/ob-feed-subscription-edit.jsp" />
			<portlet:param name="feedId" value="${curFeed.feedId}" />
			<portlet:param name="feedSubscriptionId" value="${detail.feedSubscriptionId}" />
		</portlet:renderURL>

		<a href="${editURL}"><c:out value="${curFeed.feedName}" /></a>
	</c:forEach>
</p>

<h3><c:out value="${showObFeed.feedName}" /></h3>

<form action="${saveURL}" id="<portlet:namespace />fm" method="post">
	<input name="feedId" type="hidden" value="${detail.feedId}" />
	<input name="feedSubscriptionId" type="hidden" value="${detail.feedSubscriptionId}" />
	<input name="feedFormatVOs" type="hidden" value="${fn:escapeXml(feedFormatVOs)}" />
	<input name="feedProperties" type="hidden" value="${fn:escapeXml(feedProperties)}" />
	<input name="currentFeedFormatId" type="hidden" value="${detail.feedFormatId}" />

	<label><input name="feedFormatIdOverride" type="checkbox" value="true" ${detail.feedFormatIdOverride ? 'checked' : ''} /> Override format: <select name="feedFormatId"></select></label>
	<label>Mapping (Custom XML) <textarea name="feedMapping" cols="80" rows="6">${fn:escapeXml(detail.feedMapping)}</textarea></label>

	<p id="<portlet:namespace />properties">Properties:</p>

	<p>
		<button type="submit">Save</button>
		<button formaction="${resetURL}" type="submit">Reset to Feed Defaults</button>
		<a href="${backURL}">Back</a>
	</p>
</form>

<script>
	(function() {
		var form = document.getElementById('<portlet:namespace />fm');
		var properties = document.getElementById('<portlet:namespace />properties');

		(JSON.parse(form.feedFormatVOs.value || 'null') || []).forEach(function(feedFormat) {
			form.feedFormatId.add(new Option(feedFormat.feedFormatName, feedFormat.feedFormatId, false, feedFormat.feedFormatId == form.currentFeedFormatId.value));
		});

		(JSON.parse(form.feedProperties.value || 'null') || []).forEach(function(property) {
			properties.appendChild(document.createTextNode(' ' + property.feedPropertyName + ' = ' + property.feedPropertyValue + ';'));
		});
	})();
</script>
