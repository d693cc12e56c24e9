package com.google.a;

/** Gson's JsonSyntaxException under its minified name. */
public class ae extends aa {
    public ae(Throwable cause) {
        super(cause);
    }
}
