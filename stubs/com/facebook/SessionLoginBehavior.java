// Stand-in for the old Facebook SDK's (3.x) SessionLoginBehavior (see Session).
package com.facebook;

public enum SessionLoginBehavior {
    SSO_WITH_FALLBACK
}
