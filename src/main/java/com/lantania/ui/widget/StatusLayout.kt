/*
 * Shows a status panel (image, title, message and one action button) over a screen's content,
 * driven entirely by assigning a StatusInfo to status. The constructor inflates the status layout,
 * looks up its child views once and attaches click listeners to both button views, so afterwards
 * the class only toggles visibility and sets text. Callers set the action through
 * buttonClickListener or setButtonClickListener, then assign status or call showDefault,
 * showLoading or showError. Null and StatusInfo.NONE both hide the whole layout.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SmallLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.lantania.R
import com.lantania.extensions.setOnDebounceClickListener
import resources.DrawableIds
import resources.LayoutIds
import resources.ViewIds

class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned in init and read by the setter of status, so it exists before any status is
     * assigned from outside.
     */
    private val binding: SmallLayoutBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the root of the inflated
        // layout is in hand to pass to bindViews.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_status, this, false)
        addView(view)
        binding = bindViews(view)
    }

    /**
     * Replaced only by direct assignment, setButtonClickListener or showError; changing status
     * alone leaves it in place.
     */
    var buttonClickListener: OnActionListener? = null

    /**
     * The status button's action for screens that only need to know it was pressed (the library
     * lists, the inbox).
     */
    fun setButtonClickListener(onClick: () -> Unit) {
        // Both listener arguments are ignored, so the action runs the same whichever of the two
        // button views was pressed.
        buttonClickListener = OnActionListener { _, _ -> onClick() }
    }
    /** Hides the layout, so the content under it shows. */
    fun showDefault() {
        status = StatusInfo.NONE
    }

    fun showLoading() {
        status = StatusInfo.LOADING
    }

    /**
     * Shows the general error with a retry button that runs [retry]; [isTextButton] picks the
     * text button over the filled one.
     */
    fun showError(retry: () -> Unit, isTextButton: Boolean) {
        // The listener is set before the status, so the retry button already has its action when
        // it becomes visible.
        setButtonClickListener(retry)
        status = StatusInfo(title = R.string.error_general, button = R.string.retry, isTextButton = isTextButton)
    }

    /**
     * The initializer assigns the backing field without running this setter, so the layout keeps
     * its inflated visibility until a status is first assigned.
     */
    var status: StatusInfo? = StatusInfo.NONE
        set(value) {
            if (value != null) {
                val title = value.title
                val message = value.message
                val messageArgs = value.messageArgs
                val image = value.image
                val imageTint = value.imageTint
                val button = value.button
                val isTextButton = value.isTextButton
                val showImageBackground = value.showImageBackground
                // Each child below is shown only when its resource id is non-zero, so a StatusInfo
                // leaves out any part by holding 0 for it.
                isVisible = value != StatusInfo.NONE
                (binding.view2 as AppCompatImageView).apply {
                    isVisible = image != 0
                    if (isVisible) {
                        setImageResource(image)
                        if (showImageBackground) {
                            setBackgroundResource(DrawableIds.bg_layout_status_image)
                        } else {
                            background = null
                        }
                        // A zero imageTint falls back to a white filter rather than no filter, so
                        // a shown image is always tinted.
                        setColorFilter(if (imageTint != 0) this@StatusLayout.context.getColor(imageTint) else Color.WHITE)
                    }
                }
                (binding.view5 as AppCompatTextView).apply {
                    isVisible = title != 0
                    if (isVisible) setText(title)
                }
                (binding.view3 as AppCompatTextView).apply {
                    isVisible = message != 0
                    if (isVisible) {
                        if (messageArgs != null) {
                            // With messageArgs the message resource is a format string, and the
                            // args fill its placeholders in order through getString.
                            text = this@StatusLayout.context.getString(message, *messageArgs.toTypedArray())
                        } else {
                            setText(message)
                        }
                    }
                }
                (binding.view1 as MaterialButton).apply {
                    // With a button label set, isTextButton picks which single view shows it; e.g.
                    // showError(retry, true) shows only the text button with the retry label and
                    // hides the filled one. With no label both stay hidden.
                    isVisible = button != 0 && !isTextButton
                    if (isVisible) setText(button)
                }
                (binding.view4 as AppCompatTextView).apply {
                    isVisible = button != 0 && isTextButton
                    if (isVisible) setText(button)
                }
                field = value
            } else {
                // Null is stored as NONE and hides the layout, so the getter never returns null.
                isVisible = false
                field = StatusInfo.NONE
            }
        }

    // Looks up the inflated child views; the id of the first missing one is reported.
    private fun bindViews(view: View): SmallLayoutBinding {
        // id is advanced before each lookup, so after a failure it holds the id of the first view
        // not found, which the thrown message names.
        var id = ViewIds.button
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.button_layout
            // button_layout is only checked for presence; it is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.image
                val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (image != null) {
                    id = ViewIds.message
                    val message = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (message != null) {
                        id = ViewIds.text_button
                        val textButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (textButton != null) {
                            id = ViewIds.title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (title != null) {
                                val statusBinding =
                                    SmallLayoutBinding(view as ConstraintLayout, button, image, message, textButton, title, 10)
                                // Click handlers are attached once, here, and report which button
                                // was pressed through StatusClickListener's kind.
                                button.setOnDebounceClickListener(StatusClickListener(this, 0))
                                textButton.setOnDebounceClickListener(StatusClickListener(this, 1))
                                return statusBinding
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
