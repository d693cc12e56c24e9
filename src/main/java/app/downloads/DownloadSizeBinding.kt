package app.downloads

import android.text.format.Formatter
import android.widget.TextView

/**
 * Shows the size of a downloaded series; the view is activated while a download of it is still
 * running, so its layout can tell the two apart.
 */
fun TextView.bindDownloadSize(downloading: Boolean, size: Long) {
    text = Formatter.formatShortFileSize(context, size)
    isActivated = downloading
}
