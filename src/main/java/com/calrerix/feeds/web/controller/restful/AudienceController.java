/*
 * Handles a POST to audienceaction that sends a page notification through AudienceUtil for a
 * published web content article and reports the outcome as a JsonResponse. A staging group is
 * first resolved to its live group. The article keyed by pageId is then loaded from that live
 * group and checked for approved status. Every outcome carries status code 0, so callers tell
 * results apart by the response text: NotSaved, Error, NotPublished, Success, or an exception
 * message.
 */
package com.calrerix.feeds.web.controller.restful;

import com.calrerix.common.util.JsonResponse;
import com.calrerix.feeds.utils.AudienceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.NoSuchArticleException;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping(value ="/")
public class AudienceController {
		
	private static Log _log = LogFactoryUtil.getLog(AudienceController.class);
	
	@RequestMapping(value={"audienceaction"},  method=RequestMethod.POST)
	public  JsonResponse<String>  save(HttpServletRequest request,  @RequestParam long groupId, @RequestParam String articleId, @RequestParam String pageId)
	
	{
		JournalArticle article = null;
		JsonResponse<String> jsonResponse=null;
		
		long liveGroupId =groupId;
		
		// An articleId of "0" returns NotSaved at once, with no group or article lookup. A null
		// articleId is not caught here and goes on to the lookup branch.
		if(articleId !=null && articleId.equals("0")){
			jsonResponse=new JsonResponse<String>(0, "NotSaved");
		}else{
			try {
				Group group = GroupLocalServiceUtil.getGroup(groupId);
				// Articles are read from the live group, so a staging group id is swapped for its
				// live counterpart. A non-staging id is used as given.
				if(group.isStagingGroup()){
					liveGroupId = group.getLiveGroupId();
				}
			} catch (NumberFormatException e1) {
				jsonResponse=new JsonResponse<String>(0, "Error");
				_log.error("NumberFormatException : get error the error message is ",e1);
			} catch (PortalException e1) {
				jsonResponse=new JsonResponse<String>(0, "Error");
				_log.error("PortalException : get error the error message is ",e1);
			} catch (SystemException e1) {
				jsonResponse=new JsonResponse<String>(0, "Error");
				_log.error("SystemException : get error the error message is ",e1);
			}
			// A non-null response here can only come from one of the catch blocks above, so a
			// failed group lookup ends the request with Error before any article is fetched.
			if(jsonResponse !=null){
				return jsonResponse;
			}
			
			try {
				
				// pageId, not articleId, is the key for the article lookup; articleId is only
				// forwarded to the notification.
				article = JournalArticleLocalServiceUtil.getArticle(liveGroupId, pageId);
				
				// only an approved (published) article is sent
				if(article !=null && article.getStatus()==WorkflowConstants.STATUS_APPROVED){
					String pageType = article.getType();
					AudienceUtil.sendPageNotification(articleId, article.getId(), pageType, groupId);
					jsonResponse=new JsonResponse<String>(0, "Success");
				}else {
					jsonResponse=new JsonResponse<String>(0, "NotPublished");
				}
			
		 }catch(NoSuchArticleException e){
			 // A missing article gets the same NotPublished answer as an unapproved one, but it is
			 // also logged as an error.
			 jsonResponse=new JsonResponse<String>(0, "NotPublished");
				_log.error("NoSuchArticleException : get error the error message is ",e);
		 }catch (Exception e) {
				// Any other failure, including one thrown by sendPageNotification, returns the
				// exception message as the response text, still with status code 0.
				jsonResponse=new JsonResponse<String>(0, e.getMessage());
				_log.error("Exception : get error the error message is ",e);
		 }
		}
			 
		return jsonResponse;
	}

}
