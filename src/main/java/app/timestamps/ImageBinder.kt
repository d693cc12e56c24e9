package app.timestamps

import android.view.View
import android.widget.ImageView
import app.image2.ImageLoader

/** Image binding of the layouts and widgets: loads the url into the view (error image when none). */
object ImageBinder {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        ImageLoader.load2(url, view)
    }

    /** An episode row's thumbnail. */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?) = loadImage(view, url)

    /** An episode row's texts: activated (their read colour) once the episode is read, as the row itself. */
    @JvmStatic
    fun bindReadState(view: View, read: Boolean) {
        view.isActivated = read
    }

    /** A creator's avatar (the series creator rows). */
    @JvmStatic
    fun bindAvatar(view: ImageView, url: String?) = loadImage(view, url)

    /** A user's profile picture (the transaction rows). */
    @JvmStatic
    fun setProfileImage(view: ImageView, url: String?) = loadImage(view, url)

    /** A series thumbnail (the transaction rows). */
    @JvmStatic
    fun setThumbnail(view: ImageView, url: String?) = loadImage(view, url)

    /** A drawable resource (a settings row's icon), or the view hidden when there is none (null or 0). */
    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int?) {
        if (resId == null || resId == 0) {
            view.visibility = android.view.View.GONE
        } else {
            view.setImageResource(resId)
            view.visibility = android.view.View.VISIBLE
        }
    }

    /** An image by its url (the sign-up profile's avatar). */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = loadImage(view, url)
}
