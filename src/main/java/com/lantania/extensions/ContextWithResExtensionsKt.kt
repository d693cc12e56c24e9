/*
 * Starts share and email chooser activities from any Context and builds a few strings from
 * resources.
 */
package com.lantania.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import com.lantania.data.EmailType
import resources.R

fun Context.openShareSheet(message: String) {
    val i = Intent()
    i.setType("text/plain")
    i.action = Intent.ACTION_SEND
    i.putExtra(Intent.EXTRA_TEXT, message)
    // A null title lets the system chooser use its default heading.
    startActivity(Intent.createChooser(i, null))
}

fun Context.sendEmail(type: EmailType, userId: Long) {
    val intentEmail = Intent(Intent.ACTION_SENDTO)
    intentEmail.setType("message/rfc822")
    intentEmail.setData(Uri.parse("mailto:"))
    // NEW_TASK allows starting from a non-Activity Context; the chooser below gets the same flag.
    intentEmail.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    // recipient
    intentEmail.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@comics.example"))

    // subject
    val subject = getString(if (type == EmailType.CONTACT) R.string.contact_us else R.string.tapas_app_feedback)
    intentEmail.putExtra(Intent.EXTRA_SUBJECT, subject)

    // Body placeholders are filled in order: user id, a fixed string, OS release, then device
    // model.
    val text = getString(R.string.format_email_body,
        userId,
        "6.7.5",
        Build.VERSION.RELEASE,
        Build.MODEL)
    intentEmail.putExtra(Intent.EXTRA_TEXT, text)

    startActivity(Intent.createChooser(intentEmail, getString(R.string.send_email))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.buildWebViewEventUrl(promotionId: Long) =
    "https://${getString(R.string.host_tapas_io)}/${getString(R.string.host_web_view_event)}/${promotionId}"

/**
 * getIdentifier returns 0 when the system dimen is missing; then 24dp is scaled by density, so
 * 2.75 gives 66 px.
 */
fun Resources.statusBarPixelSize(): Int =
    (getIdentifier("status_bar_height", "dimen", "android")
        .takeIf { it > 0 })?.let { resourceId ->
            getDimensionPixelSize(resourceId)
    } ?: (displayMetrics.density * 24).toInt()
