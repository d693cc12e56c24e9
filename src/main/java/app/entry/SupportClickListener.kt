/*
 * Handles clicks in the write-support-message fragment, with the behaviour picked by an integer
 * code that is fixed at construction. Code 0 goes back up the navigation stack, and every other
 * value opens the ink shop.
 */
package app.entry

import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.NavigationUtils
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.ui.support.message.WriteSupportMessageFragment

class SupportClickListener(
    private val fragment: WriteSupportMessageFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            else -> {
                val navController = fragment.findNavController()
                // The event pairs record that the user came from the custom support screen, and
                // which creator the screen was opened for.
                val pairs = eventPairsOf(
                    "entry_path" to Screen.CUSTOM_SUPPORT.screenName,
                    "creator_id" to fragment.args.creatorId,
                    "creator_name" to fragment.args.creatorName
                )
                navController.navigate(ActionToInkShop(pairs))
            }
        }
    }
}
