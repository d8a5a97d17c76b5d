<%@ include file="/jsp/init.jsp" %>

<c:set value="${empty feedSubscription ? 0 : feedSubscription.feedSubscriptionId}" var="feedSubscriptionId" />

<table>
	<tr><th>Feed</th><th>Status</th><th>Subscribed</th><th></th></tr>

	<c:forEach items="${feedSubscriptionVOsShowPage}" var="feedSubscriptionVO">
		<portlet:actionURL name="unsubscribeOrSubscribe" var="subscribeURL">
			<portlet:param name="feedId" value="${feedSubscriptionVO.feedId}" />
			<portlet:param name="feedSubscriptionId" value="${feedSubscriptionId}" />
			<portlet:param name="isGoSubscription" value="${!feedSubscriptionVO.subscribed}" />
		</portlet:actionURL>

		<portlet:renderURL var="overrideURL">
			<portlet:param name="jspPage" value="/jsp/ob-feed-subscription-edit.jsp" />
			<portlet:param name="feedId" value="${feedSubscriptionVO.feedId}" />
			<portlet:param name="feedSubscriptionId" value="${feedSubscriptionId}" />
		</portlet:renderURL>

		<tr>
			<td><c:out value="${feedSubscriptionVO.feedName}" /></td>
			<td>${feedSubscriptionVO.feedStatusId == 1 ? 'On' : 'Off'}</td>
			<td>${feedSubscriptionVO.subscribed ? 'Yes' : 'No'}</td>
			<td>
				<form action="${subscribeURL}" method="post">
					<button type="submit">${feedSubscriptionVO.subscribed ? 'Unsubscribe' : 'Subscribe'}</button>

					<c:if test="${feedSubscriptionVO.subscribed}">
						<a href="${overrideURL}">Override</a>
					</c:if>
				</form>
			</td>
		</tr>
	</c:forEach>
</table>
