/*
 * Shows a welcome bottom sheet that opens fully expanded and keeps its content above the
 * navigation bar. It is closed through its button, not by back press or outside taps.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.extensions.setOnDebounceClickListener
import app.parcel.BaseEarlyAccessWelcomeSheet
import androidx.viewbinding.ViewBinding
import series2.EarlyAccessWelcomeBinding

class EarlyAccessWelcomeSheet : BaseEarlyAccessWelcomeSheet<EarlyAccessWelcomeBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EarlyAccessWelcomeBinding =
        EarlyAccessWelcomeBinding.inflate(inflater, container, false).apply {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
            // The root's bottom padding follows the navigation bar's inset height, and the insets
            // are passed on unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                view.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                insets
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, this turns off dismissal by back press and by tapping outside
        // the sheet.
        isCancelable = false
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The base hands the binding back untyped; it is the one createBinding made.
        (binding as EarlyAccessWelcomeBinding).button.setOnDebounceClickListener { dismiss() }
    }
}
