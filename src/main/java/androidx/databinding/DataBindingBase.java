package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * {@link ViewDataBinding} as the generated *Binding and *BindingImpl classes extend it: they declare
 * no variables, and the binder mappers outside them tag a binding's root and map a layout's views
 * through it.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The Impls declare no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Public, for the binder mappers that tag the root of the binding they make. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** mapBindings with no binding component. */
    public static Object[] mapViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }
}
