package item

import com.lantania.model.Image

/** An item of an episode's content: one page image. */
typealias ItemModel = Image
