package com.lantania.ui.inbox.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding4.AbstractInboxDetailBinding
import app.resource.LayoutRes
import app.ui.base2.EmptyUiState
import app.ui.base2.ScreenEvent
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.inbox.InboxMessage
import com.lantania.util.EventObserver
import inbox.InboxFragmentBase
import inbox.InboxMessageDetailAction
import inbox.InboxMessageDetailFragmentArgs
import inbox.InboxViewEvent
import inbox.InboxDetailViewModel
import inbox.RemoveInboxMessage
import inbox.ShowToast
import inbox.ValidateInboxMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The inbox message detail screen (ActionToInboxMessage from the message list): the message with
 * its gift, and a remove action in the toolbar for a signed-in user.
 */
class InboxMessageDetailFragment :
    InboxFragmentBase<AbstractInboxDetailBinding, InboxViewEvent, ScreenEvent, InboxDetailViewModel>() {

    override val viewModel: InboxDetailViewModel by viewModels()

    val baseViewModel: InboxDetailViewModel get() = viewModel

    private val args by navArgs<InboxMessageDetailFragmentArgs>()

    override fun getScreen(): Screen = Screen.INBOX_MESSAGE_DETAIL

    override fun getSection(): String = "inbox"

    override fun getPage(): String = "inbox_message_detail"

    override fun getTag2(): String = Screen.INBOX_MESSAGE_DETAIL.gaScreenName.orEmpty()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): AbstractInboxDetailBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.fragment_inbox_message_detail, parent, false)

    override fun initView(binding: AbstractInboxDetailBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ico_arrow_back)
            setNavigationOnClickListener { findNavController().popBackStack() }
            inflateMenu(R.menu.inbox_message_detail)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_remove) {
                    // A message with no id is removed as id 0.
                    viewModel.dispatch(RemoveInboxMessage(binding.message?.id ?: 0L))
                }
                true
            }
        }
        // The remove action is visible only for an Authorized session.
        viewModel.sessionState.onEach { state ->
            binding.toolbar.menu.findItem(R.id.action_remove)?.isVisible = state is SessionState.Authorized
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        with(viewModel) {
            navigationEvents.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
            // A removed message (or a failed reload) is reported to the inbox list, which reloads, and closes the screen.
            errorEvents.observe(viewLifecycleOwner, EventObserver {
                InboxMessageDetailAction(this@InboxMessageDetailFragment, 1).invoke(binding.message?.id ?: 0L)
                InboxMessageDetailAction(this@InboxMessageDetailFragment, 0).invoke(it)
            })
            // A claimed gift is reported to the inbox list under this fragment's request key.
            claimedEvents.observe(viewLifecycleOwner, EventObserver { InboxMessageDetailAction(this@InboxMessageDetailFragment, 1).invoke(it) })
            // The message is loaded once per view model: the hero message id of the link, else the
            // message's own id.
            if (stateFlow.value is EmptyUiState) {
                dispatch(ValidateInboxMessage(args.id.takeIf { it > 0L } ?: args.message?.id ?: 0L))
            }
        }
    }

    override fun renderViewState(state: ValueHolder) {
        val binding = binding ?: return
        val message = (state as? Success<*>)?.data as? InboxMessage ?: return
        binding.message = message
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    override fun handleSingleEvent(event: InboxViewEvent) {
        when (event) {
            is ShowToast -> showToast(event.message)
            else -> Unit
        }
    }
}
