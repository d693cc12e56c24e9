/*
 * Places the stored b inside scope, choosing the call by a. Cases 2, 4, 5, 7, 8 and 9 use e1_2.o;
 * case 6 places by hand and mirrors when the layout is not left-to-right. Every other value,
 * including any above 12, uses e1_2.g. All calls start at offset zero.
 */
package androidx.compose.foundation.lazy.layout

class m(@JvmField val b: u2.f1_2, @JvmField val a: Int) : (u2.e1_2) -> Unit {

    override fun invoke(scope: u2.e1_2) {
        when (a) {
            0 -> u2.e1_2.g(scope, b, 0, 0)
            1 -> u2.e1_2.g(scope, b, 0, 0)
            2 -> u2.e1_2.o(scope, b, 0, 0)
            3 -> u2.e1_2.g(scope, b, 0, 0)
            4 -> u2.e1_2.o(scope, b, 0, 0)
            5 -> u2.e1_2.o(scope, b, 0, 0)
            6 -> {
                val layoutDirection = scope.e()
                val ltr = u3.m.Ltr
                // Outside left-to-right layouts the placeable is mirrored against the parent width.
                if (layoutDirection != ltr && scope.f() != 0) {
                    // When scope.f() is 300 and b.a is 100, x becomes 200.
                    val x = scope.f() - b.a
                    val y = 0
                    u2.e1_2.b(scope, b)
                    // x goes into the upper 32 bits and y into the lower 32, so 200 and 0 pack to
                    // 200 shl 32; this goes through u3.j_2.c with b.e into b.h0.
                    b.h0(u3.j_2.c((y.toLong() and 0xffffffffL) or ((x - y).toLong() shl 32), b.e), 0.0f, null)
                } else {
                    u2.e1_2.b(scope, b)
                    // Left-to-right layouts, and an f() of 0, use the packed offset 0.
                    b.h0(u3.j_2.c(0L, b.e), 0.0f, null)
                }
            }
            7 -> u2.e1_2.o(scope, b, 0, 0)
            8 -> u2.e1_2.o(scope, b, 0, 0)
            9 -> u2.e1_2.o(scope, b, 0, 0)
            10 -> u2.e1_2.g(scope, b, 0, 0)
            11 -> u2.e1_2.g(scope, b, 0, 0)
            12 -> u2.e1_2.g(scope, b, 0, 0)
            else -> u2.e1_2.g(scope, b, 0, 0)
        }
    }
}
