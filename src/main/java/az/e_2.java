package az;

import app.sequence.IndexedSequence;

import java.util.Iterator;

/**
 * Shared empty instance: drop and take return it for any n.
 */
public final class e_2 implements j_2, IndexedSequence {
    public static final e_2 a = new e_2();

    @Override
    public final j_2 drop(int n) {
        return a;
    }

    @Override
    public final j_2 take(int n) {
        return a;
    }

    @Override
    public final Iterator iterator() {
        return fy.s_2.a;
    }
}
