/*
 * Shows one custom toast at a time. createToastView inflates one of three data-bound layouts by
 * BackgroundStyle and returns its message text view. show fills that view, wraps its root in a
 * Toast centered vertically across the full width, and keeps a weak reference so the next show or
 * cancelToast can cancel it. show and cancelToast lock the same object.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import ui.toast.binding.BlackToastBinding
import ui.toast.binding.CustomToastBinding
import ui.toast.binding.WhiteToastBinding
import logging.Logger
import app.resources18.LayoutIds
import java.lang.ref.WeakReference

object ToastHelper {

    /**
     * Each branch inflates with no parent and returns the binding's messageView.
     */
    fun createToastView(context: Context, type: BackgroundStyle): AppCompatTextView {
        return when(type) {
            BackgroundStyle.DEFAULT -> {
                val binding = DataBindingUtil.inflate<CustomToastBinding>(
                    LayoutInflater.from(context), LayoutIds.custom_toast_view, null, false
                )
                binding.messageView
            }
            BackgroundStyle.WHITE_BG -> {
                val binding = DataBindingUtil.inflate<WhiteToastBinding>(
                    LayoutInflater.from(context), LayoutIds.custom_toast_white_bg_view, null, false
                )
                binding.messageView
            }
            BackgroundStyle.BLACK_BG -> {
                val binding = DataBindingUtil.inflate<BlackToastBinding>(
                    LayoutInflater.from(context), LayoutIds.custom_toast_black_bg_view, null, false
                )
                binding.messageView
            }
        }
    }

    /**
     * type is the style's case number: 1 DEFAULT, 2 WHITE_BG, 3 BLACK_BG (as BackgroundStyleSwitchMap
     * numbers them); any other number gives DEFAULT.
     */
    fun createToastView(context: Context, type: Int): AppCompatTextView = createToastView(
        context,
        when (type) {
            2 -> BackgroundStyle.WHITE_BG
            3 -> BackgroundStyle.BLACK_BG
            else -> BackgroundStyle.DEFAULT
        }
    )

    @Synchronized
    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, message: CharSequence?, colorType: BackgroundStyle = BackgroundStyle.DEFAULT) {
        // A null context is logged and dropped; a null or empty message is dropped without
        // logging.
        if (context == null) {
            Logger.log(Log.DEBUG, null, "showAtMiddle에서 context가 null입니다.")
            return
        }
        if (message == null || message.isEmpty()) return
        // Cancelling the previous toast first means only the newest message is visible.
        cancelToast()

        val toastView = createToastView(context, colorType)
        toastView.text = message

        val toast = Toast(context)
        // The text view sits inside the inflated layout, so its rootView is that layout's root.
        toast.view = toastView.rootView
        toast.setGravity(
            (Gravity.CENTER_VERTICAL or
                    Gravity.FILL_HORIZONTAL), 0, 0)
        // Reentrant: show already holds this lock through @Synchronized.
        synchronized(this) {
            toastRef = WeakReference(toast)
        }
        toast.show()
    }

    var toastRef: WeakReference<Toast>? = null

    @Synchronized
    fun cancelToast() {
        // The weak reference may already be cleared, in which case there is nothing to cancel.
        toastRef?.get()?.cancel()
        toastRef = null
    }
}
