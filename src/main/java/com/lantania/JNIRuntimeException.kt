/*
 * Declares a RuntimeException subclass built with no message or cause.
 */
package com.lantania

class JNIRuntimeException() : RuntimeException()
