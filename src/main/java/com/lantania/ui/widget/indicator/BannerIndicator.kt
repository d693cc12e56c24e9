package com.lantania.ui.widget.indicator

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class BannerIndicator {
    /**
     * Holds the position across state saving. Fields must be read in the same order they are
     * written: parent state first, then position.
     */
    class SavedState : View.BaseSavedState {
        var position: Int = 0

        private constructor(source: Parcel) : super(source) {
            position = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
