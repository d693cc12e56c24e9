/*
 * Declares three tracker names with no attached values or behavior.
 */
package com.lantania.custom.model.enums;

public enum TrackerName {
	APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
}
