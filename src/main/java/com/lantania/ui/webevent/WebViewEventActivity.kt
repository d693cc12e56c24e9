/*
 * Turns an incoming deep-link intent into a web page URL and starts the event navigation graph
 * with it. Both onCreate and onNewIntent go through handleIntent. On any failure it logs the
 * error, shows a general error toast and finishes the activity. On success it sets the graph with
 * a start bundle that holds a null "event" and the resolved "eventUrl".
 */
package com.lantania.ui.webevent

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lantania.R
import com.lantania.extensions.buildWebViewEventUrl
import com.lantania.model.marketing.WebViewEvent
import app.di.EnvironmentConfigs
import listeners.ToastMessage
import listeners.ValueProvider
import logging.Logger
import java.io.Serializable

class WebViewEventActivity : Hilt_WebViewEventActivity(), ValueProvider {

    /**
     * Lazy so the lookup runs only after setContentView has inflated the nav host, which means
     * getSource must not be called before onCreate.
     */
    private val navController by lazy { findNavController(R.id.nav_host_web_view_event) }

    override fun getSource(): NavController = navController

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_event)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val eventUrl = try {
            intent.data?.run {
                // A scheme other than the app's own, including a null one, passes the whole URI
                // string through unchanged.
                when (scheme) {
                    "lantania" -> {
                        when {
                            host.equals(
                                getString(R.string.host_web_view_event),
                                false
                            ) -> toString().replace(
                                "lantania://",
                                EnvironmentConfigs.getEnvironmentConfig().baseUrl() + "/"
                            )
                            // The old host form needs a numeric last path segment such as 12, and
                            // a missing or non-numeric segment throws into the error path.
                            host.equals(
                                getString(R.string.host_web_view_event_old),
                                false
                            ) -> this@WebViewEventActivity.buildWebViewEventUrl(
                                lastPathSegment?.toLongOrNull()
                                    ?: throw IllegalArgumentException("Invalid promotion ID")
                            )
                            else -> throw IllegalAccessException()
                        }
                    }
                    else -> toString()
                }
            } ?: throw IllegalAccessException()
        } catch (e: Exception) {
            Logger.e(e)
            showToast(ToastMessage(R.string.error_general))
            finish()
            return
        }
        findNavController(R.id.nav_host_web_view_event).setGraph(
            R.navigation.web_view_event_graph,
            // Start arguments of the event graph: no event object, only its URL
            Bundle().apply {
                // Stores the null with the put method that matches WebViewEvent's type, so the
                // "event" key is present without an event object.
                if (Parcelable::class.java.isAssignableFrom(WebViewEvent::class.java)) {
                    putParcelable("event", null)
                } else if (Serializable::class.java.isAssignableFrom(WebViewEvent::class.java)) {
                    putSerializable("event", null)
                }
                putString("eventUrl", eventUrl)
            }
        )
    }
}
