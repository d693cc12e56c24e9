/*
 * A shared Kotlin predicate that is true only for KeyTierItemView items; null and every other type
 * give false.
 */
package app.res;

import com.lantania.ui.widget.KeyTierItemView;
import kotlin.jvm.functions.Function1;

public final class WidgetTypeFilter implements Function1<Object, Boolean> {
    public static final WidgetTypeFilter INSTANCE = new WidgetTypeFilter();

    public WidgetTypeFilter() {
    }

    @Override
    public final Boolean invoke(Object item) {
        return item instanceof KeyTierItemView;
    }
}
