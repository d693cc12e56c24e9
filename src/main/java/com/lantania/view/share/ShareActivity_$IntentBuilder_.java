/*
 * Builds the launch intent for ShareActivity_ and starts it from a Context, a platform Fragment or
 * a support Fragment. The constructor used decides which fragment field is set, and startForResult
 * reads that field to start the activity through that fragment. Without a fragment, the base
 * builder starts it.
 */
package com.lantania.view.share;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

import com.lantania.custom.model.Share;

public class ShareActivity_$IntentBuilder_ extends a_2<ShareActivity_$IntentBuilder_>
{
  private Fragment fragment_;
  private android.support.v4.app.Fragment fragmentSupport_;

  public ShareActivity_$IntentBuilder_(Context context)
  {
    super(context, ShareActivity_.class);
  }

  public ShareActivity_$IntentBuilder_(Fragment fragment)
  {
    super(fragment.getActivity(), ShareActivity_.class);
    this.fragment_ = fragment;
  }

  public ShareActivity_$IntentBuilder_(android.support.v4.app.Fragment supportFragment)
  {
    super(supportFragment.getActivity(), ShareActivity_.class);
    this.fragmentSupport_ = supportFragment;
  }

  /**
   * The key "share" matches SHARE_EXTRA in ShareActivity_, so the Share set here is the one
   * injectExtras_ reads back as a Parcelable.
   */
  public ShareActivity_$IntentBuilder_ share(Share share)
  {
    return super.extra("share", share);
  }

  @Override
  public void startForResult(int requestCode)
  {
    // Each constructor sets at most one fragment field, so at most one of these branches runs.
    // With neither set, the call falls through to the base builder.
    if (this.fragmentSupport_ != null)
    {
      this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
      return;
    }

    if (this.fragment_ != null)
    {
      this.fragment_.startActivityForResult(this.intent, requestCode);
      return;
    }

    super.startForResult(requestCode);
  }
}
