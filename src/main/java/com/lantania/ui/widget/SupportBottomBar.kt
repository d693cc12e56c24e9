/*
 * Bottom bar view that inflates its layout into itself and shows a support line built around a
 * creator name. Setting creatorName rewrites that text through the binding built in init.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import binding.ViewBindingHolder
import res.R
import views.ViewLookup

class SupportBottomBar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * The initial null does not go through the setter, so the text keeps the layout's content
     * until the first assignment.
     */
    var creatorName: CharSequence? = null
        set(value) {
            field = value
            (binding.child as AppCompatTextView).text = context.getString(R.string.format_support_creator, value)
        }

    val binding: ViewBindingHolder

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_support_bottom_bar, this, false)
        addView(view)
        val textId = R.id.text
        // If the layout lacks the text view, construction fails here with that view's resource
        // name.
        val textView = ViewLookup.findChildById(textId, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(textId))
        binding = ViewBindingHolder(3, view as FrameLayout, textView)
    }
}
