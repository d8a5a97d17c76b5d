package com.calrerix.feeds.exceptions;

/**
 * The Class FeedServiceException.
 *
 */
public class FeedServiceException extends Exception {

	/** Generated Serial Version ID . */
	private static final long serialVersionUID = -890758879380900326L;
	
	/** The error message. */
	protected String errorMessage;
	
	/**
	 * Constructor.
	 */
	public FeedServiceException() {
		super();
	}

	
	/**
	 * Instantiates a new feed service exception.
	 *
	 * @param messageString the message string
	 */
	public FeedServiceException(String messageString) {
		super(messageString);
	}

	
	/**
	 * Constructor with cause of exception as argument passed.
	 *
	 * @param e the e
	 */
	public FeedServiceException(Throwable e) {
		super();
		initCause(e);
	}

	
	/**
	 * Instantiates a new feed service exception.
	 *
	 * @param errorMessage the error message
	 * @param e the e
	 */
	public FeedServiceException(String errorMessage,Throwable e) {
		super(errorMessage);
		this.errorMessage=errorMessage;
		initCause(e);
	}

	
	/**
	 * Set cause of exception.
	 *
	 * @param e the e
	 */
	public void setCause(Throwable e) {
		// initCause works once. Calling this after a constructor that took a cause throws
		// IllegalStateException.
		super.initCause(e);
	}
	
	
	/**
	 * Method to get Error Message.
	 *
	 * @return the error message
	 */
	public String getErrorMessage() {
		return this.errorMessage;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only the class name is returned; neither message is included.
		String s = getClass().getName();
		return s;
	}

}
