package rx;

// A holder of a generated component: f() returns the component (built on first call).
public interface c_2<T> {
    T f();
}
