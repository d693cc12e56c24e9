/*
 * Dagger module built from a SplashActivity. Besides the presenter, it provides a CallbackManager,
 * an ArgbEvaluator, a SocialAuthHandler, an int array of colours read from resources, and five
 * IntroFragment pages. It keeps the constructor's activity typed as SplashActivity so it can read
 * resources and hand the activity to SocialAuthHandler.
 */
package com.lantania.injection.activity;

import android.animation.ArgbEvaluator;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.contract.BaseUserAuthContract;
import com.lantania.ui.intro.IntroFragment;
import com.lantania.ui.intro.SplashActivity;
import com.lantania.ui.intro.SplashContract;
import com.lantania.ui.intro.SplashPresenter;
import com.lantania.util.SocialAuthHandler;

import java.util.ArrayList;
import java.util.List;

public class SplashActivityModule extends ActivityModule {
    /**
     * Same object as the one given to super(v), typed as SplashActivity.
     */
    private final SplashActivity activity;

    public SplashActivityModule(BaseActivity v) {
        super(v);
        // Throws ClassCastException if any BaseActivity other than a SplashActivity is passed.
        activity = ((SplashActivity) v);
    }

    @ActivityScope
    SplashPresenter providePresenter(DataManager dataManager, OfflineManager offlineManager) {
        return new SplashPresenter((SplashContract.View) getView(),
                getLifecycle(),
                dataManager,
                offlineManager);
    }

    @ActivityScope
    CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @ActivityScope
    ArgbEvaluator provideArgbEvaluator() {
        return new ArgbEvaluator();
    }

    @ActivityScope
    SocialAuthHandler provideSocialAuthHandler(DataManager dataManager) {
        // The handler receives both the activity itself and getView() cast to
        // BaseUserAuthContract.View; the cast throws ClassCastException if the view does not
        // implement it.
        return new SocialAuthHandler(activity, (BaseUserAuthContract.View) getView(), dataManager);
    }

    /** The intro pages' background colours, one a page (the splash's bg_color_intro). */
    @ActivityScope
    int[] provideIntroColors() {
        return activity.getResources().getIntArray(R.array.bg_color_intro);
    }

    @ActivityScope
    List<Fragment> providePages() {
        List<Fragment> pages = new ArrayList<>();
        // Five pages, indices 0 to 4, with each IntroFragment given its own index.
        for (int i = 0; i < 5; ++i)
            pages.add(IntroFragment.newInstance(i));

        return pages;
    }

}
