// Stand-in for Google's User Messaging Platform (not served): consent is never required here and no
// consent form is ever available. Written from the project's callers.
package com.google.android.ump;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }
}
