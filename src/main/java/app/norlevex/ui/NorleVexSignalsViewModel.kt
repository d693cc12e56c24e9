package app.norlevex.ui

import app.holder.TaggedHolder
import app.lantania.unlock.UnlockContext
import app.lantania.unlock.UserDataViewModel
import app.ui.base2.TrackingViewModel

/**
 * The fragment loads and saves the fake signals only through saveUseCase.
 */
class NorleVexSignalsViewModel(
    val repository: UnlockContext,
    val loadUseCase: UserDataViewModel,
    val saveUseCase: TaggedHolder
) : TrackingViewModel(0)
