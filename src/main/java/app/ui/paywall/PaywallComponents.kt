package app.ui.paywall

import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.z0
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import account.settings.t_2
import d1.a3_2
import d1.b3_2
import d1.j2_2
import d1.r_2
import layout.o1_2
import layout.y1_2
import j2.f_2
import app.ui.theme.AppColors
import app.ui.theme.ColorScheme
import app.ui.theme.ThemeDefaults
import typography.AppTypography
import w1.n_2
import w1.q_2

@JvmField
val defaultActions: p1.d_2 = p1.d_2(1568415870, false, d0.b_2(3))

@JvmField
val extraContent: p1.d_2 = p1.d_2(-1633061281, false, d0.b_2(4)).also {
    p1.d_2(-61131424, false, z0(0.toByte(), 18))
    p1.d_2(-1998335691, false, d0.b_2(5))
}

fun ProgressIndicator(changed: Int, composer: p_2) {
    val composerImpl = composer as u_2
    composerImpl.c0(1293429609)
    if (composerImpl.R(changed and 1, changed != 0)) {
        r_2.b(
            c0.p_2.d(
                o1_2.b(o1_2.a, 1),
                (composerImpl.j(ThemeDefaults.localColorScheme) as ColorScheme).overlay,
                d2.b0_2.b
            ),
            0f, 0L, composerImpl, 0, 6
        )
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = z0(changed)
    }
}

fun PaywallSheet(
    modifier: q_2,
    onClick: () -> Unit,
    showClose: Boolean,
    backgroundColor: Long,
    title: String,
    titleColor: Long,
    subtitle: String?,
    linkColor: Long,
    header: (p_2, Int) -> Unit,
    footer: (p_2, Int) -> Unit,
    height: Float,
    composer: p_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var showCloseValue = showClose
    var backgroundColorValue = backgroundColor
    var linkColorValue = linkColor
    var heightValue = height
    val composerImpl = composer as u_2
    composerImpl.c0(1333120712)
    // Collect which arguments differ from the previous composition
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    // A defaulted showClose gets 0x180, which reads as unchanged in its slot.
    val showCloseDefault = defaults and 4
    if (showCloseDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(showCloseValue)) 256 else 128)
    }
    // 0xc00 here and 0x400000 below mark backgroundColor's and linkColor's slots as unchanged
    // without comparing them.
    var dirtyAll = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.f(title)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.e(titleColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.f(subtitle)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirtyAll = dirtyAll or 0x400000
    }
    if ((0x6000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.h(header)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.h(footer)) 536870912 else 268435456)
    }
    val heightDefault = defaults and 0x400
    // A defaulted height gets 6, whose low two bits read 2, so it never forces the body to run.
    val dirty1 = if (heightDefault != 0) {
        6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.c(heightValue)) 4 else 2)
    } else {
        changed1
    }
    // The body runs unless bit 0 is clear, every masked slot reads 2 (unchanged), and height's
    // slot in dirty1 reads 2. 306783378 is 0x12492492.
    if (composerImpl.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        composerImpl.W()
        val forwardedDirty: Int
        // With bit 0 of changed set and z() false, the caller's values are kept. Otherwise the
        // defaults below are applied.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.U()
            // The mask 0xfe3fffff clears bits 22-24, linkColor's slot, before forwarding.
            forwardedDirty = dirtyAll and 0xfe3fffff.toInt()
        } else {
            // Apply default argument values
            showCloseValue = if (showCloseDefault != 0) false else showCloseValue
            // backgroundColor and linkColor are replaced here, whatever the caller passed.
            backgroundColorValue = AppColors.sheetBackground
            linkColorValue = (composerImpl.j(ThemeDefaults.localColorScheme) as ColorScheme).brand
            forwardedDirty = dirtyAll and 0xfe3fffff.toInt()
            heightValue = if (heightDefault != 0) 0f else heightValue
        }
        composerImpl.r()
        // The last-but-one argument moves onClick's slot (bits 4-6) to bits 1-3 and height's slot
        // to bits 22-24. For example, dirty1 = 4 becomes 0x800000.
        j2_2.b(
            onClick, o1_2.l(modifier.d(o1_2.a), null, 3), false, null, 0L, 0L, heightValue, null,
            p1.i_2.d(
                142952019,
                PaywallSheetContent(
                    showCloseValue, subtitle, linkColorValue, backgroundColorValue,
                    header, title, titleColor, footer
                ),
                composerImpl
            ),
            composerImpl,
            ((forwardedDirty shr 3) and 0xe) or ((dirty1 shl 21) and 0x1c00000), 892
        )
    } else {
        composerImpl.U()
    }
    // The stored scope gets the values after defaults were applied, plus the original changed,
    // changed1 and defaults masks.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = PaywallSheetRecomposer(
            modifier, onClick, showCloseValue, backgroundColorValue, title, titleColor, subtitle,
            linkColorValue, header, footer, heightValue, changed, changed1, defaults
        )
    }
}

fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: q_2,
    composer: p_2,
    changed: Int
) {
    val composerImpl = composer as u_2
    composerImpl.c0(1671897066)
    // text and onClick are always compared. modifier is compared only when its 0x180 bits in
    // changed are clear.
    var dirty = (if (composerImpl.f(text)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    // The body runs unless bit 0 is clear and text, onClick and modifier all read unchanged (2 +
    // 16 + 128 = 146).
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val shape = l0.e_2.a(30)
        val colors = d1.i_2.a(AppColors.buttonBackground, d2.u_2.c, 0L, 0L, composerImpl, 12)
        val content = p1.i_2.d(-2095383046, b1_2(text, 3), composerImpl)
        // Shifting by 3 moves onClick's slot to bits 1-3 and modifier's slot to bits 4-6. For
        // example, modifier's 256 becomes 32, which falls inside 0x70.
        val shifted = dirty shr 3
        r_2.a(
            onClick, modifier, false, shape, colors, null, null, content, composerImpl,
            (shifted and 0x70) or ((shifted and 0xe) or 0x30000000), 484
        )
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = b0_2(changed, 5, text, onClick, modifier)
    }
}

fun TopAppBar(
    modifier: q_2,
    icon: Int?,
    title: String?,
    titleStyle: f_2,
    onBack: () -> Unit,
    actions: Function3<*, *, *, *>,
    colors: a3_2,
    windowInsets: y1_2,
    composer: p_2,
    changed: Int,
    defaults: Int
) {
    var modifierValue = modifier
    var iconValue = icon
    var titleValue = title
    var titleStyleValue = titleStyle
    var onBackValue = onBack
    var actionsValue = actions
    var colorsValue = colors
    var windowInsetsValue = windowInsets
    val composerImpl = composer as u_2
    composerImpl.c0(1466799671)
    // Collect which arguments differ from the previous composition
    val iconDefault = defaults and 2
    // A defaulted icon marks both of the first two slots unchanged with 0x36. Otherwise modifier's
    // slot is forced to 6 and never compared.
    var dirty = if (iconDefault != 0) {
        changed or 0x36
    } else {
        (changed or 6) or (if (composerImpl.f(icon)) 32 else 16)
    }
    val titleDefault = defaults and 4
    dirty = if (titleDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composerImpl.f(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // titleStyle is compared only when defaults bit 8 is clear. Otherwise it reads unchanged
        // (1024).
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.f(titleStyle)) 2048 else 1024)
    }
    var dirtyAll = dirty or 0x6000
    val onBackDefault = defaults and 0x20
    if (onBackDefault != 0) {
        dirtyAll = 0x36000 or dirty
    } else if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.h(onBack)) 131072 else 65536)
    }
    val actionsDefault = defaults and 0x40
    if (actionsDefault != 0) {
        dirtyAll = dirtyAll or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.h(actions)) 1048576 else 524288)
    }
    // windowInsets is compared only when defaults bit 0x200 is clear. 0x6400000 marks the fixed
    // slots unchanged.
    dirtyAll = (dirtyAll or 0x6400000) or
        (if ((defaults and 0x200) == 0 && composerImpl.f(windowInsets)) 536870912 else 268435456)
    // The body runs unless bit 0 is clear and every masked slot reads unchanged (306783378 is
    // 0x12492492).
    if (composerImpl.R(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composerImpl.W()
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.U()
        } else {
            // Apply default argument values
            if (iconDefault != 0) {
                iconValue = null
            }
            if (titleDefault != 0) {
                titleValue = null
            }
            if ((defaults and 8) != 0) {
                titleStyleValue = AppTypography.titleStyle()
            }
            if (onBackDefault != 0) {
                // The default onBack is built only when M() returns o_2.a, and is then stored with
                // l0.
                var remembered = composerImpl.M()
                if (remembered === o_2.a) {
                    remembered = xb.f_2(6)
                    composerImpl.l0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onBackValue = remembered as () -> Unit
            }
            if (actionsDefault != 0) {
                actionsValue = defaultActions
            }
            // colors and modifier are replaced here whatever the caller passed. windowInsets is
            // replaced only when defaulted.
            colorsValue = b3_2.b(composerImpl)
            modifierValue = n_2.a
            if ((defaults and 0x200) != 0) {
                windowInsetsValue = b3_2.a(composerImpl)
            }
        }
        composerImpl.r()
        j2_2.a(
            null, 0L, 0L, 3,
            p1.i_2.d(
                -559172356,
                t_2(
                    modifierValue, actionsValue, windowInsetsValue, colorsValue,
                    iconValue, titleValue, titleStyleValue, onBackValue
                ),
                composerImpl
            ),
            composerImpl, 12779520, 95
        )
    } else {
        composerImpl.U()
    }
    // The stored scope receives the values after defaults were applied, with the original changed
    // and defaults.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = TopAppBarRecomposer(
            modifierValue, iconValue, titleValue, titleStyleValue, onBackValue,
            actionsValue, colorsValue, windowInsetsValue, changed, defaults
        )
    }
}
