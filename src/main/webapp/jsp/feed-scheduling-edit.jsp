<%@ include file="/jsp/init.jsp" %>

<portlet:renderURL var="chooseProviderURL">
	<portlet:param name="jspPage" value="/jsp/feed-scheduling-edit.jsp" />
	<portlet:param name="isEdit" value="${isEdit}" />
</portlet:renderURL>

<portlet:actionURL name="saveSchedule" var="saveScheduleURL" />

<portlet:renderURL var="backURL">
	<portlet:param name="jspPage" value="/jsp/feed-scheduling-view.jsp" />
</portlet:renderURL>

<h3>${isEdit ? 'Edit' : 'Add'} Schedule</h3>

<form action="${chooseProviderURL}" method="post">
	<label>Provider
		<select name="feedProviderId">
			<c:forEach items="${providerList}" var="provider">
				<option ${provider.feedProviderId == feedProviderId ? 'selected' : ''} value="${provider.feedProviderId}"><c:out value="${provider.feedProviderName}" /></option>
			</c:forEach>
		</select>
	</label>

	<button type="submit">Show Feeds</button>
</form>

<form action="${saveScheduleURL}" method="post">
	<input name="feedProviderId" type="hidden" value="${feedProviderId}" />
	<input name="isEdit" type="hidden" value="${isEdit}" />

	<label>Feed
		<select name="feedId">
			<option value="-1">All feeds</option>

			<c:forEach items="${feedList}" var="feed">
				<option ${feed.feedId == feedId ? 'selected' : ''} value="${feed.feedId}"><c:out value="${feed.feedName}" /></option>
			</c:forEach>
		</select>
	</label>

	<c:forEach items="start,end" var="time">
		<c:set value="${scheduleDetailVO[time.concat('Hour')]}" var="hour" />

		<label>${time == 'start' ? 'Start' : 'End'} Date (MM/dd/yyyy, GMT)
			<input name="schedule${time == 'start' ? 'Start' : 'End'}Date" value="${fn:escapeXml(scheduleDetailVO[time == 'start' ? 'scheduleStartDateStr' : 'scheduleEndDateStr'])}" />
		</label>

		<select name="${time}Hour">
			<c:forEach begin="1" end="12" var="curHour">
				<option ${(curHour == hour) || ((curHour == 12) && (hour == 0)) ? 'selected' : ''} value="${curHour}">${curHour}</option>
			</c:forEach>
		</select>
		:
		<input name="${time}Minute" size="2" value="${scheduleDetailVO[time.concat('Minute')]}" />

		<select name="${time}TimeType">
			<option value="0">AM</option>
			<option ${scheduleDetailVO[time.concat('TimeType')] == 1 ? 'selected' : ''} value="1">PM</option>
		</select>
	</c:forEach>

	<label>Every
		<input name="interval" size="4" value="${scheduleDetailVO.interval}" />

		<select name="intervalUnit">
			<option value="1">Minutes</option>
			<option ${scheduleDetailVO.intervalUnit == 2 ? 'selected' : ''} value="2">Hours</option>
			<option ${scheduleDetailVO.intervalUnit == 3 ? 'selected' : ''} value="3">Days</option>
		</select>
	</label>

	<p><button type="submit">Save</button> <a href="${backURL}">Back</a></p>
</form>
