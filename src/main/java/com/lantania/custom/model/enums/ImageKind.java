/*
 * Ties each image kind to a numeric code, the Thumb variants listed for it and its ImageDimension
 * bounds. The size getters forward to that dimension, so a bound is changed in ImageDimension, not
 * here.
 */
package com.lantania.custom.model.enums;

public enum ImageKind {

	THUMB(0, new Thumb[] { Thumb.EXLARGE, Thumb.LARGE, Thumb.MEDIUM, Thumb.SMALL }, ImageDimension.THUMB),
	CONTENT(1, new Thumb[] {}, ImageDimension.CONTENT),
	PROFILE(2, new Thumb[] { Thumb.PROFILE }, ImageDimension.PROFILE),
	TOP_BANNER(3, new Thumb[] { Thumb.TOP_BANNER }, ImageDimension.TOP_BANNER),
	COMMENT(4, new Thumb[] { Thumb.COMMENT }, ImageDimension.COMMENT);

	private Integer kind;
	private Thumb[] thumbs;
	private ImageDimension imageDimension;

	private ImageKind(Integer kind, Thumb[] thumbs, ImageDimension imageDimension) {
		this.kind = kind;
		this.thumbs = thumbs;
		this.imageDimension = imageDimension;
	}

	/**
	 * Scans values() for a matching code, and an unknown code or null falls back to CONTENT; for
	 * example, 2 gives PROFILE and 9 gives CONTENT.
	 */
	public ImageKind getInstance(Integer kind) {
		for (ImageKind imageKind : values()) {
			if (imageKind.kind.equals(kind)) {
				return imageKind;
			}
		}
		return CONTENT;
	}

	public Integer getMaxHeight() {
		return imageDimension.getMaxHeight();
	}

	public Integer getMaxWidth() {
		return imageDimension.getMaxWidth();
	}

	public Integer getMinHeight() {
		return imageDimension.getMinHeight();
	}

	public Integer getMinWidth() {
		return imageDimension.getMinWidth();
	}

	/**
	 * Returns the constant's own array, so a caller that changes it changes it for every later
	 * user.
	 */
	public Thumb[] getThumbs() {
		return thumbs;
	}

	public boolean hasHeightConstraint() {
		return getMaxHeight() != null;
	}

	/**
	 * False only for CONTENT, whose thumb array is empty.
	 */
	public boolean hasThumbs() {
		return thumbs.length > 0;
	}
}
