package com.google.a;

/** Gson's JsonParseException under its minified name. */
public class aa extends RuntimeException {
    public aa(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
