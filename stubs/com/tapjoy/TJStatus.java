// Stand-in for the Tapjoy offer-wall SDK (not served): connecting and setting the user id succeed,
// but no placement ever has content to show. Written from the project's callers.
package com.tapjoy;

public enum TJStatus {
    TRUE,
    FALSE,
    UNKNOWN
}
