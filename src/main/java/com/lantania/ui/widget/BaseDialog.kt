package com.lantania.ui.widget

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * Base of the app's plain (non-fragment) dialogs.
 */
open class BaseDialog(context: Context) : AppCompatDialog(context)
