package com.lantania.ui.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog with a spinner, shown while a screen waits; [listener] hears when the user cancels it. */
class LoadingDialog(context: Context) {

    var listener: (() -> Unit)? = null

    val dialog: Dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setOnCancelListener { listener?.invoke() }
    }
}
