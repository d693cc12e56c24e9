/*
 * A vertical list with one CreatorRowLayout per creator. Each row receives the current
 * eventActions, so the two properties can be set in either order.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.lantania.model.user.User

class CreatorRowGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var eventActions: ChromeEventListener? = null
        set(value) {
            field = value
            // Only children that are CreatorRowLayout take the new listener. Rows built later get
            // it through their constructor.
            children.forEach {
                if (it is CreatorRowLayout) it.eventActions = value
            }
        }

    var creators: List<User>? = null
        set(value) {
            // An equal list keeps the existing rows. A null or empty list leaves the group empty.
            if (field != value) {
                field = value
                removeAllViews()
                value?.forEach {
                    addView(CreatorRowLayout(context, it, eventActions))
                }
            }
        }

    init {
        orientation = VERTICAL
    }
}
