/*
 * Declares the view slots of a gift card layout: a claim button, a title, a rounded image and a
 * description, all fixed at construction. It also holds two mutable slots, welnoVel for data and
 * viewModel for the listener that handles gift actions. It adds no binding logic of its own; a
 * concrete subclass has to supply it.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.marketing.WelnoVel;
import com.lantania.ui.widget.GiftClaimButton;
import com.lantania.ui.widget.TapasRoundedImageView;

import app.inbox.InboxGiftActionListener;

public abstract class AbstractGiftCookieBinding extends DataBindingBase {
    // region binding
    public static final int ROOT_INCLUDE_INDEX = 0;
    // endregion
    // region data fields
    public WelnoVel welnoVel;
    // endregion
    // region content fields
    public final GiftClaimButton claimButton;
    public final AppCompatTextView titleView;
    public final TapasRoundedImageView imageView;
    public final AppCompatTextView descriptionView;
    // endregion
    // region variables
    public InboxGiftActionListener viewModel;
    // endregion

    public AbstractGiftCookieBinding(DataBindingComponent component, View root, GiftClaimButton claimButton, AppCompatTextView titleView, TapasRoundedImageView imageView, AppCompatTextView descriptionView) {

        // Passes ROOT_INCLUDE_INDEX, which is 0, as the base's third argument, where the other
        // abstract bindings here pass 1.
        super(component, root, ROOT_INCLUDE_INDEX);
        this.claimButton = claimButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
    }
}
