/*
 * Relative layout that only inflates the content filter layout into itself and has no bound views
 * or behaviour of its own. Every constructor path ends in setupLayout, whether the view is built
 * from code or from XML, so the children exist as soon as the object does.
 */
package com.lantania.ui.reader.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lantania.R;

public class ContentFilterLayout extends RelativeLayout {

  public ContentFilterLayout(Context context) {
    this(context, null);
  }

  public ContentFilterLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContentFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupLayout(context, attrs, defStyleAttr);
  }

  /**
   * Calls setupLayout itself rather than delegating, since this is the only path that reaches the
   * four-argument super constructor.
   */
  @TargetApi(21)
  public ContentFilterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setupLayout(context, attrs, defStyleAttr);
  }

  private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    inflate(context, R.layout.layout_content_filter, this);
  }
}
