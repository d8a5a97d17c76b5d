package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.NoSuchClosingDetailException;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.service.base.ClosingDetailLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * @see com.calrerix.feeds.service.base.ClosingDetailLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.ClosingDetailLocalServiceUtil
 */
public class ClosingDetailLocalServiceImpl extends
		ClosingDetailLocalServiceBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS: Never reference this interface directly. Always use
	 * {@link com.calrerix.feeds.service.ClosingDetailLocalServiceUtil} to access
	 * the closing detail local service.
	 */

	/**
	 * Adds the closing detail to the database. Also notifies the appropriate
	 * model listeners.
	 *
	 * @param closingDetail
	 *            the closing detail
	 * @return the closing detail that was added
	 * @throws SystemException
	 *             the system exception
	 */
	@Override
	public ClosingDetail addClosingDetail(ClosingDetail closingDetail)
			throws SystemException {

		long closingDetailId = counterLocalService
				.increment(ClosingDetail.class.getName());

		// The counter's long value is narrowed to int to fit the closing detail id.
		closingDetail.setClosingDetailId((int) closingDetailId);

		return super.addClosingDetail(closingDetail);
	}

	/**
	 * This returns ClosingDetail which matches the given organization Id.
	 * 
	 * @param organizationId
	 * @return ClosingDetail
	 */
	public ClosingDetail getClosingDetailByOrganizationId(int organizationId) {
		// Both "not found" and a SystemException give null, so callers cannot tell a missing row
		// from a failed lookup.
		ClosingDetail closingDetail = null;
		try {
			// Only the first row for the organization is returned, in the default order.
			closingDetail = this.getClosingDetailPersistence()
					.findByOrganizationId_First(organizationId, null);
		} catch (NoSuchClosingDetailException e) {
			closingDetail = null;
		} catch (SystemException e) {
			closingDetail = null;
		}
		return closingDetail;
	}

}
