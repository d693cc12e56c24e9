// Stand-in for the old Facebook SDK's (3.x) GraphUser (see Session): the signed-in Facebook user.
package com.facebook.model;

public interface GraphUser {
    String getId();
}
