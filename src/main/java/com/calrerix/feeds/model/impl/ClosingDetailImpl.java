package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the ClosingDetail service. Represents a row in the &quot;CLOSING_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.ClosingDetail} interface.
 * </p>
 *
 * @see ClosingDetailImpl
 * @see com.calrerix.feeds.model.ClosingDetail
 * @generated
 */
public class ClosingDetailImpl extends ClosingDetailBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. All methods that expect a closing detail model instance should use the {@link com.calrerix.feeds.model.ClosingDetail} interface instead.
	 */
	public ClosingDetailImpl() {
	}
}
