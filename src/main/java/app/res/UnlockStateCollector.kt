/*
 * Uses variant to choose between forwarding session changes to the view model and emitting a fixed
 * failure sequence.
 */
package app.res

import listeners.ToastMessage

class UnlockStateCollector(
    private val variant: Int,
    private val viewModel: EpisodeUnlockViewModel
) {
    suspend fun run() {
        when (variant) {
            // Variant 0 suspends while collecting sessionFlow and passes each session to
            // onSessionChanged.
            0 -> viewModel.sessionFlow.collect { session ->
                viewModel.onSessionChanged(session)
            }

            else -> {
                // Any other variant sends a failure toast, then loading false, then NoOpEvent, in
                // that order.
                viewModel.intentChannel.send(ShowToast(ToastMessage(msgResId = StringResources.unlock_fail_noti)))
                viewModel.intentChannel.send(UnlockLoadingState(false))
                viewModel.intentChannel.send(NoOpEvent)
            }
        }
    }
}
