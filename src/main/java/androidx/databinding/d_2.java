package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

// Looks up the binding for an inflated layout, given either its single root view or its views.
public abstract class d_2 {
    public abstract ViewDataBinding b(int layoutId, View view);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    /**
     * By default there are no further mappers; the returned list is immutable and empty.
     */
    public List a() {
        return Collections.EMPTY_LIST;
    }
}
