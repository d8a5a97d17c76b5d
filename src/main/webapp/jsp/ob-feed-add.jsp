<%@ include file="/jsp/init.jsp" %>

<portlet:actionURL name="saveObFeed" var="saveObFeedURL" />

<portlet:renderURL var="backURL" />

<c:set value="${not empty paramValues.feedName}" var="posted" />
<c:set value="${showObFeed}" var="feed" />

<c:if test="${not empty obShowFeeds}">
	<p>
		Feeds:

		<c:forEach items="${obShowFeeds}" var="curFeed">
			<portlet:renderURL var="editFeedURL">
				<portlet:param name="jspPage" value="/jsp/ob-feed-add.jsp" />
				<portlet:param name="feedId" value="${curFeed.feedId}" />
				<portlet:param name="providerId" value="${curFeed.feedProviderId}" />
			</portlet:renderURL>

			<a href="${editFeedURL}"><c:out value="${curFeed.feedName}" /></a>
		</c:forEach>
	</p>
</c:if>

<form action="${saveObFeedURL}" id="<portlet:namespace />fm" method="post">
	<input name="feedId" type="hidden" value="${empty feed ? 0 : feed.feedId}" />
	<input name="feedProviderTypeId" type="hidden" value="2" />
	<input name="providerId" type="hidden" value="${feedVO.feedProviderId}" />
	<input name="feedProperties" type="hidden" />
	<input name="feedPropertiesJSON" type="hidden" value="${fn:escapeXml(posted ? param.feedProperties : feedProperties)}" />
	<input name="ddlFeedProperties" type="hidden" value="${fn:escapeXml(ddlFeedProperties)}" />
	<input name="feedFormatVOs" type="hidden" value="${fn:escapeXml(feedVO.strFeedFormatVOs)}" />
	<input name="feedFormatId" type="hidden" value="${posted ? param.feedFormat : feed.feedFormatId}" />

	<label>Name <input name="feedName" value="${fn:escapeXml(posted ? param.feedName : feed.feedName)}" /></label>
	<label>Description <input name="feedDescription" value="${fn:escapeXml(posted ? param.feedDescription : feed.feedDesc)}" /></label>
	<label>URL <input name="feedUrl" size="60" value="${fn:escapeXml(posted ? param.feedUrl : feed.feedURL)}" /></label>

	<c:set value="${posted ? param.status : (empty feed ? 1 : feed.feedStatusId)}" var="status" />

	<label>Status
		<select name="status">
			<option ${status == 1 ? 'selected' : ''} value="1">On</option>
			<option ${status == 0 ? 'selected' : ''} value="0">Off</option>
		</select>
	</label>

	<c:set value="${posted ? param.contentType : feed.feedContentTypeId}" var="contentTypeId" />

	<label>Content Type
		<select name="contentType">
			<c:forEach items="${feedVO.feedContentTypes}" var="feedContentType">
				<option ${feedContentType.feedContentTypeId == contentTypeId ? 'selected' : ''} value="${feedContentType.feedContentTypeId}"><c:out value="${feedContentType.feedContentTypeName}" /></option>
			</c:forEach>
		</select>
	</label>

	<label>Format <select name="feedFormat"></select></label>
	<label><input name="feedAuthentication" type="checkbox" value="true" ${(posted ? param.feedAuthentication : feed.feedAuthentication) ? 'checked' : ''} /> Authentication</label>
	<label>Mapping (Custom XML) <textarea name="feedMapping" cols="80" rows="6">${fn:escapeXml(posted ? param.feedMapping : feed.feedMapping)}</textarea></label>

	<fieldset id="<portlet:namespace />properties"><legend>Properties</legend></fieldset>

	<p><button type="submit">Save</button> <a href="${backURL}">Back</a></p>
</form>

<script>
	(function() {
		var form = document.getElementById('<portlet:namespace />fm');
		var fieldset = document.getElementById('<portlet:namespace />properties');
		var values = {};

		var stored = JSON.parse(form.feedPropertiesJSON.value || 'null') || [];

		(stored.feedProperties || stored).forEach(function(property) {
			values[property.recordId] = property.feedPropertyValue;
		});

		(JSON.parse(form.feedFormatVOs.value || 'null') || []).forEach(function(feedFormat) {
			form.feedFormat.add(new Option(feedFormat.feedFormatName, feedFormat.feedFormatId, false, feedFormat.feedFormatId == form.feedFormatId.value));
		});

		var properties = JSON.parse(form.ddlFeedProperties.value || 'null') || [];

		properties.forEach(function(property) {
			var label = document.createElement('label');
			var input = document.createElement('input');

			input.name = 'property_' + property.recordId;
			input.value = (property.recordId in values) ? values[property.recordId] : (property.propertyValue || '');

			label.appendChild(document.createTextNode(property.propertyName + ' (' + property.parameterName + ') '));
			label.appendChild(input);
			fieldset.appendChild(label);
		});

		form.onsubmit = function() {
			form.feedProperties.value = JSON.stringify({
				feedProperties: properties.map(function(property) {
					return {recordId: property.recordId, feedPropertyName: property.propertyName, feedPropertyValue: form['property_' + property.recordId].value, feedPropertyRequired: false};
				})
			});
		};
	})();
</script>
