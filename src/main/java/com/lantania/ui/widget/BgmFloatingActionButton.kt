/*
 * Floating action button that shows the background-music state as its icon, starting in BGM_OFF
 * with the static off icon.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.lantania.extensions.drawable
import app.resources20.DrawableRes

class BgmFloatingActionButton(
    context: Context,
    attrs: AttributeSet?
) : LoadingFloatingActionButton(context, attrs) {
    var mode = BgmState.BGM_OFF

    init {
        updateIcon(mode, false)
    }

    /**
     * With animate set, BGM_ON plays the off-to-on vector animation and any other state plays the
     * on-to-off one, started only if the drawable is an AnimatedVectorDrawable. Without animate,
     * the static icon is set. mode is stored last.
     */
    fun updateIcon(mode: BgmState, animate: Boolean) {
        val icon: Drawable

        if (animate) {
            icon = when (mode) {
                BgmState.BGM_ON -> context.drawable(DrawableRes.avd_bgm_off_to_on)
                else -> context.drawable(DrawableRes.avd_bgm_on_to_off)
            }

            fabIcon = icon
            (fabIcon as? AnimatedVectorDrawable)?.start()
        } else {
            icon = when (mode) {
                BgmState.BGM_ON -> context.drawable(DrawableRes.ico_bgm_on)
                else -> context.drawable(DrawableRes.ico_bgm_off)
            }

            fabIcon = icon
        }
        this.mode = mode
    }
}
