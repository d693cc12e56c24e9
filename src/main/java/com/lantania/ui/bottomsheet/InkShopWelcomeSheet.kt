/*
 * Shows a welcome sheet for the ink shop, inflated through data binding, that stays open until its
 * single button dismisses it.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.resources3.LayoutRes
import app.parcel.BaseInkShopWelcomeSheet
import app.store.databinding.ButtonDividerBinding
import com.lantania.extensions.setOnDebounceClickListener

class InkShopWelcomeSheet : BaseInkShopWelcomeSheet<ButtonDividerBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ButtonDividerBinding =
        DataBindingUtil.inflate<ButtonDividerBinding>(
            inflater, LayoutRes.sheet_inkshop_welcome, container, false
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, back presses and taps outside leave the sheet open.
        isCancelable = false
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The base hands the binding back untyped; it is the one createBinding made.
        (binding as ButtonDividerBinding).button.setOnDebounceClickListener { dismiss() }
    }
}
