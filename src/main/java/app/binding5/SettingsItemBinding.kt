/*
 * Binds one row of a settings menu: the item's key supplies title, subtitle and icon resources,
 * and a tap on the row is passed to the listener together with the item. Bit 4 marks a full
 * rebind, and mask 5 adds bit 1. The text and icon are rebound when either bit is set, while the
 * click handler is set only on full rebinds.
 */
package app.binding5

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callback.BindingListener
import index.IndexClickListener
import com.lantania.ui.widget.DebouncedClickListener
import app.timestamps.ImageBinder as HashFunctionBase
import app.resources17.ViewIds
import analytics.AnalyticsEvent

/**
 * mapBindings finds five views; position 0 is the root, and positions 1 to 4 go to the base class.
 */
class SettingsItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : AbstractSwitchRowBinding(
    null,
    view,
    bindings[3] as AppCompatTextView,
    bindings[1] as AppCompatImageView,
    bindings[4] as SwitchCompat,
    bindings[2] as AppCompatTextView
),
    BindingListener {
    /**
     * Stays at -1 until invalidateAll in init resets it to 4.
     */
    @JvmField
    var mDirtyFlags: Long
    @JvmField
    val root: ConstraintLayout
    @JvmField
    val mCallback9: IndexClickListener

    constructor(view: View) : this(view, mapBindings(null, view, 5, null, sViewsWithIds))

    init {
        mDirtyFlags = -1L
        title.setTag(null as Any?)
        icon.setTag(null as Any?)
        root = bindings[0] as ConstraintLayout
        root.setTag(null as Any?)
        subtitle.setTag(null as Any?)
        setRootTag(view)
        mCallback9 = IndexClickListener(this, 1, 3)
        invalidateAll()
    }

    /**
     * Row tap: forwards the current item, which may be null, to the listener; without a listener
     * nothing happens.
     */
    override fun a(index: Int) {
        val localItem = item
        val host = listener
        if (host != null) {
            host.onMenuClick(localItem)
        }
    }

    override fun executeBindings() {
        var bits = 0L
        synchronized(this) {
            bits = mDirtyFlags
            mDirtyFlags = 0L
        }
        val type = item
        val changed = bits and 5L
        var titleText: Int? = null
        var subtitleText: Int
        var iconRes: Int?
        if (changed != 0L) {
            val keyType = type?.key
            if (keyType != null) {
                iconRes = keyType.iconRes
                subtitleText = keyType.subtitleRes
                titleText = keyType.titleRes
            } else {
                subtitleText = 0
                iconRes = null
            }
        } else {
            subtitleText = 0
            iconRes = null
        }
        if (changed != 0L) {
            AnalyticsEvent.setOptionalTextRes(title, titleText)
            HashFunctionBase.setImageRes(icon, iconRes)
            AnalyticsEvent.setTextRes(subtitle, subtitleText)
        }
        if (bits and 4L != 0L) {
            // A new debounced wrapper around mCallback9 is created on each full rebind.
            root.setOnClickListener(DebouncedClickListener(mCallback9, 1))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No LiveData is observed, so this always returns false.
     */
    override fun onFieldChange(localIndex: Int, variable: Any?, variant: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(ViewIds.switch_compat, 4)
        }
    }
}
