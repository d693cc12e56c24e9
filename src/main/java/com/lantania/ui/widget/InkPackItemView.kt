/*
 * A ConstraintLayout that inflates InkPackItemBinding into itself and passes any item, including
 * null, to the binding's item variable through setInAppPurchaseItem.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.store.databinding.InkPackItemBinding
import com.lantania.model.purchase.InAppPurchaseItem

class InkPackItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: InkPackItemBinding =
        InkPackItemBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

    fun setInAppPurchaseItem(item: InAppPurchaseItem?) {
        binding.item = item
    }
}
