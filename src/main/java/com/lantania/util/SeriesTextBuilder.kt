/*
 * Turns a list of creators into one display string.
 */
package com.lantania.util

import android.content.Context
import com.lantania.R
import com.lantania.model.user.User

class SeriesTextBuilder(private val context: Context) {

    /**
     * Null or empty gives an empty string. With four creators, the first name and the count 3 fill
     * the more-than-two format.
     */
    fun buildCreatorText(creators: List<User>?): String = when {
        creators == null || creators.isEmpty() -> ""
        creators.size == 1 -> creators[0].displayName
        creators.size == 2 -> context.getString(R.string.format_creator_two, creators[0].displayName, creators[1].displayName)
        else -> context.getString(R.string.format_creator_more_than_two, creators[0].displayName, creators.size - 1)
    }

}
