/*
 * Holds a fixed v1_2 together with an index and data, both of which can be reassigned later.
 */
package androidx.compose.runtime;

public final class s0_2 {
    public Object c;
    public int b;
    public final v1_2 a;

    public s0_2(v1_2 table, int index, Object data) {
        this.a = table;
        this.b = index;
        this.c = data;
    }
}
