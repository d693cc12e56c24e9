/*
 * Carries b, c and d for a q_2 node: h builds a fresh node holding them, and j copies them onto an
 * existing node instead. equals compares b and c by value and d by reference.
 */
package androidx.compose.foundation.lazy.layout

import app.tasks3.w1_2

internal class k_2(
    @JvmField val b: j0.f_2,
    @JvmField val c: pk.c_2,
    @JvmField val d: e0.m1_2,
) : w2.b1_2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is k_2) {
            return false
        }
        if (this.b != other.b) {
            return false
        }
        if (this.c != other.c) {
            return false
        }
        if (this.d !== other.d) {
            return false
        }
        return true
    }

    override fun h(): w1.p_2 {
        val node = q_2()
        node.o = this.b
        node.p = this.c
        node.q = this.d
        return node
    }

    override fun hashCode(): Int {
        val i = this.b.hashCode() * 31
        // Multiplies by 31 between fields and folds in u1.s_2.f before adding d's hash; equal
        // elements share every field used, so they get the same value.
        return this.d.hashCode() + u1.s_2.f((this.c.hashCode() + i) * 31, 31, false)
    }

    override fun i(info: w1_2) {
    }

    override fun j(node: w1.p_2) {
        // The cast is unchecked, so node must be a q_2 such as one built by h.
        val target = node as q_2
        target.o = this.b
        target.p = this.c
        target.q = this.d
    }
}
