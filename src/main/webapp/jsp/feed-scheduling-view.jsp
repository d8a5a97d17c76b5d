<%@ include file="/jsp/init.jsp" %>

<portlet:renderURL var="addScheduleURL">
	<portlet:param name="jspPage" value="/jsp/feed-scheduling-edit.jsp" />
	<portlet:param name="isEdit" value="false" />
</portlet:renderURL>

<portlet:renderURL var="backURL" />

<p><a href="${addScheduleURL}">Add Schedule</a> | <a href="${backURL}">Feed Providers</a></p>

<p>${empty scheduleCount ? 0 : scheduleCount} scheduled feeds</p>

<c:forEach items="${allFeedSchedule}" var="scheduleVO">
	<portlet:actionURL name="deleteSchedule" var="deleteScheduleURL">
		<portlet:param name="feedProviderId" value="${scheduleVO.feedProviderId}" />
	</portlet:actionURL>

	<h3 class="${scheduleVO.feedProviderId == activeProviderId ? 'active' : ''}"><c:out value="${scheduleVO.feedProviderName}" /></h3>

	<form action="${deleteScheduleURL}" method="post"><button type="submit">Delete All Schedules</button></form>

	<table>
		<tr><th>Feed</th><th>Start</th><th>End</th><th>Every</th><th>Last Run</th><th>Next Run</th><th></th></tr>

		<c:forEach items="${scheduleVO.scheduleDetails}" var="detailVO">
			<portlet:renderURL var="editScheduleURL">
				<portlet:param name="jspPage" value="/jsp/feed-scheduling-edit.jsp" />
				<portlet:param name="feedProviderId" value="${scheduleVO.feedProviderId}" />
				<portlet:param name="feedId" value="${detailVO.feedId}" />
				<portlet:param name="isEdit" value="true" />
			</portlet:renderURL>

			<portlet:actionURL name="deleteScheduleDetail" var="deleteScheduleDetailURL">
				<portlet:param name="scheduleId" value="${detailVO.scheduleId}" />
				<portlet:param name="feedId" value="${detailVO.feedId}" />
			</portlet:actionURL>

			<tr>
				<td><c:out value="${detailVO.feedDesc}" /></td>
				<td>${detailVO.scheduleStartDateStr}</td>
				<td>${detailVO.scheduleEndDateStr}</td>
				<td><c:out value="${detailVO.interval} ${detailVO.intervalType}" /></td>
				<td>${detailVO.lastRunDateStr}</td>
				<td>${detailVO.nextRunDateStr}</td>
				<td>
					<form action="${deleteScheduleDetailURL}" method="post">
						<a href="${editScheduleURL}">Edit</a> <button type="submit">Delete</button>
					</form>
				</td>
			</tr>
		</c:forEach>
	</table>
</c:forEach>
