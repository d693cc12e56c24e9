/*
 * Names the three profile tabs: posts, series and reading list.
 */
package com.lantania.custom.model.enums;

public enum ProfileTab {
	POST, SERIES, READING_LIST
}
