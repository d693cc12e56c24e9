package news

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The news detail screen's argument: the notice page's [url] (app.coroutines3.NewsDetailAction
 * puts it under "url").
 */
data class NewsDetailFragmentArgs(val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing and does not have an android:defaultValue" }
            return NewsDetailFragmentArgs(url)
        }
    }
}
