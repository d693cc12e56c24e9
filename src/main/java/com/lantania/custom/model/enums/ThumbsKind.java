/*
 * Gives UP the code 1 and UNLIKE the code 2; no constant uses 0.
 */
package com.lantania.custom.model.enums;

public enum ThumbsKind {

	UP(1), UNLIKE(2);

	private Integer kind;

	private ThumbsKind(Integer kind) {
		this.kind = kind;
	}

	public Integer getKind() {
		return kind;
	}
}
