<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>

<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>

<portlet:defineObjects />

<fmt:setBundle basename="content.feeds.Language" />

<c:forEach items="${portletSessionScope['com.liferay.portal.kernel.servlet.SessionMessages']}" var="message">
	<div class="portlet-msg-success"><fmt:message key="${message.key}" /></div>
</c:forEach>

<c:forEach items="${portletSessionScope['com.liferay.portal.kernel.servlet.SessionErrors']}" var="error">
	<div class="portlet-msg-error"><fmt:message key="error.${error.key}" /></div>
</c:forEach>

<c:if test="${not empty alertError}">
	<div class="portlet-msg-error"><fmt:message key="alert.${alertError}" /></div>
</c:if>
