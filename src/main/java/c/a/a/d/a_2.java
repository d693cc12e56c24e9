package c.a.a.d;

import android.view.View;

/**
 * A holder of views that generated classes look up by id once their content view exists.
 */
public interface a_2 {
    // Generic as View's and Activity's own (final) findViewById, so views and activities implement it.
    <T extends View> T findViewById(int id);
}
