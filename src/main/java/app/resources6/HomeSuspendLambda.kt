/*
 * Implements a one-argument suspend lambda by hand: create builds a copy of the same kind tied to
 * a new continuation, and invoke runs that copy's invokeSuspend at once and returns Unit, ignoring
 * its result. Each body finishes without suspending and returns Unit. Only kind 1 starts further
 * work, in the fragment's view-lifecycle scope.
 */
package app.resources6

import androidx.lifecycle.lifecycleScope
import com.lantania.auth.userId
import com.lantania.model.user.User
import com.lantania.ui.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch
import ui.viewholder.LifecycleViewHolder

/**
 * Suspend lambda shared by the home screen; [kind] selects the body:
 *
 * 0. reports the banner currently shown by a [BigBannerContainerHolder]
 * 1. resets the offer wall tooltip of a [HomeFragment] and refreshes it for a signed-in user
 * 2. reports the content bound to a [LifecycleViewHolder]
 */
class HomeSuspendLambda(
    private val kind: Int,
    private val receiver: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Any kind other than 0 and 1 is rebuilt as kind 2.
        return when (kind) {
            0 -> HomeSuspendLambda(0, receiver, completion as Continuation<Any?>)
            1 -> HomeSuspendLambda(1, receiver, completion as Continuation<Any?>)
            else -> HomeSuspendLambda(2, receiver, completion as Continuation<Any?>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Continuation<Unit>): Any? {
        (create(c) as HomeSuspendLambda).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                BigBannerContainerHolder.reportCurrentBanner(receiver as BigBannerContainerHolder)
                Unit
            }
            1 -> {
                val fragment = receiver as HomeFragment
                fragment.updateOfferWallTooltip(hasBadge = false)
                val userId = fragment.viewModel.sessionProvider.sessionState.value.userId
                // The badge check starts only for a known user while the fragment is added and
                // visible to the user; the tooltip has already been reset with hasBadge = false
                // either way.
                if (userId != User.UNKNOWN.id && fragment.isAdded && fragment.visibleToUser) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.checkOfferWallBadge(userId)
                    }
                }
                Unit
            }
            else -> {
                val viewHolder = receiver as LifecycleViewHolder
                // A holder with no content reports nothing.
                viewHolder.content?.let { viewHolder.callback.onContentLongClick(it) }
                Unit
            }
        }
    }
}
