/*
 * Converts one input object into another form. The kind fixed at construction picks both the
 * conversion and the input type that map expects, and a mismatched input throws
 * ClassCastException. Kinds 1, 3 and 4 return null when the input does not qualify, so callers
 * must handle a null result.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import app.options.Options
import app.uri.UriUtils
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

class DataMapper(val kind: Int) {
    fun map(data: Any, options: Options): Any? = when (kind) {
        0 -> ByteBuffer.wrap(data as ByteArray)
        1 -> {
            val uri = data as Uri
            // Only scheme-less or file: URIs with an absolute path and at least one segment
            // qualify. For example, a bare "/sdcard/a.jpg" passes the check and becomes
            // File("/sdcard/a.jpg") through the else branch.
            if (!UriUtils.isAssetUri(uri) && (uri.scheme == null || "file" == uri.scheme) && uri.path?.startsWith('/') == true && uri.pathSegments.firstOrNull() != null) {
                if (uri.scheme == "file") {
                    uri.path?.let(::File)
                } else {
                    File(uri.toString())
                }
            } else {
                null
            }
        }

        2 -> {
            val url = data as HttpUrl
            url.i
        }

        3 -> {
            val resId = (data as Number).toInt()
            val context = options.context
            val packageName = context.packageName
            try {
                // An unknown ID makes getResourceEntryName throw NotFoundException, which is
                // caught below and also yields null.
                if (context.resources.getResourceEntryName(resId) == null) {
                    null // Unknown resource ID.
                } else {
                    Uri.parse("android.resource://$packageName/$resId")
                }
            } catch (e: Resources.NotFoundException) {
                null
            }
        }

        4 -> {
            val uri = data as Uri
            if (uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                val authority = uri.authority ?: ""
                val pm = options.context.packageManager
                // Throws NameNotFoundException if no installed package matches the authority; that
                // exception is not caught here.
                val res = pm.getResourcesForApplication(authority)
                val type = uri.pathSegments[0]
                val name = uri.pathSegments[1]
                val id = res.getIdentifier(name, type, authority)
                // getIdentifier returns 0 when no resource matches, so error() throws
                // IllegalStateException rather than building a URI with ID 0.
                if (id == 0) error("Invalid android.resource URI: $uri") // Invalid android.resource URI.
                Uri.parse("android.resource://$authority/$id")
            } else {
                null
            }
        }

        else -> Uri.parse(data as String)
    }
}
