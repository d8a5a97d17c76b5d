<%@ include file="/jsp/init.jsp" %>

<c:forEach items="${prvoiderList}" var="providerVO">
	<c:set value="${providerVO.feedProvider}" var="provider" />

	<portlet:renderURL var="addFeedURL">
		<portlet:param name="jspPage" value="/jsp/ob-feed-add.jsp" />
		<portlet:param name="providerId" value="${provider.feedProviderId}" />
	</portlet:renderURL>

	<h3><c:out value="${provider.feedProviderName}" /></h3>

	<p><a href="${addFeedURL}">Add Feed</a></p>

	<table>
		<tr><th>Feed</th><th>Status</th><th>URL</th><th></th></tr>

		<c:forEach items="${providerVO.feedVOs}" var="feedVO">
			<portlet:renderURL var="editFeedURL">
				<portlet:param name="jspPage" value="/jsp/ob-feed-add.jsp" />
				<portlet:param name="feedId" value="${feedVO.feedId}" />
				<portlet:param name="providerId" value="${provider.feedProviderId}" />
			</portlet:renderURL>

			<portlet:actionURL name="deleteFeed" var="deleteFeedURL">
				<portlet:param name="feedId" value="${feedVO.feedId}" />
			</portlet:actionURL>

			<tr>
				<td><c:out value="${feedVO.feedName}" /></td>
				<td>${feedVO.feedStatusId == 1 ? 'On' : 'Off'}</td>
				<td><c:out value="${feedVO.feedURL}" /></td>
				<td>
					<form action="${deleteFeedURL}" method="post">
						<a href="${editFeedURL}">Edit</a> <button type="submit">Delete</button>
					</form>
				</td>
			</tr>
		</c:forEach>
	</table>
</c:forEach>
