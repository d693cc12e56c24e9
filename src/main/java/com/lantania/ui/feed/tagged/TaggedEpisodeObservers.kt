package com.lantania.ui.feed.tagged

import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lantania.R
import com.lantania.data.Success
import com.lantania.model.feed.FeedItem
import com.lantania.ui.feed.databinding.FragmentTaggedEpisodeBinding
import listeners.ToastMessage

/** Hands each loaded list to the screen's adapter. */
class ItemsObserver(
    private val fragment: TaggedEpisodeFragment,
    private val binding: FragmentTaggedEpisodeBinding
) : Observer<Success<List<FeedItem>>> {
    override fun onChanged(value: Success<List<FeedItem>>) {
        fragment.adapter.submitList(value.data)
    }
}

/** Shows the view model's toast messages through the screen. */
class ToastObserver(private val fragment: TaggedEpisodeFragment) : (ToastMessage) -> Unit {
    override fun invoke(message: ToastMessage) {
        fragment.showToast(message)
    }
}

/** Follows the view model's navigation requests with the screen's NavController. */
class NavigateObserver(private val fragment: TaggedEpisodeFragment) : (NavDirections) -> Unit {
    override fun invoke(direction: NavDirections) {
        fragment.findNavController().navigate(direction)
    }
}

/** A page that failed to load: tells the user. */
class ErrorObserver(private val fragment: TaggedEpisodeFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.showToast(ToastMessage(R.string.error_general))
    }
}
