/*
 * Gives a zero-argument function one job, picked by the kind number a and applied to the target
 * object b. Most kinds return the arguments Bundle of one fragment, dialog or sheet, or the Intent
 * extras of one activity. These throw IllegalStateException when the Bundle is missing, so callers
 * get a non-null Bundle or an exception. Four kinds do other work. Kind 0 groups the entries of a
 * p1_2. Kind 6 runs a wrapped Function0. Kind 8 builds a d2.u_2 value, and kind 15 moves a banner
 * pager forward. Both fields are fixed at construction, so every invoke on one instance takes the
 * same branch.
 */
package androidx.compose.runtime;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.collection.ui.PagerBinding;
import app.resources6.BigBannerContainerHolder;

import com.lantania.ui.auth.SignUpLogInFragment;
import com.lantania.ui.auth.verification.AgeVerificationDatePickerBottomSheet;
import com.lantania.ui.bottomsheet.BestCollectionSheet;
import com.lantania.ui.bottomsheet.CommentReportSheet;
import com.lantania.ui.bottomsheet.EpisodeReportSheet;
import com.lantania.ui.bottomsheet.FreeTicketInfoSheet;
import com.lantania.ui.bottomsheet.SeriesMenuSheet;
import com.lantania.ui.bottomsheet.WriteSupportReplySheet;
import com.lantania.ui.episode.offline.OfflineEpisodeFragment;
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet;
import com.lantania.ui.episode.unlock.UnlockConfirmSheet;
import com.lantania.ui.welnovel.WelnoVelDialog;
import com.lantania.ui.library.downloaded.DownloadedEpisodeFragment;
import com.lantania.ui.purchase.InkShopActivity;
import com.lantania.ui.purchase.InkShopFragment;
import com.lantania.ui.series.SeriesActivity;
import com.lantania.ui.series.SeriesAnnouncementFragment;
import com.lantania.ui.settings.profile.DeleteAccountConfirmDialog;
import com.lantania.ui.settings.profile.DeleteAccountFragment;
import com.lantania.ui.settings.profile.DeleteAccountPasswordConfirmDialog;
import com.lantania.ui.settings.profile.SettingsProfileFragment;
import com.lantania.ui.support.SupportActivity;
import com.lantania.ui.support.message.WriteSupportMessageFragment;
import com.lantania.ui.support.supporter.SupporterListFragment;
import com.lantania.ui.tag.SeriesByTagActivity;
import com.lantania.ui.tag.SeriesByTagFragment;

import java.util.ArrayList;

