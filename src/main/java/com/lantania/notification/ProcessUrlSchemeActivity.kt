/*
 * Routes an incoming push notification or URI to a screen, and every branch ends by finishing this
 * activity. A push_args bundle in the extras takes priority and is forwarded to SeriesActivity for
 * the series host. Otherwise Airbridge is handed the intent, and if it claims the link, its
 * success callback opens the resolved URI. Any remaining URI has its traffic-source query
 * parameters recorded. It then either restarts the main home screen when there is no path, or
 * opens SeriesActivity with a rebuilt link path, an xref code and event pairs.
 */
package com.lantania.notification

import app.analytics2.AnalyticsHelper
import app.analytics2.TapasAnalytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import co.ab180.airbridge.Airbridge
import com.lantania.model.eventPairsOf
import com.lantania.ui.series.SeriesActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.StringResources

@AndroidEntryPoint
class ProcessUrlSchemeActivity : Hilt_ProcessUrlSchemeActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Inject lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val schemeData = intent.data
        val host: String? = schemeData?.host
        // The mere presence of these nested arguments selects the push branch. Because a when
        // checks its branches in order, Airbridge is never consulted in that case.
        val pushArgs = intent.extras?.getBundle("push_args")

        // Push-only path
        when {
            pushArgs != null -> {
                when (host) {
                    // Only the series host opens a screen; for any other host the activity simply
                    // finishes.
                    getString(StringResources.host_series) -> {
                        val i = Intent(this, SeriesActivity::class.java).apply {
                            this.putExtras(pushArgs)
                        }
                        startActivity(i)
                    }
                }
                finish()
            }

            // Deep links resolved by Airbridge are opened from its success callback
            Airbridge.Interface.handleDeeplink(
                intent,
                { uri: Uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) },
                { }
            ) -> finish()

            else -> {
                val localIntent = intent
                val localIntentUrl = localIntent.data

                // Handle acquisition source
                localIntentUrl?.let {
                    // Each missing parameter comes back as null, and all four are passed to
                    // analytics together.
                    val ts = it.getQueryParameter("t_src")
                    val tch = it.getQueryParameter("t_ch")
                    val tobj = it.getQueryParameter("t_obj")
                    val tmsg = it.getQueryParameter("t_msg_id")
                    (analyticsHelper as TapasAnalytics).setTrafficSource(ts, tch, tobj, tmsg)
                }

                // This branch is also taken when the intent has no URI at all. The flags clear the
                // existing task so the home screen becomes its root.
                if (localIntentUrl?.path == null) {
                    val mainIntent = Intent("com.lantania.action.MAIN_HOME").apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(mainIntent)
                } else {
                    // Build thru deeplinks
                    val linkData = StringBuilder().run {
                        val slash = "/"
                        // Series-host links get the series path segment prepended, so path /12
                        // becomes a slash, that segment, then /12. Links from other hosts keep
                        // only their path.
                        when (localIntentUrl.host) {
                            getString(StringResources.host_series) -> {
                                append(slash + getString(StringResources.path_segment_series))
                            }
                        }
                        append(localIntentUrl.path)
                        toString()
                    }
                    val entryPath = localIntentUrl.getQueryParameter("entry_path")
                    var xRef = localIntentUrl.getQueryParameter("xref")

                    // 설정되지 않은 케이스만 fallback로 붙여준다.
                    if (xRef == null) {
                        // For example, entry_path notification gives PNM, while an absent or
                        // unrecognised entry_path gives DLK.
                        xRef = when (entryPath) {
                            "notification" -> "PNM"
                            "DIALOG_ANNOUNCEMENT" -> "DLG_ANM"
                            else -> "DLK"
                        }
                    }

                    // In the event pairs, entry_path likewise defaults to DLK when the query omits
                    // it.
                    val i = Intent(this, SeriesActivity::class.java).apply {
                        putExtras(
                            bundleOf(
                                "linkData" to linkData,
                                "xref" to xRef,
                                "eventPairs" to eventPairsOf(
                                    "entry_path" to (entryPath ?: "DLK"),
                                    "xref" to xRef
                                )
                            )
                        )
                    }
                    startActivity(i)
                }
                finish()
            }

        }

    }
}
