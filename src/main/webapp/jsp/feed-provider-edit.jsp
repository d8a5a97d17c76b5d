<%@ include file="/jsp/init.jsp" %>

<portlet:actionURL name="saveFeedProvider" var="saveFeedProviderURL" />

<portlet:actionURL name="editFeedProvider" var="editFeedProviderURL" />

<portlet:renderURL var="backURL" />

<c:set value="${not empty paramValues.providerName}" var="posted" />

<form action="${saveFeedProviderURL}" method="post">
	<input name="feedProviderId" type="hidden" value="${feedProvider.feedProviderId}" />

	<label>Name <input name="providerName" value="${fn:escapeXml(posted ? param.providerName : feedProvider.feedProviderName)}" /></label>
	<label>Description <input name="providerDescription" value="${fn:escapeXml(posted ? param.providerDescription : feedProvider.feedProviderDesc)}" /></label>
	<label>Contact Name <input name="contactName" value="${fn:escapeXml(posted ? param.contactName : feedProvider.feedProviderContactName)}" /></label>
	<label>Email Address <input name="emailAddress" value="${fn:escapeXml(posted ? param.emailAddress : feedProvider.feedProviderContactEmail)}" /></label>
	<label>Address Line 1 <input name="addressLine1" value="${fn:escapeXml(posted ? param.addressLine1 : feedProvider.feedProviderAddress1)}" /></label>
	<label>Address Line 2 <input name="addressLine2" value="${fn:escapeXml(posted ? param.addressLine2 : feedProvider.feedProviderAddress2)}" /></label>
	<label>City <input name="city" value="${fn:escapeXml(posted ? param.city : feedProvider.feedProviderCity)}" /></label>
	<label>State <input name="state" value="${fn:escapeXml(posted ? param.state : feedProvider.feedProviderState)}" /></label>
	<label>Zip Code <input name="zipCode" value="${fn:escapeXml(posted ? param.zipCode : feedProvider.feedProviderZipCode)}" /></label>

	<c:set value="${posted ? param.countryId : feedProvider.feedCountryId}" var="countryId" />

	<label>Country
		<select name="countryId">
			<option value="0"></option>

			<c:forEach items="${countries}" var="country">
				<option ${country.countryId == countryId ? 'selected' : ''} value="${country.countryId}"><c:out value="${country.name}" /></option>
			</c:forEach>
		</select>
	</label>

	<p>
		<button type="submit">Save</button>

		<c:if test="${feedProvider.feedProviderId > 0}">
			<button formaction="${editFeedProviderURL}" type="submit">Update without Checks</button>
		</c:if>

		<a href="${backURL}">Back</a>
	</p>
</form>
