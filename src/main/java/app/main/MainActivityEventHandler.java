/*
 * Turns values sent to MainActivity into UI actions through one Function1 whose constructor id
 * picks the branch. Each branch casts the argument to the type it expects and returns Unit, so
 * pairing an id with the wrong value type throws ClassCastException. The branches show toasts,
 * announcement or ink dialogs, navigate the nav host directly, switch bottom tabs, and pass
 * tab-specific navigation to the activity's navigation view model.
 */
package app.main;

import android.os.Bundle;

import androidx.room.r0_2;

import com.lantania.analytics.Screen;
import com.lantania.model.app.Announcement;
import com.lantania.ui.main.MainActivity;
import com.lantania.util.Event;

import app.serialization.marker.KeyValuePair;

import app.di.ViewIds;
import app.navigation.HomeNavigation;
import app.navigation.InboxNavigation;

import announcement.AnnouncementDialog;
import announcement.SubAdCampaignAnnouncementDialog;
import announcement.GotInkParameter;
import announcement.ImageOnlyAnnouncementDialog;

import listeners.ToastMessage;

import java.util.List;

public final class MainActivityEventHandler implements kotlin.jvm.functions.Function1 {

  /**
   * Branch selector: 0 is a plain string toast, 1 a ToastMessage, 2 an announcement, 3 the ink
   * dialog, 4 direct navigation, 5 bottom-bar navigation, and any other value a tab id.
   */
  public final int lambdaId;

  public final MainActivity activity;

  public MainActivityEventHandler(MainActivity mainActivity, int i) {
    this.lambdaId = i;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.lambdaId;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    MainActivity mainActivity = this.activity;
    switch (i) {
      case 0:
        String message = (String) obj;
        mainActivity.showToast(message);
        return unit;
      case 1:
        ToastMessage feedbackMessage = (ToastMessage) obj;
        mainActivity.showToastMessage(feedbackMessage);
        return unit;
      case 2:
        Announcement it = (Announcement) obj;
        int i2 = MainActivity.$stable;
        // Announcements are only shown while the home tab is selected
        if (mainActivity.getBinding().bottomNavigation.getSelectedItemId() == ViewIds.home) {
          mainActivity.trackScreen(Screen.DIALOG_ANNOUNCEMENT);
          // The dialog is chosen in this order: a non-null sub-ad campaign wins; otherwise, if
          // bz.n_2.A0 returns false for the action button label, the button dialog is used; in
          // every other case the image-only dialog is used.
          if (it.getSubAdCampaign() != null) {
            SubAdCampaignAnnouncementDialog announcementDialog2 = new SubAdCampaignAnnouncementDialog();
            // The sub-ad dialog gets its announcement under "KEY:ANNOUNCEMENT", while the other
            // two dialogs use "Announcement", so the bundles cannot be swapped between dialog
            // types.
            Bundle h = r0_2.h(new KeyValuePair("KEY:ANNOUNCEMENT", it));
            announcementDialog2.setArguments(h);
            announcementDialog2.show(mainActivity.getSupportFragmentManager(), "dialog_subAdCampaign");
          } else if (!bz.n_2.A0(it.getActionBtnLabel())) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog();
            Bundle h2 = r0_2.h(new KeyValuePair("Announcement", it));
            announcementDialog.setArguments(h2);
            announcementDialog.show(mainActivity.getSupportFragmentManager(), "dialog_announcement");
          } else {
            ImageOnlyAnnouncementDialog imageOnlyAnnouncementDialog = new ImageOnlyAnnouncementDialog();
            Bundle h3 = r0_2.h(new KeyValuePair("Announcement", it));
            imageOnlyAnnouncementDialog.setArguments(h3);
            imageOnlyAnnouncementDialog.show(mainActivity.getSupportFragmentManager(), "dialog_image_only_announcement");
          }
        }
        return unit;
      case 3:
        GotInkParameter params = (GotInkParameter) obj;
        int i3 = MainActivity.$stable;
        mainActivity.showGotInkDialog(params);
        return unit;
      case 4:
        n6.y_2 navigation = (n6.y_2) obj;
        // Navigates the NavController of nav_host_container directly, without selecting a tab
        // first.
        com.bumptech.glide.NavigationUtils.navigateSafely(
            com.bumptech.glide.NavigationUtils.findNavController(mainActivity, ViewIds.nav_host_container), navigation);
        return unit;
      case 5:
        BottomBarNavigation bottomBarNavigation = (BottomBarNavigation) obj;
        List list = mainActivity.tabMenuIds;
        int i4 = bottomBarNavigation.itemId;
        n6.y_2 navigation2 = bottomBarNavigation.navigation;
        // A tab id that is not in tabMenuIds is ignored completely: no tab switch and no
        // navigation.
        if (list.contains(i4)) {
          mainActivity.selectTab(i4);
          if (i4 == ViewIds.home) {
            // For home and library, a null navigation only switches the tab. Inbox always gets a
            // fresh InboxNavigation(0, null), whatever navigation was supplied. More posts the
            // navigation as a one-shot Event on moreNavigation.
            if (navigation2 != null) {
              mainActivity.getNavViewModel().navigateHome(new HomeNavigation(0L, 0L, navigation2, 3));
            }
          } else if (i4 == ViewIds.library) {
            if (navigation2 != null) {
              mainActivity.getNavViewModel().navigateLibrary(navigation2);
            }
          } else if (i4 == ViewIds.inbox) {
            mainActivity.getNavViewModel().navigateInbox(new InboxNavigation(0, null));
          } else if (i4 == ViewIds.more && navigation2 != null) {
            mainActivity.getNavViewModel().moreNavigation.k(new Event(navigation2));
          }
        }
        return unit;
      default:
        // Expects a Number and selects that tab directly. Unlike case 5, it does not check
        // tabMenuIds first.
        int itemId = ((Number) obj).intValue();
        int i5 = MainActivity.$stable;
        mainActivity.selectTab(itemId);
        return unit;
    }
  }
}
