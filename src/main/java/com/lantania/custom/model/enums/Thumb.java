/*
 * Gives each thumbnail variant a path suffix plus a width and a height; TOP_BANNER and COMMENT
 * carry 0 for both sizes.
 */
package com.lantania.custom.model.enums;

public enum Thumb {
	EXLARGE("/xl", 300, 300), LARGE("/x",180,180), MEDIUM("/m",140,140), SMALL("/s",90,90), PROFILE("/p",200,200), TOP_BANNER("/tb",0,0), COMMENT("/c",0,0);
	
	private String path;
	private Integer width;
	private Integer height;
	
	private Thumb(String path, Integer width, Integer height){
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public Integer getHeight() {
		return height;
	}
	
	public String getPath() {
		return path;
	}

	public Integer getWidth() {
		return width;
	}
}
