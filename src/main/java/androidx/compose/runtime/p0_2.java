/*
 * A read-only iterator over an l2_2 table that yields an m2_2 for each position from start up to
 * end. Each step skips n2_2.a(position, table.a) slots. It keeps table.h from construction and
 * calls n2_2.f() if that value has changed, or if table.g is set at construction.
 */
package androidx.compose.runtime;

import java.util.Iterator;

public final class p0_2 implements Iterator, ty.a_2 {
    public final int b;
    public int c;
    public final int d;
    public final l2_2 a;

    public p0_2(l2_2 table, int start, int end) {
        this.a = table;
        this.b = end;
        this.c = start;
        this.d = table.h;
        if (table.g) {
            n2_2.f();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.c < this.b;
    }

    @Override // java.util.Iterator
    public final Object next() {
        l2_2 table = this.a;
        if (table.h != this.d) {
            n2_2.f();
        }
        int start = this.c;
        // For example, start 0 with a step of 3 returns position 0 and moves c to 3.
        this.c = n2_2.a(start, table.a) + start;
        return new m2_2(table, start, this.d);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
