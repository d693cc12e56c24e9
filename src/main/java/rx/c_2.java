package rx;

// A holder of a generated component: f() returns the component (built on first call). It is Hilt's
// GeneratedComponentManager under a minified name, so EntryPoints and the view model factories accept it.
public interface c_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T f();

    @Override
    default T generatedComponent() {
        return f();
    }
}
