package com.lantania.ui.widget

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import commentbinding.CommentBindingBase

/**
 * The views of view_top_comments that TopCommentsLayout looks up: the see-all button, the rows'
 * container, the divider, the title and the three comment rows.
 */
class TopCommentsBinding(
    private val rootView: ConstraintLayout,
    val btnSeeAll: MaterialButton,
    val container: LinearLayout,
    val divider: View,
    val title: AppCompatTextView,
    val topComment1: CommentBindingBase,
    val topComment2: CommentBindingBase,
    val topComment3: CommentBindingBase,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
