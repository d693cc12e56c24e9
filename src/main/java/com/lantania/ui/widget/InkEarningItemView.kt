/*
 * A ConstraintLayout that inflates the ink earning item layout into itself with data binding and
 * exposes the binding so callers can fill in its views.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.store.databinding.ItemTextBinding
import app.resources3.LayoutRes

class InkEarningItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: ItemTextBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.view_item_ink_earning, this, true
        )
}
