package c.a.a.b;

/**
 * Takes the failures of a generated rest client in place of its caller.
 */
public interface a_2 {
    void a(c.d.b.NestedRuntimeException e);
}
