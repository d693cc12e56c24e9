package androidx.databinding;

/**
 * The merged mapper that the data-binding build generates for the app; DataBindingUtil creates it
 * to find the binding class of a layout. It adds the app module's mapper,
 * com.lantania.DataBinderMapperImpl, which gathers the mappers of the other modules. The mapper is
 * added by its package name, so it is loaded when first asked for a binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lantania");
    }
}
