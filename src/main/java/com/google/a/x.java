package com.google.a;

/** Gson's JsonIOException under its minified name. */
public class x extends aa {
    public x(Throwable cause) {
        super(cause);
    }
}
