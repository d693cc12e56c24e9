package label

import android.view.View
import android.widget.TextView

/** Binding adapter of an inbox message's label. */
object LabelBinder {
    /** Shows the label, or hides the view when there is none. */
    @JvmStatic
    fun bindLabel(view: TextView, label: String?) {
        view.text = label
        view.visibility = if (label.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
