/*
 * Unchecked exception that may carry the raw response text; the no-argument constructor leaves it
 * null, so readers must check.
 */
package com.lantania.custom.exception;

public class NullResponseDataException extends PandaRuntimeException {

    private String rawResponse;

    public NullResponseDataException() {
    }

    public NullResponseDataException(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public String getRawResponse() {
        return rawResponse;
    }
}
