<%@ include file="/jsp/init.jsp" %>

<label>Available Counties
	<select multiple name="stateFipsCountyIds" size="10">
		<c:forEach items="${stateCountyMasterList}" var="county">
			<option value="${county.ftsCountyId}"><c:out value="${county.stateCharCode} - ${county.countyName}" /></option>
		</c:forEach>
	</select>
</label>

<label>Targeted Counties
	<select disabled multiple name="audienceStateFipsCountyIds" size="10">
		<c:forEach items="${alreadyAudienceCountyMasterList}" var="county">
			<option value="${county.ftsCountyId}"><c:out value="${county.stateCharCode} - ${county.countyName}" /></option>
		</c:forEach>
	</select>
</label>
