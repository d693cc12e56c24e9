package com.lantania.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.view.ProfileDrawerView;

public class BaseDrawerActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private BaseDrawerActivity target;

  @UiThread
  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target, View source) {
    super(target, source);
    this.target = target;

    // Optional: a screen without the profile drawer keeps the field null.
    target.profileDrawer = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'profileDrawer'", ProfileDrawerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDrawerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileDrawer = null;

    super.unbind();
  }
}
