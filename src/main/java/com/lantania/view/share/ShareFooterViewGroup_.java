/*
 * Footer view that inflates viewgroup_share_footer into itself once. The build methods create an
 * instance and call onFinishInflate themselves for views made in code; views inflated from XML get
 * that call from the framework. init_ puts the notifier in place and restores the earlier one
 * straight away, with nothing registered in between.
 */
package com.lantania.view.share;

import android.content.Context;
import android.util.AttributeSet;

import c.a.a.d.a_2;
import c.a.a.d.c_2;

import com.lantania.R;

public final class ShareFooterViewGroup_ extends ShareFooterViewGroup
  implements a_2
{
  private boolean alreadyInflated_ = false;
  private final c_2 onViewChangedNotifier_ = new c_2();

  public ShareFooterViewGroup_(Context context)
  {
    super(context);
    init_();
  }

  public ShareFooterViewGroup_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init_();
  }

  public static ShareFooterViewGroup build(Context context)
  {
    ShareFooterViewGroup_ instance = new ShareFooterViewGroup_(context);
    instance.onFinishInflate();
    return instance;
  }

  public static ShareFooterViewGroup build(Context context, AttributeSet attrs)
  {
    ShareFooterViewGroup_ instance = new ShareFooterViewGroup_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  private void init_()
  {
    c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
    c_2.a(previousNotifier);
  }

  @Override
  public void onFinishInflate()
  {
    // alreadyInflated_ keeps a second onFinishInflate call from adding the footer layout twice.
    if (!this.alreadyInflated_)
    {
      this.alreadyInflated_ = true;
      inflate(getContext(), R.layout.viewgroup_share_footer, this);
      this.onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }
    super.onFinishInflate();
  }
}
