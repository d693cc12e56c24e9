/*
 * Back-invoked callback that forwards each back event to a static TestSuiteActivity method and
 * keeps no state of its own.
 */
package testsuite.callbacks;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class BackCallback implements android.window.OnBackInvokedCallback {
        @Override
        public final void onBackInvoked() {
            TestSuiteActivity.h();
        }
}
