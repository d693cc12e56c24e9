/*
 * Binds ProfileDetailActivity's views and click handlers with ButterKnife and undoes that on
 * unbind. The one-argument constructor looks views up from the activity's decor view. The
 * two-argument constructor assigns root, title, bio and website, and routes clicks on the website
 * and close button to onWebsiteClicked and closeButtonClicked through debouncing listeners. unbind
 * may run only once: it clears the target and its view fields and removes both listeners.
 */
package com.lantania.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class ProfileDetailActivity_ViewBinding implements Unbinder {
  private ProfileDetailActivity target;

  /**
   * Holds the website view so unbind can remove its click listener.
   */
  private View view2131362459;

  /**
   * Holds the close button view so unbind can remove its click listener.
   */
  private View view2131361891;

  @UiThread
  public ProfileDetailActivity_ViewBinding(ProfileDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileDetailActivity_ViewBinding(final ProfileDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required id missing from the layout fails here with an error naming the field.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'bio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.website, "field 'website' and method 'onWebsiteClicked'");
    // The same view is both the website field, cast to TextView, and the source of the website
    // click.
    target.website = Utils.castView(view, R.id.website, "field 'website'", TextView.class);
    view2131362459 = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeButtonClicked'");
    view2131361891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.bio = null;
    target.website = null;

    view2131362459.setOnClickListener(null);
    view2131362459 = null;
    view2131361891.setOnClickListener(null);
    view2131361891 = null;
  }
}
