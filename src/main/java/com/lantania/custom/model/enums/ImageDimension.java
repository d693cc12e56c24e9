/*
 * Holds minimum and maximum width and height bounds for each image use, and ImageKind reads them
 * through these getters.
 */
package com.lantania.custom.model.enums;

public enum ImageDimension {

	THUMB(150, 150, 600, null), 
	CONTENT(100, 10, 940, null), 
	PROFILE(100, 100, 600, null), 
	TOP_BANNER(640, 230, 1280, 460), 
	COMMENT(100, 10, 1280, null);

	private Integer minWidth;
	private Integer minHeight;
	private Integer maxWidth;
	/**
	 * Null for every constant except TOP_BANNER, so ImageKind.hasHeightConstraint is true only for
	 * that kind.
	 */
	private Integer maxHeight;

	private ImageDimension(Integer minWidth, Integer minHeight, Integer maxWidth, Integer maxHeight) {
		this.minWidth = minWidth;
		this.minHeight = minHeight;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	

	public Integer getMaxHeight() {
		return maxHeight;
	}

	public Integer getMaxWidth() {
		return maxWidth;
	}

	public Integer getMinHeight() {
		return minHeight;
	}

	public Integer getMinWidth() {
		return minWidth;
	}
}
