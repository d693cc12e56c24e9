// Stand-in for the old Facebook SDK's (3.x) Request (see Session): the "me" request of a session;
// no session opens here, so it is never sent and its callback is never called.
package com.facebook;

import com.facebook.model.GraphUser;

public class Request {
    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private Request() {
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request();
    }

    public void executeAsync() {
    }
}
