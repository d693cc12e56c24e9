/*
 * Builds and launches intents from a Context: an event page address, a text share sheet, an email
 * chooser and notification settings. It also registers broadcast receivers in a way that works
 * across API levels. Each launcher calls startActivity directly on this context.
 */
package com.lantania.extensions

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.lantania.data.EmailType
import app.resources18.StringResources

/**
 * The host and path segment come from string resources, and promotionId is appended as the last
 * segment.
 */
fun Context.buildWebViewEventUrl(promotionId: Long): String =
    "https://${getString(StringResources.host_tapas_io)}/${getString(StringResources.host_web_view_event_old)}/$promotionId"

/**
 * A chooser with no title wraps the send intent, so the user picks the target app.
 */
fun Context.openShareSheet(message: String) =
    Intent().also {
        it.type = "text/plain"
        it.action = Intent.ACTION_SEND
        it.putExtra(Intent.EXTRA_TEXT, message)
    }.let { intent ->
        startActivity(Intent.createChooser(intent, null))
    }

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver?,
    filter: IntentFilter,
    exported: Boolean = false
) {
    // API 33 and later require an explicit exported flag, while older versions register without
    // one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(
            receiver,
            filter,
            if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        )
    } else {
        @Suppress("UnspecifiedRegisterReceiverFlag", "DEPRECATION")
        registerReceiver(receiver, filter)
    }
}

fun Context.sendEmail(type: EmailType, userId: Long) {
    // ACTION_SENDTO with a mailto: URI limits the targets to email apps.
    Intent(Intent.ACTION_SENDTO).also { intent ->
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@helpdesk.example"))
        // The CONTACT type gets the contact_us subject, and every other type gets the app feedback
        // subject.
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(
                if (type == EmailType.CONTACT) {
                    StringResources.contact_us
                } else {
                    StringResources.tapas_app_feedback
                }
            )
        )
        // The body fills format_email_body with the user id, a hardcoded app version, the OS
        // release and the device model.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getString(
                StringResources.format_email_body,
                userId.toString(),
                "7.13.1",
                Build.VERSION.RELEASE,
                Build.MODEL
            )
        )
        startActivity(
            Intent.createChooser(
                intent,
                getString(StringResources.send_email)
            )
        )
    }
}

/**
 * Opens the system notification settings page for this context's package.
 */
fun Context.showNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}
