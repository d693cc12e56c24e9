/*
 * Concrete binding that turns SocialAuthViewModel state into view changes. It observes the view
 * model's loading and user LiveData, shows or hides the social buttons and the loading overlay,
 * and pushes the user and the view model into the included single sign-on binding. Changes arrive
 * as dirty bits through onFieldChange or invalidateAll. executeBindings takes and clears those
 * bits under the lock, updates only the parts whose bits are set, and refreshes the included
 * binding last in the same pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.auth.AuthType;
import com.lantania.model.user.User;
import com.lantania.ui.widget.LoadingLayout;

import app.auth.LayoutIds;
import app.auth.ViewIds;
import app.util.AppUtils;

public final class SignInBinding extends AuthLayoutBinding {
    /**
     * Eleven bound view slots; slot 5 is the included layout_single_sign_on, placed under slot 1.
     */
    public static final DataBindingBase.IncludedLayouts includedLayouts = new DataBindingBase.IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;
    // dirty bits: 1 loading state, 2 SSO user, 4 included layout, 16 everything
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_single_sign_on"}, new int[]{5}, new int[]{LayoutIds.layout_single_sign_on});
        // These ids map to slots 6 to 10, and executeBindings touches none of them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.btn_close, 6);
        viewIdMap.put(ViewIds.logo, 7);
        viewIdMap.put(ViewIds.btn_apple_login, 8);
        viewIdMap.put(ViewIds.email_auth, 9);
        viewIdMap.put(ViewIds.agreement, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Its own bits are enough to make this binding pending; otherwise it defers to the
            // included binding, so a change that exists only there still counts.
            if (dirtyFlags != 0) return true;
        }
        if (singleSignOnLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask that executeBindings tests (27, 25, 26 and 24), so the next pass
            // recomputes everything.
            dirtyFlags = 16;
        }
        singleSignOnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        // index is the observed slot: 0 is the loading LiveData and 1 is the user LiveData, both
        // registered in executeBindings, and 2 is the included binding. Only field 0 sets a bit;
        // any other field falls through and returns false.
        switch (index) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        return true;
                    }
                }
            } break;
            case 1: {
                LiveData liveData = (LiveData) object;
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                        return true;
                    }
                }
            } break;
            case 2: {
                SingleSignOnBinding binding = (SingleSignOnBinding) object;
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        return true;
                    }
                }
            } break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding shares this screen's lifecycle.
        singleSignOnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        LiveData isLoadingData = null;
        boolean isLoading = false;
        LiveData socialUserData = null;
        User socialUser = null;
        Object ssoProvider = null;
        boolean showFacebook = false;
        boolean showGoogle = false;
        boolean showSocialButtons = false;

        // 27 is 16|8|2|1, meaning any input changed; 25 is 16|8 plus the loading bit, and 26 is
        // 16|8 plus the user bit.
        if ((flags & 27) != 0) {
            if ((flags & 25) != 0) {
                if (viewModel != null) {
                    isLoadingData = viewModel.isLoading();
                }
                // Registering slot 0 routes later value changes back through onFieldChange index
                // 0.
                updateLiveDataRegistration(0, isLoadingData);
                isLoading = safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
            }

            if ((flags & 26) != 0) {
                if (viewModel != null) {
                    socialUserData = viewModel.getUser();
                }
                updateLiveDataRegistration(1, socialUserData);
                if (socialUserData != null) {
                    socialUser = (User) socialUserData.getValue();
                }
                // With no user, ssoProvider stays null, so both the Facebook and Google buttons
                // show and the single sign-on block hides. A user whose provider is FACEBOOK hides
                // only the Facebook button and shows the block.
                showSocialButtons = socialUser != null;
                if (socialUser != null) {
                    ssoProvider = socialUser.getSsoProvider();
                }
                showFacebook = ssoProvider != AuthType.FACEBOOK;
                showGoogle = ssoProvider != AuthType.GOOGLE;
            }
        }

        if ((flags & 26) != 0) {
            AppUtils.setVisibleOrGone(facebookButton, showFacebook);
            AppUtils.setVisibleOrGone(googleButton, showGoogle);
            // hand the user to the included layout and mark it dirty
            SingleSignOnBindingImpl singleSignOn = (SingleSignOnBindingImpl) singleSignOnLayout;
            // Bit 1 in the child covers the user. The child's executeBindings() pushes the user only when (flags
            // & 5) is nonzero.
            singleSignOn.user = socialUser;
            synchronized (singleSignOn) {
                singleSignOn.dirtyFlags |= 1;
            }
            singleSignOn.notifyPropertyChanged(59);
            // invalidateAll then sets the child's flags to 4, which passes both of its masks (5
            // and 6), so the child repushes both the user and the event actions.
            singleSignOn.invalidateAll();
            AppUtils.setVisibleOrGone(singleSignOnLayout.getRoot(), showSocialButtons);
        }

        if ((flags & 24) != 0) {
            SingleSignOnBindingImpl singleSignOn = (SingleSignOnBindingImpl) singleSignOnLayout;
            // This assignment requires SocialAuthViewModel to be a SingleSignOnEvents; a null
            // viewModel clears the child's actions.
            singleSignOn.eventActions = viewModel;
            synchronized (singleSignOn) {
                singleSignOn.dirtyFlags |= 2;
            }
            singleSignOn.notifyPropertyChanged(23);
            singleSignOn.invalidateAll();
        }

        if ((flags & 25) != 0) {
            AppUtils.setVisibleOrGone(loadingLayout, isLoading);
        }

        // This call comes last, after the child's fields and dirty bits have been set above (the included binding runs inside this pass, as generated bindings do: its own executePendingBindings would ask this one to rebind, endlessly).
        executeBindingsOn(singleSignOnLayout);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View view,
                         AppCompatTextView titleText,
                         MaterialButton emailButton,
                         MaterialButton facebookButton,
                         MaterialButton googleButton,
                         AppCompatTextView subtitleText,
                         SingleSignOnBinding singleSignOnBinding,
                         LoadingLayout loadingLayout) {
        super(bindingComponent, view, titleText, emailButton, facebookButton, googleButton, subtitleText, singleSignOnBinding, loadingLayout);
    }
}
