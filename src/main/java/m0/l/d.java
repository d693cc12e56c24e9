package m0.l;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * DataBinderMapper under its minified names (a = collectDependencies, b/c = getDataBinder for one
 * root / several roots): the library's methods are bridged to them, as
 * androidx.databinding.ModuleBinderMapper does for the other mappers.
 */
public abstract class d extends DataBinderMapper {
    public abstract ViewDataBinding b(e component, View view, int layoutId);

    public abstract ViewDataBinding c(e component, View[] views, int layoutId);

    /** No further mappers unless a mapper lists them. */
    public List a() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    /** A component of another kind has nothing these bindings use: they get none. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(component instanceof e ? (e) component : null, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(component instanceof e ? (e) component : null, views, layoutId);
    }

    /** The mappers keep no tag lookup, so no tag is known here (0). */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The modules declare no BR class of their own, so no id has a name here. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
