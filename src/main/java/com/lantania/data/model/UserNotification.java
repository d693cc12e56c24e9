/*
 * Empty model type with no fields or behavior.
 */
package com.lantania.data.model;

public class UserNotification {
}
