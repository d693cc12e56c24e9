/*
 * Binds the icon, label, title, description and coin-to-key button of a GetKeyItem. bind looks
 * each one up by id in source as a required view, casts it to the field's type, stores it on the
 * target and returns the unbinder. No listeners are attached, so unbind only nulls the five
 * fields, and calling it twice throws.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;

public class GetKeyItem$$ViewBinder<T extends com.lantania.ui.dialog.inner.GetKeyItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This looks up the app's own R.id.icon, not android.R.id.icon as the coin item binder does,
    // so the two layouts must use different ids.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'", TextView.class);
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_coin_to_key, "field 'btnCoinToKey'");
    // castView fails if the view with btn_coin_to_key is not a CenterImageButton.
    target.btnCoinToKey = finder.castView(view, R.id.btn_coin_to_key, "field 'btnCoinToKey'", CenterImageButton.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantania.ui.dialog.inner.GetKeyItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Since bind set no listeners, only the target's references are cleared.
     */
    protected void unbind(T target) {
      target.icon = null;
      target.label = null;
      target.title = null;
      target.description = null;
      target.btnCoinToKey = null;
    }
  }
}
