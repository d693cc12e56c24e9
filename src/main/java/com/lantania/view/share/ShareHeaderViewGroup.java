/*
 * Header view that shows the item being shared: its thumbnail, its title and a lowercase subtitle.
 * ShareHeaderViewGroup_ sets the four view fields and then calls afterViews.
 */
package com.lantania.view.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Share;

public class ShareHeaderViewGroup
  extends RelativeLayout
{
  private static final String EPISODE_SHARE_SUBTITLE_FORMAT = "%s by %s";
  ImageView hatman;
  TextView subtitle;
  ImageView thumbnail;
  TextView title;
  private Share share;

  public ShareHeaderViewGroup(Context context)
  {
    super(context);
  }

  public ShareHeaderViewGroup(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ShareHeaderViewGroup(Context context, Share share)
  {
    this(context);
    this.share = share;
  }

  /**
   * When share is null nothing is filled and hatman stays as the layout left it.
   */
  void afterViews()
  {
    if (this.share != null)
    {
      this.hatman.setVisibility(View.GONE);
      ImageLoader.getInstance().displayImage(this.share.getThumbUrl(), this.thumbnail);
      this.title.setText(this.share.getTitle());
      // A series shows only its creator. Anything else is cast to Episode, so a series title
      // "Moon" with creator "Kilo" gives the subtitle "moon by kilo".
      if (this.share.isSeries())
      {
        this.subtitle.setText(this.share.getCreatorName().toLowerCase());
        return;
      }
      this.subtitle.setText(String.format("%s by %s", new Object[] { ((Episode)this.share).getSeries().getTitle().toLowerCase(), this.share.getCreatorName().toLowerCase() }));
      return;
    }
  }
}
