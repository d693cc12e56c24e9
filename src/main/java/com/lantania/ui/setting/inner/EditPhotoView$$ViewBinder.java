/*
 * Binds the two child views of an EditPhotoView by resource id and later clears them. bind looks
 * up each id in the source, casts the view to the field's type and stores it on the target. It
 * then returns an InnerUnbinder that holds that target. The first unbind call nulls both fields
 * and drops the target, and any later call throws IllegalStateException.
 */
package com.lantania.ui.setting.inner;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPhotoView$$ViewBinder<T extends EditPhotoView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field name
    // goes into its message.
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.btn_edit_photo, "field 'btnEditPhoto'");
    target.btnEditPhoto = finder.castView(view, R.id.btn_edit_photo, "field 'btnEditPhoto'", ImageButton.class);
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder whose unbind(T) also clears their own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditPhotoView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so this guard turns a repeated call into an
      // error rather than a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.photo = null;
      target.btnEditPhoto = null;
    }
  }
}
