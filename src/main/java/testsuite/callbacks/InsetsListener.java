/*
 * Insets listener that passes each view and its insets to a static TestSuiteActivity method and
 * returns that method's result as the applied insets.
 */
package testsuite.callbacks;

import android.view.View;
import android.view.WindowInsets;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class InsetsListener implements android.view.View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return TestSuiteActivity.j(view,windowInsets);
    }
}
