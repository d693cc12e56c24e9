/*
 * Rebuilds MainNavigationLayout.SavedState from a parcel, passing the given class loader or null
 * when none is supplied, and allocates typed arrays for it.
 */
package com.lantania.ui.widget

import android.os.Parcel
import android.os.Parcelable

class MainNavigationSavedStateCreator : Parcelable.ClassLoaderCreator<MainNavigationLayout.SavedState> {
    override fun createFromParcel(source: Parcel): MainNavigationLayout.SavedState =
        MainNavigationLayout.SavedState(source, null)

    override fun createFromParcel(source: Parcel, loader: ClassLoader): MainNavigationLayout.SavedState =
        MainNavigationLayout.SavedState(source, loader)

    override fun newArray(size: Int): Array<MainNavigationLayout.SavedState?> =
        arrayOfNulls(size)
}
