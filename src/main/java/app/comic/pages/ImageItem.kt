/*
 * One list row wrapping a single page image.
 */
package app.comic.pages

import com.lantania.model.Image

class ImageItem(val image: Image) : UiContent()
