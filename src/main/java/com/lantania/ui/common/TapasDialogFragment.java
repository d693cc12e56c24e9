/*
 * Base for fragments hosted in a DialogActivity. After the superclass builds the view, it calls
 * initView. Then, only if getFooterResId is nonzero, it looks up that container and calls
 * initFooter. The footer helpers keep at most one child view. footerState is a plain int that
 * callers store and read back.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lantania.injection.FragmentComponent;
import com.lantania.ui.dialog.DialogActivity;

public abstract class TapasDialogFragment<C extends FragmentComponent> extends BaseFragment<C> {

  private ViewGroup footer;
  private int footerState = 0;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = super.onCreateView(inflater, container, savedInstanceState);
    initView();
    // Zero means no footer: the field stays null, setFooter and removeAllFooter do nothing, and
    // getFooter returns null.
    if (getFooterResId() != 0) {
      footer = ButterKnife.findById(view, getFooterResId());
      initFooter();
    }
    return view;
  }

  protected abstract void initView();
  protected abstract void initFooter();

  @IdRes
  protected abstract int getFooterResId();

  /**
   * Any existing child is removed first, so the container holds exactly one view after each call.
   */
  public void setFooter(View view) {
    if (footer == null) return;
    if (footer.getChildCount() > 0) {
      footer.removeAllViews();
    }
    footer.addView(view);
  }

  public View getFooter() {
    if (footer == null || footer.getChildCount() <= 0) return null;
    return footer.getChildAt(0);
  }

  public void removeAllFooter() {
    if (footer == null) return;
    footer.removeAllViews();
  }

  public int getFooterState() {
    return footerState;
  }

  public void setFooterState(int footerState) {
    this.footerState = footerState;
  }

  /**
   * The cast throws ClassCastException if the hosting activity is not a DialogActivity.
   */
  public DialogActivity getDialogActivity() {
    return (DialogActivity) getTapasActivity();
  }
}
