/*
 * On each call to a, it builds a fresh path, shapes it with
 * EarningStyles.updateRightRoundedCornerPath for the size and radius, and wraps it in d2.h0_2.
 */
package app.ui

import d2.q0_2

class RoundedCornerShape(
  radius: Float,
) : q0_2 {
  val radius: Float

    init {
      this.radius = radius
    }

  override
  fun a(
    size: Long,
    layoutDirection: u3.m,
    density: u3.c_2,
  ): d2.b0_2 {
    val rightRoundedCornerPath: d2.h_2 =
      d2.k_2.a()
    EarningStyles.updateRightRoundedCornerPath(
      rightRoundedCornerPath,
      size,
      radius
    )
    return d2.h0_2(
      rightRoundedCornerPath
    )
  }
}
