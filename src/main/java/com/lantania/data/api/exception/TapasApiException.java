/*
 * Unchecked exception that carries a parsed API error body. Its message comes from that body, or
 * is the literal string "null" when none was given.
 */
package com.lantania.data.api.exception;

import com.lantania.data.api.response.TapasError;

public class TapasApiException extends RuntimeException {
	private TapasError errorBody;

	public TapasApiException(TapasError errorBody) {
		super(errorBody != null ? errorBody.getMessage() : null);
		this.errorBody = errorBody;
	}

	public TapasError getErrorBody() {
		return errorBody;
	}

	@Override
	public String getMessage() {
		if (errorBody != null) {
			return errorBody.getMessage();
		}

		return "null";
	}
}
