/*
 * Contract for a navigation request: an action id plus its argument Bundle.
 */
package app.navigation2;

import android.os.Bundle;

public interface NavDirections {
    Bundle getArguments();
    int getActionId();
}
