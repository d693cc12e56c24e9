// Stand-in for the Tapjoy offer-wall SDK (not served): connecting and setting the user id succeed,
// but no placement ever has content to show. Written from the project's callers.
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
