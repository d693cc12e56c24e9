/*
 * Defines an unchecked exception that carries no message or cause.
 */
package com.lantania.common;

public class JNIRuntimeException extends RuntimeException {
    public JNIRuntimeException() {
    }
}
