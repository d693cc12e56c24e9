package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

/**
 * {@link ViewDataBinding} as the generated *Binding and *BindingImpl classes see it: some of its
 * members under their minified names.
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

    /** requestRebind. */
    protected void z() {
        requestRebind();
    }

    /** setRootTag. */
    public void C(View view) {
        setRootTag(view);
    }

    /** setRootTag for merged roots. */
    protected void C(View[] views) {
        setRootTag(views);
    }

    /** updateLiveDataRegistration. */
    protected boolean D(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** notifyPropertyChanged. */
    public void g(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** setLifecycleOwner. */
    public void B(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** safeUnbox. */
    public static boolean unbox(Boolean value) {
        return safeUnbox(value);
    }

    /** getColorFromResource, with the resource id first. */
    public static int colorOf(int resourceId, View view) {
        return getColorFromResource(view, resourceId);
    }

    /** mapBindings with no binding component. */
    public static Object[] mapViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }
}
