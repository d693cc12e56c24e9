/*
 * Base for ActionBarSherlock activities that install a shared custom action bar, track whether the
 * screen is live, and refresh user update info. After injection it takes the repository and
 * fragment manager and, when tracking is on, starts the tracking tools; after the views are set up
 * it builds ActionBarViewGroup and makes it the bar's only content. The available flag is true
 * from onResume to onStop, and fragments read it through their own isAvailable. Leaving through
 * the user-leave hint sets a flag in the repository, which the next onRestart uses to refetch
 * update info and refresh the reading list dot.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import org.androidannotations.api.BackgroundExecutor;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.sharedpreferences.Pref;

import com.a.a.Crashlytics;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.analytics.e;
import com.lantania.R;
import com.lantania.TapasApplication;
import com.lantania.custom.Logger;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UpdateInfo;
import com.lantania.custom.model.User;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.custom.util.PandaUtil;
import com.lantania.rest.AccountRestClient;
import com.lantania.view.actionbar.ActionBarViewGroup;
import com.lantania.view.actionbar.ActionBarViewGroup_;

@EActivity
public abstract class BaseActionbarFragmentActivity extends SherlockFragmentActivity implements AvailableContext, AvailableMenu {

    /**
     * available spans onResume to onStop; destroyed is set after onDestroy; visibleMenu is true
     * after shrink and false after grow; userLeaved is set by onUserLeaveHint and cleared only
     * through setUserLeaved.
     */
    private boolean available, destroyed, visibleMenu, userLeaved;

    @Bean
    protected ReadingListManager readingListManager;

    @Bean
    protected AccountRestClient accountRestClient;

    @Bean
    protected MixpanelHelper mixpanelHelper;

    @Pref
    protected SharedPreference_ pref;

    protected ActionBarViewGroup actionbarViewGroup;
    /**
     * Also carries the userLeaved flag that onUserLeaveHint writes and onRestart reads and clears.
     */
    protected InMemoryRepository repository;

    protected FragmentManager fragmentManager;

    @App
    protected TapasApplication lantaniaApplication;

    @AfterInject
    protected void _afterInject() {
        repository = InMemoryRepository.getInstance();
        fragmentManager = getSupportFragmentManager();
    		// Tracking setup runs only when PandaUtil.shouldTracking() allows it; the start and
    		// stop calls in onStart and onStop check the same condition.
    		if(PandaUtil.shouldTracking()){
	        ((TapasApplication) getApplication()).getTracker();
	        Crashlytics.start(this);
	        com.appsee.Appsee.start("YOUR_APPSEE_API_KEY");
    		}
    }

    @AfterViews
    protected void _afterViews() {
        // onResume dereferences actionbarViewGroup, so this must have run before the first resume.
        actionbarViewGroup = ActionBarViewGroup_.build(this);
        // Full width and content height, so the custom view spans the bar.
        actionbarViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getSupportActionBar().setCustomView(actionbarViewGroup);
        // Turning off the logo, home and title leaves the custom view as the bar's only content.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.window_background));
    }

    /**
     * Id of the background tasks cancelled in onStop; the true flag there also interrupts any task
     * that is already running.
     */
    private static final String BACKGROUND_ID = "UPDATE_INFO";

    public ActionBarViewGroup getActionbarViewGroup() {
        return actionbarViewGroup;
    }

    // Override
    public Context getContext() {
        return this;
    }

    // Override
    public void grow() {
        // grow and shrink are the only writers of visibleMenu: shrink sets it before shrinking the
        // decor view, and grow clears it before growing it.
        visibleMenu = false;
        PandaUtil.grow(getWindow().getDecorView());
    }

    // Override
    public boolean isAvailable() {
        return available;
    }

    // Override
    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isUserLeaved() {
        return userLeaved;
    }

    // Override
    public boolean isVisibleMenu() {
        return visibleMenu;
    }

    // Implements Lifecycle

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero for both animation resources suppresses the transition when going back.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        Logger.d("%s onDestroy", getClass().getName());
        // Flushed before super.onDestroy, and destroyed turns true only after it.
        mixpanelHelper.flush();
        super.onDestroy();
        destroyed = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.d("%s onRestart", getClass().getName());
        // update tab status when user back from other screens
        if(repository.isUserLeaved()) {
            requestGetUpdateInfo();
            repository.setUserLeaved(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("%s onResume", getClass().getName());
        // Set only after super.onResume, so fragments see the activity as available from here
        // until onStop.
        available = true;
        actionbarViewGroup.safeUpdateReadingListNotiDot();
        actionbarViewGroup.updateFeedIndicator();
        // Subclasses decide which tab to mark; called on every resume.
        setCurrentTab();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.d("%s onStart", getClass().getName());
        if(PandaUtil.shouldTracking()){
            e.a((Context) this).a(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.d("%s onStop", getClass().getName());
        available = false;
        // Cancels the update tasks filed under BACKGROUND_ID, so none keep running once the screen
        // has stopped.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
        
        if(PandaUtil.shouldTracking()){
            e.a((Context) this).c(this);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        userLeaved = true;
        // Also recorded in the repository so that onRestart knows the user left and refetches
        // update info.
        repository.setUserLeaved(true);
    }

    public void requestGetUpdateInfo() {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return accountRestClient.getUpdateInfo();
            }
            @Override
            public void onSuccess(Response response) {
                // Assumes a successful response carries data and update info; a null anywhere in
                // this chain throws here.
                UpdateInfo updateInfo = response.getData().getUpdateInfo();
                User user = updateInfo.getUser();
                // Updates the in-memory current user, the reading list unread count and
                // pref.user(), then lets the action bar refresh its dot.
                repository.setCurrentUser(user);
                readingListManager.setUnreadCnt(updateInfo.getUnreadCnt());
                pref.user().b(InMemoryRepository.getGsonForDeserialize().a(user));
                updateInfoCallback();
            }
        }.skipFailure().start(this);
    }

    protected void scrollToTop(Fragment mainFragment, TabType tabType) {
        // Scrolls only when the fragment is live and its tab is the current one, for example when
        // the tab of the screen already in view is tapped again. The fragment must implement both
        // AvailableContext and ScrollToTop or the casts throw, and tabType must be non-null.
        if(null != mainFragment && ((AvailableContext) mainFragment).isAvailable()
                && tabType.equals(repository.getCurrentTabType())) {
            ((ScrollToTop)mainFragment).scrollToTop();
        }
    }

    /**
     * Called from onResume on every resume.
     */
    protected abstract void setCurrentTab();

    public void setUserLeaved(boolean userLeaved) {
        this.userLeaved = userLeaved;
    }

    // Override
    public void shrink() {
        visibleMenu = true;
        PandaUtil.shrink(getContext(), getWindow().getDecorView());
    }

    public void updateInfoCallback() {
        Logger.d("%s updateInfoCallback()", getClass().getName());
        Logger.d("isAvailable: %s", isAvailable());
            // Updates the dot whatever isAvailable returns; the log only records that value.
            actionbarViewGroup.safeUpdateReadingListNotiDot();
    }

    public void updateReadingListNotiDot() {
        actionbarViewGroup.safeUpdateReadingListNotiDot();
    }
}
