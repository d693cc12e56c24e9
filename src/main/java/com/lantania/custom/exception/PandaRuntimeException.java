/*
 * Unchecked base exception with no message, extended by NullResponseDataException.
 */
package com.lantania.custom.exception;

public class PandaRuntimeException extends RuntimeException {
}
