/*
 * Combines k1.d_2 and d0_2 into one type without adding members.
 */
package androidx.compose.runtime;

public interface q1 extends k1.d_2, d0_2 {
}
