package host

import androidx.navigation.NavController

/**
 * An activity that in-app messages may act in (MainActivity): whether they are enabled there, and
 * the navigation controller that their links navigate with.
 */
interface InAppMessageContext {
    val enabled: Boolean?

    fun getSource(): NavController
}
