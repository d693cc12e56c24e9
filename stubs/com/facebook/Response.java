// Stand-in for the old Facebook SDK's (3.x) Response (see Session): the answer of a request.
package com.facebook;

public class Response {
    private final FacebookRequestError error;

    Response(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
