/*
 * Abstract q_2 subtype whose two constructors do nothing; g_2 calls the int one.
 */
package androidx.databinding;

public abstract class a_2 extends q_2 {
    public a_2() {
    }

    public a_2(int i) {
    }
}
