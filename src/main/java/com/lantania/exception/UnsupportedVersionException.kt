/*
 * RuntimeException carrying a version string and whether that version is required.
 */
package com.lantania.exception

class UnsupportedVersionException(val version: String, val required: Boolean) : RuntimeException()
