/*
 * Shows one comic image at full screen width, with its height scaled to keep the image's aspect
 * ratio. Assigning image resizes the view and starts loadImage. loadImage picks a loadable source
 * from the URL and draws a tiled pattern while loading. If the load fails, it shows a centred
 * retry icon, and tapping the view calls loadImage again.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.imagedata.EncryptedThumbnail
import app.image2.DiskCacheStrategy
import app.image2.ScaleMode
import app.imageloader.load
import app.util.getDrawableCompat as drawableCompat
import app.viewer.R
import com.lantania.extensions.changeHttps
import com.lantania.model.EncryptedImage
import com.lantania.model.Image
import java.io.File
import kotlin.math.round

class ComicContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var image: Image? = null
        set(image) {
            // Reassigning an equal image does nothing, so it neither resizes nor reloads. A null
            // image keeps the previous size and drawable.
            if (field != image) {
                field = image
                image?.let {
                    // Width is scaled to the screen and height by the same ratio. On a 1080 px
                    // screen, a 720×1600 image gives a ratio of 1.5 and a height of 2400.
                    val ratio = resources.displayMetrics.widthPixels.toFloat() / it.width
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        round(it.height * ratio).toInt()
                    )
                    loadImage()
                }
            }
        }

    /**
     * The pattern is decoded on the first load only, then reused as the placeholder for every
     * retry.
     */
    private val loadingTile: BitmapDrawable by lazy {
        BitmapDrawable(
            resources,
            BitmapFactory.decodeResource(resources, R.drawable.episode_loading_pattern)
        ).apply {
            setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
    }

    private val errorDrawable: Drawable? = context.drawableCompat(R.drawable.ico_content_load_retry)

    init {
        // This fixed placeholder height applies until an image arrives and sets the real height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.height_comic_content_view_placeholder)
        )
        scaleType = ImageView.ScaleType.FIT_XY
    }

    fun loadImage() {
        // Resetting here undoes the CENTER scale and retry listener left by an earlier failed
        // load.
        scaleType = ImageView.ScaleType.FIT_XY
        setOnClickListener(null)

        val imageUrl = image?.fileUrl?.changeHttps().orEmpty()
        when {
            // The https check must come before the http check, since every https URL also starts
            // with http.
            imageUrl.startsWith("https") -> {
                image?.load(
                    imageView = this,
                    diskCacheStrategy = DiskCacheStrategy.NONE,
                    scaleMode = ScaleMode.AT_LEAST,
                    placeholder = loadingTile,
                    error = errorDrawable,
                    onError = {
                        scaleType = ImageView.ScaleType.CENTER
                        setOnClickListener { loadImage() }
                    },
                    onLoaded = ::onLoaded
                )
            }

            else -> {
                when {
                    // Plain http URLs load as an EncryptedThumbnail. Other URLs load as an
                    // EncryptedImage if the image is flagged encrypted, and otherwise as a local
                    // File path.
                    imageUrl.startsWith("http") -> EncryptedThumbnail(imageUrl)
                    image?.isEncrypted == true -> EncryptedImage(imageUrl)

                    else -> File(imageUrl)
                }.load(
                    imageView = this,
                    diskCacheStrategy = DiskCacheStrategy.NONE,
                    scaleMode = ScaleMode.AT_LEAST,
                    placeholder = loadingTile,
                    error = errorDrawable,
                    onError = {
                        scaleType = ImageView.ScaleType.CENTER
                        setOnClickListener { loadImage() }
                    },
                    onLoaded = ::onLoaded
                )
            }
        }
    }

    /**
     * Success from either branch lands here, replacing the tiled placeholder.
     */
    private fun onLoaded(drawable: Drawable) {
        setImageDrawable(drawable)
    }
}
