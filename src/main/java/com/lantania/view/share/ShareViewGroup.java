/*
 * Row view that shows an installed app's label and icon for a ResolveInfo. ShareViewGroup_ binds
 * appTitle and logo and then calls afterViews.
 */
package com.lantania.view.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShareViewGroup
  extends RelativeLayout
{
  TextView appTitle;
  ImageView logo;
  private ResolveInfo resolveInfo;

  public ShareViewGroup(Context context)
  {
    super(context);
  }

  public ShareViewGroup(Context context, ResolveInfo resolveInfo)
  {
    this(context);
    this.resolveInfo = resolveInfo;
  }

  public ShareViewGroup(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /**
   * Only a row built with a ResolveInfo fills itself here; other rows wait for an explicit update.
   */
  void afterViews()
  {
    if (this.resolveInfo != null)
    {
      update(this.resolveInfo);
    }
  }

  /**
   * This can be called again to reuse a row for another app, but only after appTitle and logo are
   * bound. The label is lowercased, so "Mail" shows as "mail".
   */
  public void update(ResolveInfo resolveInfo)
  {
    ApplicationInfo appInfo = resolveInfo.activityInfo.applicationInfo;
    PackageManager pm = getContext().getPackageManager();
    this.appTitle.setText(appInfo.loadLabel(pm).toString().toLowerCase());
    this.logo.setImageDrawable(appInfo.loadIcon(pm));
  }
}
