/*
 * Inflates the creator-row data-binding layout into this LinearLayout, binds the given User and
 * the listener as presenter, and lets the presenter be replaced later through eventActions.
 */
package com.lantania.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lantania.model.user.User
import series.SeriesLayoutIds
import app.series2.ProfileBinding

class CreatorRowLayout(
    c: Context?, creator: User, actions: ChromeEventListener?
) : LinearLayout(c, null, 0) {

    val binding: ProfileBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(c), SeriesLayoutIds.layout_creator_row, this, true)
        binding.user = creator
        binding.setPresenter(actions)
    }

    var eventActions: ChromeEventListener? = null
        set(value) {
            // The field starts null whatever was passed as actions; assigning an equal value
            // returns early, and any other value rebinds the presenter.
            if (field == value) return
            field = value
            binding.setPresenter(value)
        }

}
