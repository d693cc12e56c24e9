package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

// Looks up the binding for an inflated layout, given either its single root view or its views.
// DataBinderMapper under its minified names: the library's abstract methods are bridged to them.
public abstract class ModuleBinderMapper extends DataBinderMapper {
    public abstract ViewDataBinding bindRoot(int layoutId, View view);

    public abstract ViewDataBinding bindRoots(View[] views, int layoutId);

    /**
     * By default there are no further mappers; the returned list is immutable and empty.
     */
    public List dependencies() {
        return Collections.EMPTY_LIST;
    }

    /**
     * collectDependencies: the mappers that override dependencies() name their modules' mappers
     * there.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return dependencies();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return bindRoot(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return bindRoots(views, layoutId);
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

    /** setContainedBinding: links an included layout's binding to the binding that includes it. */
    protected static void setContainedBinding(ViewDataBinding parent, ViewDataBinding child) {
        parent.setContainedBinding(child);
    }

    /** setRootTag, for the mappers that build a binding themselves. */
    protected static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }
}
