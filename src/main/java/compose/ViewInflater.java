/*
 * A single method takes a View, a KeyValuePair state and BindOptions, and returns a BoundView.
 */
package compose;

import android.view.View;

import app.serialization.marker.KeyValuePair;

import binding.BindOptions;
import binding.BoundView;

public interface ViewInflater {

    BoundView onClickView(View view, KeyValuePair state, BindOptions options);
}
