package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

/**
 * {@link ViewDataBinding} as the generated *Binding and *BindingImpl classes see it: its members
 * under their minified names. The abstract ones are bridged to the real ones, so an Impl that
 * overrides x/u/s/l is a working ViewDataBinding.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** onFieldChange, with the field id before the observed object. */
    protected abstract boolean x(int localFieldId, int fieldId, Object object);

    /** invalidateAll. */
    public abstract void u();

    /** hasPendingBindings. */
    public abstract boolean s();

    /** executeBindings. */
    protected abstract void l();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return x(localFieldId, fieldId, object);
    }

    @Override
    public void invalidateAll() {
        u();
    }

    @Override
    public boolean hasPendingBindings() {
        return s();
    }

    @Override
    protected void executeBindings() {
        l();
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