public final class o1_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke: 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int a;
    /**
     * The object the chosen branch casts and reads; its runtime type must match the kind, or
     * invoke fails with ClassCastException.
     */
    public final Object b;

    /**
     * Arguments come target first, kind second, the reverse of the field order; for example new
     * o1_2(fragment, 2) reads an InkShopFragment's arguments.
     */
    public o1_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            // Groups the entries of the owning p1_2 into one map with a slot per entry, sized from
            // the list length; this is the function p1_2 passes to fa.e_2.Q.
            case 0:
                ArrayList list = ((p1_2) this.b).a;
                x.h0_2 map = new x.h0_2(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    v0_2 entry = (v0_2) list.get(i);
                    Object data = entry.b;
                    int key = entry.a;
                    // The key is the boxed entry number when the entry has no data, and a u0_2 of
                    // number and data otherwise; entries (7, null) and (7, d) give keys 7 and
                    // u0_2(7, d). The entry itself is the value.
                    j1.a_2.a(map, data != null ? new u0_2(Integer.valueOf(key), entry.b) : Integer.valueOf(key), entry);
                }
                // The filled map is wrapped in j1.a_2 and returned; an empty entry list gives a
                // wrapper around an empty map.
                return new j1.a_2(map);
            // Activity branch: returns the launching Intent's extras, with a separate error for a
            // missing Intent and for an Intent that carries no extras.
            case 1:
                InkShopActivity inkShopActivity = (InkShopActivity) this.b;
                Intent intent = inkShopActivity.getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        return extras;
                    }
                    // The message names both the activity and the intent, which tells this failure
                    // apart from the null-Intent one below.
                    throw new IllegalStateException("Activity " + inkShopActivity + " has null extras in " + intent);
                }
                throw new IllegalStateException("Activity " + inkShopActivity + " has a null Intent");
            // Fragment branch: there is no fallback Bundle, so a fragment created without
            // arguments fails here when this function runs.
            case 2:
                InkShopFragment inkShopFragment = (InkShopFragment) this.b;
                Bundle arguments = inkShopFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + inkShopFragment + " has null arguments");
            // Same argument lookup, on a DeleteAccountConfirmDialog target.
            case 3:
                DeleteAccountConfirmDialog deleteAccountConfirmDialog = (DeleteAccountConfirmDialog) this.b;
                Bundle arguments2 = deleteAccountConfirmDialog.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + deleteAccountConfirmDialog + " has null arguments");
            // Argument lookup for DeleteAccountFragment; null arguments raise an exception that
            // names the fragment.
            case 4:
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) this.b;
                Bundle arguments3 = deleteAccountFragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException("Fragment " + deleteAccountFragment + " has null arguments");
            // Argument lookup for DeleteAccountPasswordConfirmDialog.
            case 5:
                DeleteAccountPasswordConfirmDialog deleteAccountPasswordConfirmDialog = (DeleteAccountPasswordConfirmDialog) this.b;
                Bundle arguments4 = deleteAccountPasswordConfirmDialog.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException("Fragment " + deleteAccountPasswordConfirmDialog + " has null arguments");
            // Runs the wrapped Function0 only for what it does; its result is dropped and
            // ey.c0_2.a is returned in its place.
            case 6:
                ((kotlin.jvm.functions.Function0) this.b).invoke();
                return ey.c0_2.a;
            // SettingsProfileFragment arguments; null arguments raise IllegalStateException.
            case 7:
                SettingsProfileFragment settingsProfileFragment = (SettingsProfileFragment) this.b;
                Bundle arguments5 = settingsProfileFragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException("Fragment " + settingsProfileFragment + " has null arguments");
            // Reads field j of the d1.g2_2 target and passes its a and b parts, plus
            // a0.c0_2.b.a(0.0F), to d2.b0_2.r; the result is wrapped in a new d2.u_2, and no
            // Bundle is involved.
            case 8:
                d1.a3_2 value = ((d1.g2_2) this.b).j;
                return new d2.u_2(d2.b0_2.r(value.a, value.b, a0.c0_2.b.a(0.0F)));
            // DownloadedEpisodeFragment arguments.
            case 9:
                DownloadedEpisodeFragment downloadedEpisodeFragment = (DownloadedEpisodeFragment) this.b;
                Bundle arguments6 = downloadedEpisodeFragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException("Fragment " + downloadedEpisodeFragment + " has null arguments");
            // OfflineEpisodeFragment arguments.
            case 10:
                OfflineEpisodeFragment offlineEpisodeFragment = (OfflineEpisodeFragment) this.b;
                Bundle arguments7 = offlineEpisodeFragment.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException("Fragment " + offlineEpisodeFragment + " has null arguments");
            // EpisodeUnlockSheet arguments; the sheet must be given a Bundle when created.
            case 11:
                EpisodeUnlockSheet episodeUnlockSheet = (EpisodeUnlockSheet) this.b;
                Bundle arguments8 = episodeUnlockSheet.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException("Fragment " + episodeUnlockSheet + " has null arguments");
            // UnlockConfirmSheet arguments.
            case 12:
                UnlockConfirmSheet unlockConfirmSheet = (UnlockConfirmSheet) this.b;
                Bundle arguments9 = unlockConfirmSheet.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException("Fragment " + unlockConfirmSheet + " has null arguments");
            // SupportActivity extras; as in kind 1, a null Intent and null extras give different
            // messages.
            case 13:
                SupportActivity supportActivity = (SupportActivity) this.b;
                Intent intent2 = supportActivity.getIntent();
                if (intent2 != null) {
                    Bundle extras2 = intent2.getExtras();
                    if (extras2 != null) {
                        return extras2;
                    }
                    throw new IllegalStateException("Activity " + supportActivity + " has null extras in " + intent2);
                }
                throw new IllegalStateException("Activity " + supportActivity + " has a null Intent");
            // WriteSupportMessageFragment arguments.
            case 14:
                WriteSupportMessageFragment writeSupportMessageFragment = (WriteSupportMessageFragment) this.b;
                Bundle arguments10 = writeSupportMessageFragment.getArguments();
                if (arguments10 != null) {
                    return arguments10;
                }
                throw new IllegalStateException("Fragment " + writeSupportMessageFragment + " has null arguments");
            // Moves the banner pager of a BigBannerContainerHolder forward by one page when it has
            // items.
            case 15:
                ViewPager2 viewPager2 = ((PagerBinding) ((BigBannerContainerHolder) this.b).binding).pager;
                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                // A missing adapter counts as zero items, so nothing moves. With items, current
                // page 2 asks for index 3, and the true flag is passed on to d.
                if ((adapter == null ? 0 : adapter.getItemCount()) > 0) {
                    viewPager2.d(viewPager2.getCurrentItem() + 1, true);
                }
                // Returns ey.c0_2.a whether or not the pager moved.
                return ey.c0_2.a;
            // SupporterListFragment arguments.
            case 16:
                SupporterListFragment supporterListFragment = (SupporterListFragment) this.b;
                Bundle arguments11 = supporterListFragment.getArguments();
                if (arguments11 != null) {
                    return arguments11;
                }
                throw new IllegalStateException("Fragment " + supporterListFragment + " has null arguments");
            // SignUpLogInFragment arguments.
            case 17:
                SignUpLogInFragment signUpLogInFragment = (SignUpLogInFragment) this.b;
                Bundle arguments12 = signUpLogInFragment.getArguments();
                if (arguments12 != null) {
                    return arguments12;
                }
                throw new IllegalStateException("Fragment " + signUpLogInFragment + " has null arguments");
            // SeriesByTagActivity extras, checked in the same two steps as kind 1.
            case 18:
                SeriesByTagActivity seriesByTagActivity = (SeriesByTagActivity) this.b;
                Intent intent3 = seriesByTagActivity.getIntent();
                if (intent3 != null) {
                    Bundle extras3 = intent3.getExtras();
                    if (extras3 != null) {
                        return extras3;
                    }
                    throw new IllegalStateException("Activity " + seriesByTagActivity + " has null extras in " + intent3);
                }
                throw new IllegalStateException("Activity " + seriesByTagActivity + " has a null Intent");
            // SeriesByTagFragment arguments.
            case 19:
                SeriesByTagFragment seriesByTagFragment = (SeriesByTagFragment) this.b;
                Bundle arguments13 = seriesByTagFragment.getArguments();
                if (arguments13 != null) {
                    return arguments13;
                }
                throw new IllegalStateException("Fragment " + seriesByTagFragment + " has null arguments");
            // WelnoVelDialog arguments.
            case 20:
                WelnoVelDialog welnoVelDialog = (WelnoVelDialog) this.b;
                Bundle arguments14 = welnoVelDialog.getArguments();
                if (arguments14 != null) {
                    return arguments14;
                }
                throw new IllegalStateException("Fragment " + welnoVelDialog + " has null arguments");
            // AgeVerificationDatePickerBottomSheet arguments.
            case 21:
                AgeVerificationDatePickerBottomSheet ageVerificationDatePickerBottomSheet = (AgeVerificationDatePickerBottomSheet) this.b;
                Bundle arguments15 = ageVerificationDatePickerBottomSheet.getArguments();
                if (arguments15 != null) {
                    return arguments15;
                }
                throw new IllegalStateException("Fragment " + ageVerificationDatePickerBottomSheet + " has null arguments");
            // BestCollectionSheet arguments.
            case 22:
                BestCollectionSheet bestCollectionSheet = (BestCollectionSheet) this.b;
                Bundle arguments16 = bestCollectionSheet.getArguments();
                if (arguments16 != null) {
                    return arguments16;
                }
                throw new IllegalStateException("Fragment " + bestCollectionSheet + " has null arguments");
            // CommentReportSheet arguments.
            case 23:
                CommentReportSheet commentReportSheet = (CommentReportSheet) this.b;
                Bundle arguments17 = commentReportSheet.getArguments();
                if (arguments17 != null) {
                    return arguments17;
                }
                throw new IllegalStateException("Fragment " + commentReportSheet + " has null arguments");
            // EpisodeReportSheet arguments.
            case 24:
                EpisodeReportSheet episodeReportSheet = (EpisodeReportSheet) this.b;
                Bundle arguments18 = episodeReportSheet.getArguments();
                if (arguments18 != null) {
                    return arguments18;
                }
                throw new IllegalStateException("Fragment " + episodeReportSheet + " has null arguments");
            // FreeTicketInfoSheet arguments.
            case 25:
                FreeTicketInfoSheet freeTicketInfoSheet = (FreeTicketInfoSheet) this.b;
                Bundle arguments19 = freeTicketInfoSheet.getArguments();
                if (arguments19 != null) {
                    return arguments19;
                }
                throw new IllegalStateException("Fragment " + freeTicketInfoSheet + " has null arguments");
            // SeriesMenuSheet arguments.
            case 26:
                SeriesMenuSheet seriesMenuSheet = (SeriesMenuSheet) this.b;
                Bundle arguments20 = seriesMenuSheet.getArguments();
                if (arguments20 != null) {
                    return arguments20;
                }
                throw new IllegalStateException("Fragment " + seriesMenuSheet + " has null arguments");
            // WriteSupportReplySheet arguments.
            case 27:
                WriteSupportReplySheet writeSupportReplySheet = (WriteSupportReplySheet) this.b;
                Bundle arguments21 = writeSupportReplySheet.getArguments();
                if (arguments21 != null) {
                    return arguments21;
                }
                throw new IllegalStateException("Fragment " + writeSupportReplySheet + " has null arguments");
            // SeriesActivity extras, with the same two failure messages as the other activity
            // branches.
            case 28:
                SeriesActivity seriesActivity = (SeriesActivity) this.b;
                Intent intent4 = seriesActivity.getIntent();
                if (intent4 != null) {
                    Bundle extras4 = intent4.getExtras();
                    if (extras4 != null) {
                        return extras4;
                    }
                    throw new IllegalStateException("Activity " + seriesActivity + " has null extras in " + intent4);
                }
                throw new IllegalStateException("Activity " + seriesActivity + " has a null Intent");
            // Handles kind 29 and every kind not listed above. A wrong kind therefore shows up as
            // a ClassCastException unless the target happens to be a SeriesAnnouncementFragment.
            default:
                SeriesAnnouncementFragment seriesAnnouncementFragment = (SeriesAnnouncementFragment) this.b;
                Bundle arguments22 = seriesAnnouncementFragment.getArguments();
                if (arguments22 != null) {
                    return arguments22;
                }
                throw new IllegalStateException("Fragment " + seriesAnnouncementFragment + " has null arguments");
        }
    }
}
