/*
 * Pairs OFF and ON with the integer status codes 0 and 1.
 */
package com.lantania.custom.model.enums;

public enum OnOffSwitch {
	OFF(0), ON(1);

	private Integer status;

	private OnOffSwitch(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}
}
