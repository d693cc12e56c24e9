package app.support

import androidx.navigation.NavDirections

/** What the support screen dispatches to SupportViewModel. */
typealias SupportEvent = SupportCommand

/** The toolbar's filter item: signed in, it opens the sort sheet on the current filter. */
object FilterAction : SupportCommand

/** The supporter group was tapped: opens the creator's supporter list. */
object SupportClickEventActions : SupportCommand

/** The bottom bar was tapped: opens the write-support-message screen. */
object SupportActivityEventActions : SupportCommand

/** The support tutorial popup was dismissed: it is not shown again. */
object DismissEvent : SupportCommand

/** Reloads the list (signed out, the screen goes to sign-in). */
object ReloadSupportEvent : SupportCommand

/** Navigates with [directions]. */
data class NavigateScreenAction(val directions: NavDirections) : SupportUiEvent

/** The reload was accepted (signed in). */
object RetryAction : SupportUiEvent

/** The reload accepted: the screen clears its list (with the header in view) before new data. */
typealias ResetSupportList = RetryAction

/** Scrolls the support list back to its first row. */
object ScrollToTop : SupportUiEvent

typealias OpenSortSheetAction = OpenSortSheet

typealias ShowToastAction = ShowToast
