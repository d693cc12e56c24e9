/*
 * One activity-scoped component serves eight unrelated activities through overloaded inject
 * methods. Java picks the overload by the argument's static type, so each activity must be passed
 * as its own class, not as a shared supertype, to reach its method. Adding a screen here means
 * adding another overload with that activity's exact type.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.discover.calendar.DiscoverCalendarActivity;
import com.lantania.ui.discover.detail.DiscoverDetailActivity;
import com.lantania.ui.discover.detail.DiscoverDetailTabActivity;
import com.lantania.ui.donate.CustomTipAmountActivity;
import com.lantania.ui.profile.ProfileDetailActivity;
import com.lantania.ui.series.description.SeriesReviewWriteActivity;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.help.HelpActivity;

@ActivityScope
public interface DefaultActivityComponent extends ActivityComponent {
  // discover
  void inject(DiscoverDetailTabActivity discoverDetailTabActivity);
  void inject(DiscoverDetailActivity discoverDetailActivity);
  void inject(DiscoverCalendarActivity discoverCalendarActivity);
  // profile
  void inject(ProfileDetailActivity activity);
  // series
  void inject(SeriesReviewWriteActivity activity);
  // settings
  void inject(SettingsActivity activity);
  void inject(HelpActivity activity);
  //donate
  void inject(CustomTipAmountActivity activity);
}
