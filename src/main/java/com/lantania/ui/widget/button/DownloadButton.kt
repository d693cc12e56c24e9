/*
 * A compound download control: the constructor inflates a layout into this frame and keeps its
 * progress bar and icon, and two properties then drive them. Setting downloadStatus picks the icon
 * drawable and tint and shows the progress bar only while downloading, and downloadProgress is
 * pushed to the bar with animation. Both setters ignore a value equal to the current one, so
 * assigning the initial null or -1 first changes nothing and the inflated defaults stay on screen.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.lantania.extensions.color
import com.lantania.model.DownloadStatus
import design.ColorRes
import design.R

class DownloadButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val progressBar: ProgressBar
    val icon: AppCompatImageView

    init {
        // With this as root, the layout is attached here and the call returns this frame, so the
        // lookups below search the merged children.
        val view = View.inflate(context, R.layout.view_download_button, this)
        // The !! makes construction fail at once if the layout lacks either id.
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!
        icon = view.findViewById<AppCompatImageView>(R.id.icon)!!
    }

    var downloadStatus: DownloadStatus? = null
        set(value) {
            if (field != value) {
                field = value
                // Any status other than DOWNLOADING, null included, hides the bar.
                progressBar.isVisible = value == DownloadStatus.DOWNLOADING
                when (value) {
                    DownloadStatus.DOWNLOADING -> {
                        icon.setImageResource(R.drawable.btn_epdownload_cancel)
                        // SRC_IN keeps the drawable's shape but paints it entirely in the given
                        // color.
                        icon.setColorFilter(
                            PorterDuffColorFilter(
                                icon.context.color(ColorRes.quince),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }

                    DownloadStatus.DOWNLOADED -> {
                        icon.setImageResource(R.drawable.btn_epdownloaded)
                        icon.setColorFilter(
                            PorterDuffColorFilter(
                                icon.context.color(ColorRes.quince),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }

                    else -> {
                        // Null and every other status get the plain download icon with its own
                        // tint.
                        icon.setImageResource(R.drawable.ico_download)
                        icon.setColorFilter(
                            PorterDuffColorFilter(
                                icon.context.color(ColorRes.color_btn_download),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }
                }
            }
        }

    var downloadProgress = -1
        set(value) {
            if (field != value) {
                field = value
                // Animated update; ProgressBar clamps values outside its range, so -1 or an
                // overshoot lands on the bar's bounds.
                progressBar.setProgress(value, true)
            }
        }
}
