package app.coroutines3

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

/**
 * Opens the notice at [url] in the news detail screen.
 */
data class NewsDetailAction(
    val url: String
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.action_to_news_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is the name the destination reads.
            result.putString("url", this.url)
            return result
        }
}
