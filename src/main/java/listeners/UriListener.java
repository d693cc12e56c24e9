/*
 * Single-method callback interface; implementers receive a Uri through onUriSelected.
 */
package listeners;

import android.net.Uri;

public interface UriListener {
    void onUriSelected(Uri uri);
}
