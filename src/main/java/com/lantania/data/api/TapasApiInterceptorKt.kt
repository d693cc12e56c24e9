/*
 * Shared JSON media type; the API interceptor appends a UTF-8 charset to it for Content-Type.
 */
package com.lantania.data.api

const val CONTENT_TYPE_JSON = "application/json"
