/*
 * Declares the views of a two-image custom ad: a divider, primary and secondary rounded images,
 * and the root layout. It also holds the two ads and the listener as plain fields. The class is
 * abstract, so writing those values into the views is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.series.CustomAd;
import com.lantania.ui.widget.CustomAdListener;
import com.lantania.ui.widget.TapasRoundedImageView;

public abstract class ViewCustomAdBinding extends DataBindingBase {
    public static final int DEFAULT_ID;
    public CustomAd firstAd;
    public CustomAd secondAd;
    public CustomAdListener adViewModel;
    public final View divider;
    public final TapasRoundedImageView primaryImage;
    public final TapasRoundedImageView secondaryImage;
    public final ConstraintLayout root;

    static {
        DEFAULT_ID = 0;
    }

    public ViewCustomAdBinding(DataBindingComponent component, View view, View divider, TapasRoundedImageView primaryImage, TapasRoundedImageView secondaryImage, ConstraintLayout root) {
        // This passes 0 observed fields, so nothing here is watched for changes.
        super(component, view, 0);
        this.divider = divider;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.root = root;
    }
}
