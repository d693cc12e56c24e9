/*
 * A menu row inflated from a layout with an icon, a title and a switch, set up from the
 * android:src, android:text and android:checked XML attributes. The row implements Checkable by
 * passing every call to the switch, so callers can treat the whole row as the checkable item.
 */
package com.lantania.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.R
import com.lantania.extensions.color

class MenuSwitchRow @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0), Checkable {

    /**
     * The switch is looked up once, on first access. In init that access comes after inflate, so
     * the view exists by then.
     */
    private val switchLazy: Lazy<SwitchCompat> = lazy { findViewById<SwitchCompat>(R.id.switch_button)!! }

    init {
        inflate(context, R.layout.view_menu_switch_row, this)
        context.obtainStyledAttributes(attrs, R.styleable.MenuSwitchRow).apply {
            // ID_NULL here means the attribute was not given in XML.
            val icon = getResourceId(R.styleable.MenuSwitchRow_android_src, Resources.ID_NULL)
            val title = getResourceId(R.styleable.MenuSwitchRow_android_text, Resources.ID_NULL)
            with(switch) {
                isChecked = getBoolean(R.styleable.MenuSwitchRow_android_checked, false)
            }
            findViewById<AppCompatImageView>(R.id.icon)!!.apply {
                // With no icon, the image view is GONE and takes no space. The slate tint is
                // applied either way.
                if (icon != Resources.ID_NULL) {
                    visibility = View.VISIBLE
                    setImageResource(icon)
                } else
                    visibility = View.GONE
                setColorFilter(context.color(R.color.slate))
            }
            findViewById<AppCompatTextView>(R.id.title)!!.apply {
                // With no title attribute, the layout's own text stays.
                if (title != Resources.ID_NULL) {
                    setText(title)
                }
            }
            recycle()
        }
    }

    override fun isChecked(): Boolean = switch.isChecked
    override fun setChecked(checked: Boolean) { switch.isChecked = checked }
    override fun toggle() { switch.toggle() }
    /**
     * This getter has no backing field, so it works from init even though it is declared later.
     * switchLazy is initialized before init runs.
     */
    private val switch: SwitchCompat get() = switchLazy.value
}
