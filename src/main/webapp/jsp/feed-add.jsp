<%@ include file="/jsp/init.jsp" %>

<portlet:actionURL name="saveFeed" var="saveFeedURL" />

<portlet:renderURL var="backURL" />

<c:set value="${not empty paramValues.feedName}" var="posted" />

<fmt:formatDate pattern="MM/dd/yyyy" timeZone="${timeZone}" value="${feed.feedLastUpdatedTime}" var="feedLastUpdatedTime" />

<h3>Provider: <c:out value="${providerName}" /></h3>

<c:if test="${isEditFeed}">
	<p>
		Feeds of this provider:

		<c:forEach items="${feedList}" var="curFeed">
			<portlet:renderURL var="editFeedURL">
				<portlet:param name="jspPage" value="/jsp/feed-add.jsp" />
				<portlet:param name="feedId" value="${curFeed.feedId}" />
				<portlet:param name="providerId" value="${providerId}" />
				<portlet:param name="isEditFeed" value="true" />
			</portlet:renderURL>

			<a href="${editFeedURL}"><c:out value="${curFeed.feedName}" /></a>
		</c:forEach>
	</p>
</c:if>

<form action="${saveFeedURL}" id="<portlet:namespace />fm" method="post">
	<input name="feedId" type="hidden" value="${feedId}" />
	<input name="feedProviderTypeId" type="hidden" value="1" />
	<input name="categoryMappings" type="hidden" />
	<input name="feedCategories" type="hidden" value="${fn:escapeXml(feedCategories)}" />

	<c:choose>
		<c:when test="${isEditFeed}">
			<label>Provider
				<select name="providerId">
					<c:forEach items="${providerList}" var="provider">
						<option ${provider.feedProviderId == providerId ? 'selected' : ''} value="${provider.feedProviderId}"><c:out value="${provider.feedProviderName}" /></option>
					</c:forEach>
				</select>
			</label>
		</c:when>
		<c:otherwise>
			<input name="providerId" type="hidden" value="${providerId}" />
		</c:otherwise>
	</c:choose>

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

	<c:set value="${posted ? param.feedProtocol : feed.feedProtocolId}" var="feedProtocolId" />

	<label>Protocol
		<select name="feedProtocol">
			<c:forEach items="${feedProtocols}" var="feedProtocol">
				<option ${feedProtocol.feedProtocolId == feedProtocolId ? 'selected' : ''} value="${feedProtocol.feedProtocolId}"><c:out value="${feedProtocol.feedProtocolName}" /></option>
			</c:forEach>
		</select>
	</label>

	<c:set value="${posted ? param.feedFormat : feed.feedFormatId}" var="feedFormatId" />

	<label>Format
		<select name="feedFormat">
			<c:forEach items="${feedFormats}" var="feedFormat">
				<option ${feedFormat.feedFormatId == feedFormatId ? 'selected' : ''} value="${feedFormat.feedFormatId}"><c:out value="${feedFormat.feedFormatName}" /></option>
			</c:forEach>
		</select>
	</label>

	<c:set value="${posted ? param.contentType : feed.feedContentTypeId}" var="contentTypeId" />

	<label>Content Type
		<select name="contentType">
			<c:forEach items="${contentType}" var="feedContentType">
				<option ${feedContentType.feedContentTypeId == contentTypeId ? 'selected' : ''} value="${feedContentType.feedContentTypeId}"><c:out value="${feedContentType.feedContentTypeName}" /></option>
			</c:forEach>
		</select>
	</label>

	<c:set value="${posted ? param.authentication : feed.feedSecurityTypeId}" var="authentication" />

	<label>Authentication
		<select name="authentication">
			<option value="0">None</option>

			<c:forEach items="${feedSecurityTypes}" var="feedSecurityType">
				<option ${feedSecurityType.feedSecurityTypeId == authentication ? 'selected' : ''} value="${feedSecurityType.feedSecurityTypeId}"><c:out value="${feedSecurityType.feedSecurityTypeName}" /></option>
			</c:forEach>
		</select>
	</label>

	<label>Host Name <input name="hostName" value="${fn:escapeXml(posted ? param.hostName : feed.feedLoginUrl)}" /></label>
	<label>User Name <input name="userName" value="${fn:escapeXml(posted ? param.userName : feed.feedLoginUserId)}" /></label>
	<label>Password <input name="password" type="password" value="${fn:escapeXml(posted ? param.password : feed.feedLoginPassword)}" /></label>

	<c:set value="${posted ? param.imageCopyright : feed.feedCopyrightId}" var="imageCopyright" />
	<c:set value="${posted ? param.feedArticleCopyright : feed.feedCopyrightId}" var="feedArticleCopyright" />

	<label>Media Copyright
		<select name="imageCopyright">
			<option value="-1">(the article copyright)</option>

			<c:forEach items="${mediaCopyrightBeans}" var="copyright">
				<option ${copyright.id == imageCopyright ? 'selected' : ''} value="${copyright.id}"><c:out value="${copyright.name}" /></option>
			</c:forEach>
		</select>
	</label>

	<label>Article Copyright
		<select name="feedArticleCopyright">
			<option value="0"></option>

			<c:forEach items="${feedArticleCopyrightBeans}" var="copyright">
				<option ${copyright.id == feedArticleCopyright ? 'selected' : ''} value="${copyright.id}"><c:out value="${copyright.name}" /></option>
			</c:forEach>
		</select>
	</label>

	<label><input name="autoPublishToSite" type="checkbox" value="true" ${(posted ? param.autoPublishToSite : feed.feedAutoPublish) ? 'checked' : ''} /> Auto Publish to Site</label>
	<label><input name="autoGeocode" type="checkbox" value="true" ${(posted ? param.autoGeocode : feed.feedAutoGeoCode) ? 'checked' : ''} /> Auto Geocode</label>
	<label>Archive Days <input name="archiveDate" value="${fn:escapeXml(posted ? param.archiveDate : feed.feedArchiveDays)}" /></label>
	<label>Expiration Days <input name="expirationDate" value="${fn:escapeXml(posted ? param.expirationDate : feed.feedExpirationDays)}" /></label>
	<label>Default Category Id (vocabulary Content: <c:out value="${vocabularyIds}" />) <input name="defaultCategoryId" value="${fn:escapeXml(posted ? param.defaultCategoryId : feed.feedDefaultCategoryId)}" /></label>
	<label>Category Mappings (one a line: feed category=asset category ids) <textarea name="categoryLines" cols="60" rows="3"></textarea></label>
	<label>Rules <textarea name="feedRules" cols="80" rows="6">${fn:escapeXml(posted ? param.feedRules : feed.feedRule)}</textarea></label>
	<label>Mapping <textarea name="feedMapping" cols="80" rows="6">${fn:escapeXml(posted ? param.feedMapping : feed.feedMapping)}</textarea></label>

	<p>
		<button id="<portlet:namespace />validateRules" type="button">Validate rules</button>
		<button id="<portlet:namespace />validateMapping" type="button">Validate mapping</button>
		<span id="<portlet:namespace />validation"></span>
	</p>

	<label>Archive Directory <input name="archiveDir" value="${fn:escapeXml(posted ? param.archiveDir : feed.archiveDir)}" /></label>
	<label>File Filters <input name="fileFilters" value="${fn:escapeXml(posted ? param.fileFilters : feed.fileFilters)}" /></label>
	<label>Last Updated (MM/dd/yyyy) <input name="feedLastUpdatedTime" value="${fn:escapeXml(posted ? param.feedLastUpdatedTime : feedLastUpdatedTime)}" /></label>

	<p><button type="submit">Save</button> <a href="${backURL}">Back</a></p>
