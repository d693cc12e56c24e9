/*
 * RelativeLayout base for the share footer; its subclass ShareFooterViewGroup_ inflates the footer
 * layout into it.
 */
package com.lantania.view.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShareFooterViewGroup extends RelativeLayout
{
  public ShareFooterViewGroup(Context context)
  {
    super(context);
  }

  public ShareFooterViewGroup(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
}
