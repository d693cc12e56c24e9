package app.resources3

import kotlinx.coroutines.CoroutineScope
import app.events.UserBalanceAction

/** Builds the coroutine that runs [userBalanceAction] once. */
fun inkShopLoadContinuation(userBalanceAction: UserBalanceAction): suspend CoroutineScope.() -> Unit = {
    userBalanceAction.execute(Unit)
}
