package c.a.a.d;

import android.view.View;

/**
 * A holder of views that generated classes look up by id once their content view exists.
 */
public interface a_2 {
    View findViewById(int id);
}
