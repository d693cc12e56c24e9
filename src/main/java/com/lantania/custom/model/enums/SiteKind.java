/*
 * Describes each site kind with a numeric code, a display name and a short CSS name. ETC is the
 * generic case and has an empty display name.
 */
package com.lantania.custom.model.enums;

public enum SiteKind {
	ETC(0, "", "generic"), 
	FACEBOOK(1, "Facebook", "fb"), 
	TWITTER(2, "Twitter", "tw"), 
	PINTEREST(3, "Pinterest", "pin"), 
	DEVIANTART(4, "DeviantArt", "da"), 
	TUMBLR(5, "Tumblr", "tumblr"), 
	GPLUS(6, "Google+","gplus"), 
	INSTAGRAM(7, "Instagram", "instagram");
	
	private Integer kind;
	private String dpName;
	private String cssName;

	private SiteKind(Integer kind, String dpName, String cssName) {
		this.kind = kind;
		this.dpName = dpName;
		this.cssName = cssName;
	}

	public String getCssName() {
		return cssName;
	}

	public String getDpName() {
		return dpName;
	}

	public Integer getKind() {
		return kind;
	}
}
