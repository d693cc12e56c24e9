/*
 * An unchecked exception with no message or cause, so callers need not declare it.
 */
package com.lantania.exception

class EmptySuccessException : RuntimeException()
