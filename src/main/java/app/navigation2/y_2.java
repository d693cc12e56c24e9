package app.navigation2;

import android.os.Bundle;

/**
 * A navigation action: b() gives the arguments Bundle, c() the action id to follow.
 */
public interface y_2 {
    Bundle b();

    int c();
}
