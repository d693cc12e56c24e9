/*
 * Binds the settings screen. It observes two LiveData local fields (0 and 2) and one StateFlow
 * (1), and sets click listeners on twelve views. Dirty bits are 0x1, 0x2 and 0x4, one for each
 * local field, plus 0x10 for the full rebind that invalidateAll requests. onFieldChange sets the
 * matching bit. executeBindings reads and clears the flags under the lock, then updates only the
 * view groups whose masks match. The constructor maps 23 view slots, clears their tags, creates
 * the listeners and finishes with invalidateAll.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.MenuRow;
import com.lantania.ui.widget.TapasRoundedImageView;
import com.lantania.ui.widget.UserEmailTextView;
import com.lantania.ui.widget.ToggleState;

import kotlinx.coroutines.flow.StateFlow;

import app.resources10.ResourceIds;

import listener.ViewBindingListener;
import ui.listener.ViewClickListener;

import app.util.AppUtils;
import app.timestamps.ImageBinder;
import text.TextBinder;
import analytics.AnalyticsEvent;

public final class SettingsBinding extends AbstractMenuBinding implements ViewBindingListener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Each of the twelve listeners gets a distinct id from 1 to 12 in the constructor.
     */
    public final ViewClickListener menuThemeClickListener;
    public final ViewClickListener menuProfileClickListener;
    public final ViewClickListener menuLogoutClickListener;
    public final ViewClickListener menuBadgeClickListener;
    public final ViewClickListener logoutButtonClickListener;
    public final ViewClickListener menuPrivacyClickListener;
    public final ViewClickListener menuAboutClickListener;
    public final ViewClickListener titleTextClickListener;
    public final ViewClickListener menuNotificationClickListener;
    public final ViewClickListener menuSupportClickListener;
    public final ViewClickListener menuEditClickListener;
    public final ViewClickListener profileImageClickListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, which falls inside every mask that executeBindings checks, so
            // every block runs.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 sets bit 0x1, local field 1 sets bit 0x2 and local field 2 sets bit 0x4.
        // Only fieldId 0 is accepted; any other id, or an unknown local field, returns false and
        // leaves the flags unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final LiveData observable = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            } else {
                final StateFlow sessionStateFlow = (StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        } else {
            final LiveData observable2 = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed atomically, so a change flagged while the views are
        // updated triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToggleState badgeState = null;
        boolean logoutVisible = false;
        // 0x1F covers bits 0x1 to 0x10. In each inner mask, 0x10 | 0x8 is combined with one local
        // field bit: 0x19 with 0x1, 0x1A with 0x2 and 0x1C with 0x4.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                this.updateLiveDataRegistration(0, null);
                final long badgeFlags = dirtyFlags & 0x19L;
                if (badgeFlags != 0L) {
                    dirtyFlags |= 0x20L;
                }
                ToggleState toggleState;
                if (badgeFlags != 0L) {
                    // This is reached only when badgeFlags is nonzero, so badgeState is always OFF
                    // whenever the block runs. For example, a change to field 0 gives 0x1 & 0x19 =
                    // 0x1, so OFF.
                    toggleState = ToggleState.OFF;
                } else {
                    toggleState = null;
                }
                badgeState = toggleState;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                // With no session value read, the logout button is made visible whenever the 0x1A
                // block runs.
                logoutVisible = true;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                this.updateLiveDataRegistration(2, null);
            }
        }
        // Runs on a StateFlow change (0x2) or a full rebind. It shows the logout button, passes
        // false for the profile group, and clears the profile image, the subtitle and the email
        // user.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            AppUtils.setVisibleOrGone(this.logoutButton, logoutVisible);
            AppUtils.setVisibleOrGone(this.profileGroup, false);
            final TapasRoundedImageView profileImage = this.profileImage;
            ImageBinder.loadImage(profileImage, null);
            TextBinder.bindText(this.subtitleText, null);
            this.userEmailText.setUser(null);
        }
        // Click listeners are bound only once, on the initial full rebind
        if ((dirtyFlags & 0x10L) != 0x0L) {
            AppUtils.setOnClickListenerSafe(this.logoutButton, this.logoutButtonClickListener);
            AppUtils.setOnClickListenerSafe((View) this.profileImage, this.profileImageClickListener);
            AppUtils.setOnClickListenerSafe(this.menuProfile, this.menuProfileClickListener);
            AppUtils.setOnClickListenerSafe(this.menuEdit, this.menuEditClickListener);
            AppUtils.setOnClickListenerSafe(this.menuNotification, this.menuNotificationClickListener);
            AppUtils.setOnClickListenerSafe(this.menuPrivacy, this.menuPrivacyClickListener);
            AppUtils.setOnClickListenerSafe(this.menuTheme, this.menuThemeClickListener);
            AppUtils.setOnClickListenerSafe(this.menuSupport, this.menuSupportClickListener);
            AppUtils.setOnClickListenerSafe(this.menuBadge, this.menuBadgeClickListener);
            AppUtils.setOnClickListenerSafe(this.menuAbout, this.menuAboutClickListener);
            AppUtils.setOnClickListenerSafe(this.menuLogout, this.menuLogoutClickListener);
            AppUtils.setOnClickListenerSafe(this.titleText, this.titleTextClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // Uses the badgeState computed above, which is OFF here because the same 0x19 mask
            // gated that computation.
            this.menuBadge.setBadge(badgeState);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // Re-applied on a change to local field 2 (0x4) or a full rebind, with style argument
            // 0.
            AnalyticsEvent.applyTextStyle(this.titleText, 0);
        }
    }

    public SettingsBinding(final View view) {
        // 23 slots, 0 to 22. Tagged views fill 0 to 15, and viewIdMap supplies 16 to 22.
        this(view, mapBindings(null, view, 23, null, SettingsBinding.viewIdMap));
    }

    private SettingsBinding(final View view, final Object[] array) {
        // Slot order is not field order. For example, menuNotification comes from 15, menuAbout
        // from 9 and dividerHeader from 19, so any change to the layout must keep these indices in
        // step.
        super((DataBindingComponent) null, view, (MaterialButton) array[5], (View) array[21], (View) array[22], (View) array[19], (View) array[20], (Group) array[6], (TapasRoundedImageView) array[1], (MenuRow) array[7], (MenuRow) array[8], (MenuRow) array[15], (MenuRow) array[14], (MenuRow) array[12], (MenuRow) array[11], (MenuRow) array[10], (MenuRow) array[9], (MenuRow) array[13], (AppCompatTextView) array[4], (AppCompatTextView) array[2], (UserEmailTextView) array[3]);
        final MaterialButton materialButton = (MaterialButton) array[5];
        final View view2 = (View) array[21];
        final View view3 = (View) array[22];
        final View view4 = (View) array[19];
        final View view5 = (View) array[20];
        final Group group = (Group) array[6];
        final TapasRoundedImageView tapasRoundedImageView = (TapasRoundedImageView) array[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout) array[18];
        final AppBarLayout appBarLayout = (AppBarLayout) array[16];
        final MenuRow menuRow = (MenuRow) array[7];
        final MenuRow menuRow2 = (MenuRow) array[8];
        final MenuRow menuRow3 = (MenuRow) array[15];
        final MenuRow menuRow4 = (MenuRow) array[14];
        final MenuRow menuRow5 = (MenuRow) array[12];
        final MenuRow menuRow6 = (MenuRow) array[11];
        final MenuRow menuRow7 = (MenuRow) array[10];
        final MenuRow menuRow8 = (MenuRow) array[9];
        final MenuRow menuRow9 = (MenuRow) array[13];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) array[4];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) array[2];
        final UserEmailTextView userEmailTextView = (UserEmailTextView) array[3];
        final MaterialToolbar materialToolbar = (MaterialToolbar) array[17];
        // All bits are set first; the invalidateAll call at the end then replaces this with 16.
        this.dirtyFlags = -1L;
        this.logoutButton.setTag((Object) null);
        this.profileGroup.setTag((Object) null);
        this.profileImage.setTag((Object) null);
        ((CoordinatorLayout) array[0]).setTag((Object) null);
        this.menuProfile.setTag((Object) null);
        this.menuEdit.setTag((Object) null);
        this.menuNotification.setTag((Object) null);
        this.menuPrivacy.setTag((Object) null);
        this.menuTheme.setTag((Object) null);
        this.menuSupport.setTag((Object) null);
        this.menuBadge.setTag((Object) null);
        this.menuAbout.setTag((Object) null);
        this.menuLogout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.userEmailText.setTag((Object) null);
        // Runs after the child tags are cleared, so the root carries this binding.
        setRootTag(view);
        this.menuThemeClickListener = new ViewClickListener(this, 9);
        this.menuProfileClickListener = new ViewClickListener(this, 4);
        this.menuLogoutClickListener = new ViewClickListener(this, 10);
        this.menuBadgeClickListener = new ViewClickListener(this, 7);
        this.logoutButtonClickListener = new ViewClickListener(this, 3);
        this.menuPrivacyClickListener = new ViewClickListener(this, 11);
        this.menuAboutClickListener = new ViewClickListener(this, 6);
        this.titleTextClickListener = new ViewClickListener(this, 2);
        this.menuNotificationClickListener = new ViewClickListener(this, 12);
        this.menuSupportClickListener = new ViewClickListener(this, 8);
        this.menuEditClickListener = new ViewClickListener(this, 5);
        this.profileImageClickListener = new ViewClickListener(this, 1);
        // Must come after every listener is assigned, because the full rebind reads all twelve.
        this.invalidateAll();
    }

    static {
        // These views have no binding tag, so their ids are mapped here to slots 16 to 22; slots
        // 19 to 22 become the four dividers.
        SettingsBinding.viewIdMap.put(ResourceIds.layout_toolbar, 16);
        SettingsBinding.viewIdMap.put(ResourceIds.toolbar, 17);
        SettingsBinding.viewIdMap.put(ResourceIds.layout_header, 18);
        SettingsBinding.viewIdMap.put(ResourceIds.divider_header, 19);
        SettingsBinding.viewIdMap.put(ResourceIds.divider_top, 20);
        SettingsBinding.viewIdMap.put(ResourceIds.divider_bottom, 21);
        SettingsBinding.viewIdMap.put(ResourceIds.divider_footer, 22);
    }
}
