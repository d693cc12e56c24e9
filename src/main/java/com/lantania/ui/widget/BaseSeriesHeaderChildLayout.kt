/*
 * Base for header children that, once visible, push the enclosing app bar behavior's offset by
 * their own measured height and remember having done so. SavedState wraps the parent's saved state
 * and stores that flag after it, so after a restore correctAppBarOffset does not apply the height
 * again.
 */
package com.lantania.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.extensions.correctOffset
import com.lantania.extensions.findAppBarLayoutBehavior

abstract class BaseSeriesHeaderChildLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by correctAppBarOffset and read back from SavedState; while it is true,
     * correctAppBarOffset does nothing.
     */
    var appBarLayoutOffsetCorrected: Boolean = false

    override fun onSaveInstanceState(): Parcelable? {
        // When the superclass saves nothing, this returns null and the flag is not stored.
        return super.onSaveInstanceState()?.let { parcelable ->
            BaseSeriesHeaderChildLayout.SavedState(parcelable).apply {
                appBarLayoutOffsetCorrected = this@BaseSeriesHeaderChildLayout.appBarLayoutOffsetCorrected
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the SavedState produced by onSaveInstanceState; the cast fails for any other
        // state or for null.
        with(state as BaseSeriesHeaderChildLayout.SavedState) {
            super.onRestoreInstanceState(superState)
            this@BaseSeriesHeaderChildLayout.appBarLayoutOffsetCorrected = appBarLayoutOffsetCorrected
            requestLayout()
        }
    }

    fun correctAppBarOffset() {
        if (visibility == View.VISIBLE && !appBarLayoutOffsetCorrected) {
            // Unspecified specs give the content's natural height, even before the first layout
            // pass.
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            findAppBarLayoutBehavior()?.correctOffset(measuredHeight)
            appBarLayoutOffsetCorrected = true
        }
    }

    /**
     * Keeps the offset flag over the parent's state; read back in the order writeToParcel writes.
     */
    class SavedState : View.BaseSavedState {
        var appBarLayoutOffsetCorrected: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        private constructor(source: Parcel) : super(source) {
            appBarLayoutOffsetCorrected = source.readInt() != 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(if (appBarLayoutOffsetCorrected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
