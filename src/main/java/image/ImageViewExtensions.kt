package image

import android.widget.ImageView
import app.timestamps.ImageBinder

/** Loads the image at [url] into this view (the error image when there is none). */
fun ImageView.loadImage(url: String?) = ImageBinder.loadImage(this, url)
