/*
 * Declares no methods, so implementing it only adds this type to a class.
 */
package com.lantania.ui.common;

public interface HasCustomTab {}
