package photo

import android.net.Uri

/**
 * A screen that lets the user pick and crop a photo; it receives the cropped image.
 */
interface PhotoPickerHost {
    fun onPhotoPicked(uri: Uri)
}
