/*
 * Maps status codes 0 and 1 to ENABLE and FORGOT_PASSWORD.
 */
package com.lantania.custom.model.enums;

public enum Status {

	ENABLE(0), FORGOT_PASSWORD(1);

	private Integer status;

	private Status(Integer status) {
		this.status = status;
	}

	public Status getInstance(Integer status) {
		// A null code throws NullPointerException on unboxing, and any other unknown code reaches
		// default and returns ENABLE.
		switch (status) {
		default:
		case 0:
			return ENABLE;
		case 1:
			return FORGOT_PASSWORD;
		}
	}

	public Integer getStatus() {
		return status;
	}
}
