<%@ include file="/jsp/init.jsp" %>

<portlet:renderURL var="addProviderURL">
	<portlet:param name="jspPage" value="/jsp/feed-provider-edit.jsp" />
</portlet:renderURL>

<portlet:renderURL var="scheduleViewURL">
	<portlet:param name="jspPage" value="/jsp/feed-scheduling-view.jsp" />
</portlet:renderURL>

<p><a href="${addProviderURL}">Add Feed Provider</a> | <a href="${scheduleViewURL}">Feed Schedules</a></p>

<c:forEach items="${prvoiderList}" var="providerVO">
	<c:set value="${providerVO.feedProvider}" var="provider" />

	<portlet:renderURL var="editProviderURL">
		<portlet:param name="jspPage" value="/jsp/feed-provider-edit.jsp" />
		<portlet:param name="feedProviderId" value="${provider.feedProviderId}" />
	</portlet:renderURL>

	<portlet:renderURL var="addFeedURL">
		<portlet:param name="jspPage" value="/jsp/feed-add.jsp" />
		<portlet:param name="providerId" value="${provider.feedProviderId}" />
	</portlet:renderURL>

	<portlet:actionURL name="deleteFeedProvider" var="deleteProviderURL">
		<portlet:param name="providerId" value="${provider.feedProviderId}" />
	</portlet:actionURL>

	<h3 class="${provider.feedProviderId == activeProviderId ? 'active' : ''}">
		<c:out value="${provider.feedProviderName}" />
	</h3>

	<form action="${deleteProviderURL}" method="post">
		<a href="${editProviderURL}">Edit Provider</a> | <a href="${addFeedURL}">Add Feed</a> |
		<button type="submit">Delete Provider</button>
	</form>

	<table>
		<tr><th>Feed</th><th>Status</th><th>URL</th><th>Categories</th><th></th></tr>

		<c:forEach items="${providerVO.feedVOs}" var="feedVO">
			<portlet:renderURL var="editFeedURL">
				<portlet:param name="jspPage" value="/jsp/feed-add.jsp" />
				<portlet:param name="feedId" value="${feedVO.feedId}" />
				<portlet:param name="providerId" value="${provider.feedProviderId}" />
				<portlet:param name="isEditFeed" value="true" />
			</portlet:renderURL>

			<portlet:actionURL name="deleteFeed" var="deleteFeedURL">
				<portlet:param name="feedId" value="${feedVO.feedId}" />
			</portlet:actionURL>

			<tr>
				<td><c:out value="${feedVO.feedName}" /></td>
				<td>${feedVO.feedStatusId == 1 ? 'On' : 'Off'}</td>
				<td><c:out value="${feedVO.feedURL}" /></td>
				<td>${feedVO.categoryCount}</td>
				<td>
					<form action="${deleteFeedURL}" method="post">
						<a href="${editFeedURL}">Edit</a> <button type="submit">Delete</button>
					</form>
				</td>
			</tr>
		</c:forEach>
	</table>
</c:forEach>
