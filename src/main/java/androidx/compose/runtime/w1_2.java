/*
 * An observer contract in which b maps a scope and a value to a t0_2.
 */
package androidx.compose.runtime;

public interface w1_2 {
    void a();

    t0_2 b(v1_2 scope, Object obj);

    void c(Object obj);
}
