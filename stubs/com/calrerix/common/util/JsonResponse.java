package com.calrerix.common.util;

import java.io.Serializable;

/**
 * Stand-in for the JSON reply bean of a common module of the same maker, which is not available
 * here. The getters are what a JSON view reads.
 */
public class JsonResponse<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int statusCode;

	private T response;

	public JsonResponse() {
	}

	public JsonResponse(int statusCode, T response) {
		this.statusCode = statusCode;
		this.response = response;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public T getResponse() {
		return response;
	}

	public void setResponse(T response) {
		this.response = response;
	}

}
