/*
 * Turns one payload into one UI effect on the series screen, chosen by the integer type fixed at
 * construction. The effects are a toast, navigation with or without finishing the activity, a link
 * dialog, the one-tap unlock explanation, or one of two download dialogs. The class is a function
 * (Any?) -> Unit, so an instance can be passed wherever such a callback is accepted. Each branch
 * casts data to the type it expects, so a payload of the wrong type throws. Navigation payloads go
 * through toDirection, which accepts either directions interface.
 */
package app.series

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.BulletSpan
import android.util.Patterns
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.navigation2.NavDirections
import app.navigation3.ViewIds
import com.lantania.R
import com.bumptech.glide.NavigationUtils
import com.lantania.extensions.getTypeface
import com.lantania.model.series.Episode
import com.lantania.ui.series.SeriesFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ThemedAlertDialogBuilder
import listeners.ToastMessage
import spans.CustomTypefaceSpan
import timber.log.Timber

/**
 * Types 0 to 5 each select a branch. Any other value, including negatives, falls through to the
 * download tutorial dialog.
 */
class SeriesDialogAction(private val fragment: SeriesFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> fragment.showToast(data as ToastMessage)
            1 -> {
                // toDirection casts the payload, so null or an object that is neither directions
                // type throws here.
                val (actionId, arguments) = data.toDirection()
                NavigationUtils.navigateSafely(fragment.findNavController(), actionId, arguments)
                // Navigation is requested first and then the hosting activity is closed. This
                // branch therefore leaves the current screen, unlike branch 2.
                fragment.requireActivity().finish()
            }
            2 -> {
                val (actionId, arguments) = data.toDirection()
                // Episodes are opened through the activity launcher instead of the nav graph
                if (actionId == ViewIds.action_to_episode)
                    fragment.activityResultLauncher.launch(arguments, null)
                else
                    NavigationUtils.navigateSafely(fragment.findNavController(), actionId, arguments)
            }
            3 -> {
                val url = data as String
                // The first substring that matches Patterns.WEB_URL becomes the link. For example,
                // "Read more at example.com today" yields "example.com". The full text is still
                // shown as the message.
                val link = Regex(Patterns.WEB_URL.pattern()).find(url)?.value

                ThemedAlertDialogBuilder(fragment.requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                    .setMessage(url)
                    .setPositiveButton(StringResources.ok) { _, _ -> }
                    .setNeutralButton(StringResources.visit) { _, _ ->
                        if (link != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            // A missing handler app is only logged; the user sees no error.
                            try {
                                fragment.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Timber.e(e)
                            }
                        }
                    }
                    .setCancelable(false)
                    .show()
            }
            4 -> {
                // The unlock count is shown in the dialog text but does not affect any button.
                val unlockCount = data as Int
                ThemedAlertDialogBuilder(fragment.requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                    .setTitle(StringResources.one_tap_unlock)
                    .setMessage(buildSpannedString {
                        val gapWidth = fragment.resources.getDimensionPixelSize(R.dimen.default_bullet_gap_width)
                        val tf = fragment.requireContext().getTypeface(R.font.opensans_semibold)

                        inSpans(BulletSpan(gapWidth)) {
                            append(fragment.getString(StringResources.desc_one_tap_body1))
                        }
                        // Only the count digits get the semibold typeface; the surrounding text
                        // keeps the dialog's font.
                        inSpans(CustomTypefaceSpan(tf, 0)) {
                            append(unlockCount.toString())
                        }
                        // appendLine ends the first paragraph. Without it, BulletSpan, which
                        // applies per paragraph, would merge both bullets into one.
                        appendLine(fragment.getString(StringResources.ink_postfix))
                        inSpans(BulletSpan(gapWidth)) {
                            append(fragment.getString(StringResources.desc_one_tap_body2))
                        }
                    })
                    .setPositiveButton(StringResources.ok) { i, _ -> i.dismiss() }
                    .setNeutralButton(StringResources.auto_unlock_off) { _, _ ->
                        fragment.findNavController().navigate(SeriesFragmentDirections.actionToSettings())
                    }
                    .show()
            }
            // Download metered network usage
            5 -> {
                // The download starts only from the positive button; Cancel just dismisses.
                val episode = data as Episode
                ThemedAlertDialogBuilder(fragment.requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                    .setTitle(StringResources.dialog_metered_network_usage_title)
                    .setMessage(StringResources.dialog_metered_network_usage_body)
                    .setNegativeButton(StringResources.cancel) { i, _ -> i.dismiss() }
                    .setPositiveButton(StringResources.download) { _, _ ->
                        fragment.downloadEpisode(episode)
                    }
                    .show()
            }
            // Download tutorial
            else -> {
                val episode = data as Episode
                ThemedAlertDialogBuilder(fragment.requireContext(), R.style.Theme_Tapas_Dialog_Alert)
                    .setTitle(StringResources.dialog_download_tutorial_title)
                    .setMessage(StringResources.dialog_download_tutorial_body)
                    .setNeutralButton(StringResources.learn_more) { _, _ ->
                        fragment.showDownloadGuide()
                    }
                    .setPositiveButton(StringResources.ok) { i, _ ->
                        i.dismiss()
                        // The dialog is dismissed before the download starts. "Learn more" shows
                        // the guide without downloading.
                        fragment.downloadEpisode(episode)
                    }
                    .show()
            }
        }
    }

    /** The view model posts both forms of directions (androidx's and app.navigation2's): their action id and arguments. */
    private fun Any?.toDirection(): Pair<Int, Bundle> = when (this) {
        is androidx.navigation.NavDirections -> actionId to arguments
        else -> (this as NavDirections).let { it.actionId to it.arguments }
    }
}