</form>

<script>
	(function() {
		var form = document.getElementById('<portlet:namespace />fm');
		var categories = JSON.parse(form.feedCategories.value || 'null');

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

		function validate(path, params) {
			var request = new XMLHttpRequest();
			var validation = document.getElementById('<portlet:namespace />validation');

			request.open('POST', '${renderRequest.contextPath}/rest/feed/' + path);
			request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');

			request.onload = function() {
				if (request.status != 200) {
					validation.textContent = 'Error ' + request.status;

					return;
				}

				var reply = JSON.parse(request.responseText);

				validation.textContent = (reply.statusCode == 0 ? 'Valid' : 'Not valid') + (reply.response ? ': ' + reply.response : '');
			};

			request.send(Object.keys(params).map(function(name) {
				return encodeURIComponent(name) + '=' + encodeURIComponent(params[name]);
			}).join('&'));
		}

		document.getElementById('<portlet:namespace />validateRules').onclick = function() {
			validate('validateFeedRules', {feedRules: form.feedRules.value});
		};

		document.getElementById('<portlet:namespace />validateMapping').onclick = function() {
			validate(
				'validateMapping',
				{
					authenticationSelection: form.authentication.value, contentType: form.contentType.value,
					feedMapping: form.feedMapping.value, feedProtocol: form.feedProtocol.value, feedUrl: form.feedUrl.value,
					hostName: form.hostName.value, password: form.password.value, userName: form.userName.value
				});
		};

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
