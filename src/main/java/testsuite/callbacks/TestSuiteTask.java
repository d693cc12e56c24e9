/*
 * Runnable bound to one TestSuiteActivity that, when run, calls one of two static activity methods
 * with that activity: the first for mode 0, the second for any other mode.
 */
package testsuite.callbacks;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    public final TestSuiteActivity activity;
    public final int mode;

    public TestSuiteTask(TestSuiteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                TestSuiteActivity.c(activity);
                break;
            default:
                TestSuiteActivity.i(activity);
                break;
        }
    }
}
