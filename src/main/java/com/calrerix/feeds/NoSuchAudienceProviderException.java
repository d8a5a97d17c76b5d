/*
 * A NoSuchModelException subtype named for the audience provider; its four constructors add no
 * state and only forward message and cause upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchAudienceProviderException extends NoSuchModelException {

	public NoSuchAudienceProviderException() {
		super();
	}

	public NoSuchAudienceProviderException(String msg) {
		super(msg);
	}

	public NoSuchAudienceProviderException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchAudienceProviderException(Throwable cause) {
		super(cause);
	}

}
