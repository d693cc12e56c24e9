package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Observer

/**
 * The novel viewer's two-icon option switch (its views: OptionSwitchBinding); [changeObservable]
 * hears each change of the switch (CheckedChangeListener kind 0).
 */
class NovelSettingsSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var changeObservable: Observer<Boolean>? = null
}
