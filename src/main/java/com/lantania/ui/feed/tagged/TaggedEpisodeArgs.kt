package com.lantania.ui.feed.tagged

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.browse.TagItem

/** The tagged episode list's argument: the tag whose episodes it lists. */
data class TaggedEpisodeArgs(val tag: TagItem) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("tag", tag) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaggedEpisodeArgs {
            bundle.classLoader = TaggedEpisodeArgs::class.java.classLoader
            return TaggedEpisodeArgs(requireNotNull(bundle.getParcelable("tag")) { "Argument \"tag\" is missing" })
        }
    }
}
