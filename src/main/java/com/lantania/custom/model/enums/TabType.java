/*
 * Names the five main tabs; InMemoryRepository starts on HOME.
 */
package com.lantania.custom.model.enums;

public enum TabType {
	HOME, SEARCH, READING_LIST, ACTIVITY, MY_PAGE,
}
