/*
 * Shows up to two custom ads through a data binding. It hides itself when there are no ads. Ads
 * and the click handler go into the binding and force a rebind. View mode changes recolour the
 * background.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewCustomAdBinding as CustomAdBinding
import app.databinding.ViewCustomAdBindingImpl
import com.lantania.R
import app.novel.view.ViewModeHolder
import com.lantania.extensions.backgroundColor
import com.lantania.model.series.CustomAd
import com.lantania.model.series.NovelSettings

class CustomAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ViewModeHolder {

    private val binding: CustomAdBinding =
        ViewCustomAdBindingImpl(LayoutInflater.from(context).inflate(R.layout.view_custom_ad, this, false).also { addView(it) })

    var customAds: List<CustomAd>? = emptyList()
        set(value) {
            field = value
            // Null and an empty list both collapse the view with GONE.
            if (!value.isNullOrEmpty()) {
                visibility = View.VISIBLE
                binding.firstAd = value.first()
                // With only one ad the second slot is null.
                binding.secondAd = value.getOrNull(INDEX_SECOND)
                binding.invalidateAll()
            } else {
                visibility = View.GONE
            }
        }

    override var viewMode: NovelSettings.ViewMode? = null
    var eventActions: CustomAdListener? = null
        set(value) {
            field = value
            // A null listener leaves the previous adViewModel bound.
            value?.let { binding.adViewModel = value; binding.invalidateAll() }
        }

    override fun updateViewMode(viewMode: NovelSettings.ViewMode): Boolean {
        return super.updateViewMode(viewMode).also {
            // The background changes only when the inherited updateViewMode returns true.
            if (it) binding.root.setBackgroundResource(viewMode.backgroundColor())
        }
    }

    companion object {
        private const val INDEX_SECOND = 1
    }
}
