/*
 * Two Compose runtime functions share one shape: each folds per-parameter checks on the composer
 * into bit masks, runs its body when the mask test passed to R holds and calls U otherwise, then
 * stores a restart object in the scope from s. drawThumb picks a border width, thumb color and
 * background color from the checked, enabled and interaction states. textField fills in a missing
 * text color, merges it into the style and passes the effective values to CardLambda.
 */
package app.ui

import androidx.compose.runtime.g3_2
import androidx.compose.runtime.v1_2
import d1.k2_2
import d2.q0_2
import d2.s0_2
import h3.p0_2
import x0.v0_2
import animation2.w0_2

object Controls {
  fun drawThumb(
    checked: Boolean,
    enabled: Boolean,
    interactionSource: f0.i_2,
    colors: k2_2,
    shape: q0_2,
    thumbSize: Float,
    thumbPadding: Float,
    composer: androidx.compose.runtime.p_2,
    changed: Int,
  ) {
    val composerImpl: androidx.compose.runtime.u_2 = composer as androidx.compose.runtime.u_2
    composerImpl.c0(1198868910)
    // Each parameter adds one bit of a pair, the higher one when the composer's check returns
    // true: checked gives 4 or 2, enabled 32 or 16, and so on up to thumbPadding, which gives
    // 1048576 or 524288.
    val dirty: Int = changed or (if (composerImpl.g(checked)) 4 else 2) or (if (composerImpl.g(enabled)) 32 else 16) or
      (if (composerImpl.f(interactionSource)) 256 else 128) or (if (composerImpl.f(colors)) 2048 else 1024) or
      (if (composerImpl.f(shape)) 16384 else 8192) or (if (composerImpl.c(thumbSize)) 131072 else 65536) or
      (if (composerImpl.c(thumbPadding)) 1048576 else 524288)
    // The test fails only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16, 19 and 22 are all set;
    // bit 22 can come only from changed.
    if (composerImpl.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
      val shiftedDirty: Int = dirty shr 3
      // Dirty bits 7–9 hold the interactionSource pair and pass into stateFlags unchanged. The
      // shift by 6 hands them to va.a_2.g as bits 1–3, so 256 becomes 4.
      val stateFlags: Int = (dirty and 0x1ffe) or (0xe000 and shiftedDirty) or (shiftedDirty and 0x70000) or 0x180000
      val collectIsPressedAsState: g3_2 =
        va.a_2.g(interactionSource, composerImpl, (stateFlags shr 6) and 0xe)
      val shiftedFlags: Int = stateFlags shl 3
      // Only stateFlags bits 7–9 survive the final shift and mask, so this call gets the same
      // arguments as the one above.
      val collectIsHoveredAsState: g3_2 =
        va.a_2.g(
          interactionSource,
          composerImpl,
          ((((shiftedFlags and 0x1c00) or (((stateFlags shr 9) and 0xe) or (shiftedFlags and 0x70) or
            (shiftedFlags and 0x380)) or 0x6000) shr 9) and 0xe)
        )
      // Only a checked, disabled thumb reads the second state, choosing l when it is true and m_2
      // otherwise.
      val offThumbColor: Long =
        if (!checked) {
          colors.n
        } else if (enabled) {
          colors.o
        } else if (collectIsHoveredAsState.value as Boolean) {
          colors.l
        } else {
          colors.m_2
        }
      val thumbColorState: g3_2
      if (checked) {
        composerImpl.a0(1783247798)
        thumbColorState = w0_2.a(offThumbColor, a0.e_2.q(150, 6, null), composerImpl, 48, 12)
        composerImpl.q(false)
      } else {
        composerImpl.a0(1783351617)
        thumbColorState = androidx.compose.runtime.k_2.D(d2.u_2(offThumbColor), composerImpl)
        composerImpl.q(false)
      }
      // The chosen value becomes the border width below. The spec path in the next branch is taken
      // only when checked is true and u3.f_2.b(thumbSize, thumbPadding) is false.
      val targetThumbSize: Float =
        if (collectIsPressedAsState.value as Boolean) {
          thumbSize
        } else {
          thumbPadding
        }
      val thumbSizeState: g3_2
      if (checked && !u3.f_2.b(thumbSize, thumbPadding)) {
        composerImpl.a0(-1898191685)
        thumbSizeState = a0.i_2.a(targetThumbSize, a0.e_2.q(150, 6, null), composerImpl, 48)
        composerImpl.q(false)
      } else {
        composerImpl.a0(-1898086781)
        thumbSizeState = androidx.compose.runtime.k_2.D(u3.f_2(targetThumbSize), composerImpl)
        composerImpl.q(false)
      }
      val border: c0.w_2 =
        androidx.compose.runtime.k_2.D(
          c0.w_2((thumbSizeState.value as u3.f_2).a, s0_2((thumbColorState.value as d2.u_2).a)),
          composerImpl
        ).value as c0.w_2
      val borderWidth: Float = border.a
      val borderBrush: s0_2 = border.b
      val borderElement: c0.v_2 = c0.v_2(borderWidth, borderBrush, shape)
      val shiftedDirtyLeft: Int = dirty shl 3
      // As above, only dirty bits 7–9 reach the result, so this third call also gets the same
      // arguments.
      val backgroundState: g3_2 =
        va.a_2.g(
          interactionSource,
          composerImpl,
          ((((dirty shr 9) and 0xe) or (shiftedDirtyLeft and 0x70) or (shiftedDirtyLeft and 0x380) or
            (shiftedDirtyLeft and 0x1c00) or 0x6000) shr 9) and 0xe
        )
      // The background follows the same ladder with g, h, e and f. Unlike the thumb color, it goes
      // through w0_2.a with the 150 spec in every case.
      h0.o_2.a(
        c0.p_2.d(
          borderElement,
          (w0_2.a(
            if (!checked) colors.g else if (enabled) colors.h else if (backgroundState.value as Boolean) colors.e else colors.f,
            a0.e_2.q(150, 6, null),
            composerImpl,
            48,
            12
          ).value as d2.u_2).a,
          shape
        ),
        composerImpl,
        0
      )
    } else {
      composerImpl.U()
    }
    val scope: v1_2? = composerImpl.s()
    if (scope != null) {
      scope.d = DrawThumbRestart(this, checked, enabled, interactionSource, colors, shape, thumbSize, thumbPadding, changed)
    }
  }

