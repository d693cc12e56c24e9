/*
 * Connects FacebookNativeAdView's view fields to the views in its inflated layout, and later
 * clears them. The constructor looks up each field's view by id inside source and stores it on
 * target. unbind nulls the same seven fields and can succeed only once, because clearing the
 * target reference marks the binding as spent.
 */
package com.lantania.ui.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.lantania.R;

public class FacebookNativeAdView_ViewBinding implements Unbinder {

    private FacebookNativeAdView target;

    @UiThread
    public FacebookNativeAdView_ViewBinding(FacebookNativeAdView target) {
        // Passing the view as its own source means every lookup searches the view's own inflated
        // children.
        this(target, target);
    }

    @UiThread
    public FacebookNativeAdView_ViewBinding(FacebookNativeAdView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from source or the
        // view is not of the given class. A layout lacking any of these ids therefore fails during
        // construction.
        target.icon = Utils.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.native_ad_title, "field 'title'", TextView.class);
        target.mediaView = Utils.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mediaView'", MediaView.class);
        target.socialContext = Utils.findRequiredViewAsType(source, R.id.native_ad_social_context, "field 'socialContext'", TextView.class);
        target.adBody = Utils.findRequiredViewAsType(source, R.id.native_ad_body, "field 'adBody'", TextView.class);
        target.callToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'callToAction'", Button.class);
        target.choicesContainer = Utils.findRequiredViewAsType(source, R.id.ad_choices_container, "field 'choicesContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field before clearing makes a second unbind
        // throw instead of running again.
        FacebookNativeAdView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.mediaView = null;
        target.socialContext = null;
        target.adBody = null;
        target.callToAction = null;
        target.choicesContainer = null;
    }
}