  fun textField(
    value: String,
    onValueChange: sy.c_2,
    modifier: w1.q_2,
    enabled: Boolean,
    textStyle: p0_2,
    label: sy.e_2?,
    placeholder: sy.e_2?,
    isError: Boolean,
    keyboardType: m3.f0_2,
    keyboardOptions: m0.q0_2,
    options: m0.p0_2?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: f0.i_2?,
    shape: q0_2?,
    colors: k2_2,
    innerPading: Float,
    trailingPadding: Float,
    composer: androidx.compose.runtime.p_2,
    changed: Int,
  ) {
    val composerImpl: androidx.compose.runtime.u_2 = composer as androidx.compose.runtime.u_2
    composerImpl.c0(495377746)
    // Only value, onValueChange, textStyle, isError, keyboardType, keyboardOptions, options, shape
    // and colors are checked; the other parameters add fixed constants or nothing.
    val dirty: Int = changed or (if (composerImpl.f(value)) 4 else 2) or (if (composerImpl.h(onValueChange)) 32 else 16) or 0x6c00
    val dirty1: Int = dirty or (if (composerImpl.f(textStyle)) 131072 else 65536) or 0x6180000
    val dirty2: Int = (if (composerImpl.g(isError)) 2048 else 1024) or 0xc001b6 or
      (if (composerImpl.f(keyboardType)) 16384 else 8192) or (if (composerImpl.f(keyboardOptions)) 131072 else 65536) or
      (if (composerImpl.f(options)) 1048576 else 524288) or 0x32000000
    val dirty3: Int = (if (composerImpl.f(shape)) 32 else 16) or 0x36c06 or (if (composerImpl.f(colors)) 256 else 128)
    var effectiveEnabled: Boolean = enabled
    var effectiveMaxLines: Int = maxLines
    var effectiveMinLines: Int = minLines
    val effectiveInteractionSource: f0.i_2?
    if (composerImpl.R(
        dirty1 and 1,
        (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x2493) != 9362
      )
    ) {
      composerImpl.W()
      // The passed values are kept only when changed bit 0 is set and z is false. Otherwise
      // enabled becomes true, minLines becomes 1, maxLines becomes 1 for singleLine or
      // Int.MAX_VALUE otherwise, and the source is the f0.j_2 held in the slot.
      if ((changed and 1) != 0 && !composerImpl.z()) {
        composerImpl.U()
        effectiveInteractionSource = interactionSource
      } else {
        effectiveMaxLines = if (singleLine) 1 else Int.MAX_VALUE
        var remembered: Any? = composerImpl.M()
        if (remembered == androidx.compose.runtime.o_2.a) {
          remembered = f0.j_2()
          composerImpl.l0(remembered)
        }
        effectiveInteractionSource = remembered as f0.i_2
        effectiveEnabled = true
        effectiveMinLines = 1
      }
      composerImpl.r()
      composerImpl.a0(-683307120)
      var colorFromTextStyle: Long = textStyle.b()
      // 16 marks an unspecified color; the field colors decide it then.
      if (colorFromTextStyle == 16L) {
        // The !! needs a non-null source; it can fail only when the caller's interactionSource was
        // kept.
        val collectIsFocusedAsState: g3_2 = va.a_2.g(effectiveInteractionSource!!, composerImpl, 6)
        // Disabled wins over error, and error wins over focus.
        val stateTextColor: Long =
          if (!effectiveEnabled) {
            colors.c
          } else if (isError) {
            colors.d
          } else if (collectIsFocusedAsState.value as Boolean) {
            colors.a
          } else {
            colors.b
          }
        colorFromTextStyle = (androidx.compose.runtime.k_2.D(d2.u_2(stateTextColor), composerImpl).value as d2.u_2).a
      }
      composerImpl.q(false)
      val mergedTextStyle: p0_2 =
        textStyle.d(p0_2(colorFromTextStyle, 0L, null, null, 0L, 0, 0L, null, 16777214))
      // CardLambda gets the effective values and the merged style, not the raw parameters.
      androidx.compose.runtime.k_2.a(
        v0_2.a.a(colors.k),
        p1.i_2.d(
          -902856558,
          CardLambda(
            modifier, colors, isError, value, onValueChange, effectiveEnabled, mergedTextStyle, keyboardOptions,
            options, singleLine, effectiveMaxLines, effectiveMinLines, keyboardType, effectiveInteractionSource,
            label, placeholder, shape, innerPading, trailingPadding
          ),
          composerImpl
        ),
        composerImpl,
        56
      )
    } else {
      composerImpl.U()
      effectiveInteractionSource = interactionSource
    }
    val scope: v1_2? = composerImpl.s()
    if (scope != null) {
      // The restart object keeps the effective, possibly replaced, values together with the
      // original changed.
      scope.d = TextFieldRestart(
        this, value, onValueChange, modifier, effectiveEnabled, textStyle, label, placeholder, isError,
        keyboardType, keyboardOptions, options, singleLine, effectiveMaxLines, effectiveMinLines,
        effectiveInteractionSource, shape, colors, innerPading, trailingPadding, changed
      )
    }
  }
}
