/*
 * A Function0 that returns one of the SplashActivity's ViewModel parts: kind 0 its default
 * ViewModelProvider factory, kind 1 its ViewModelStore, any other kind its default creation
 * extras. Each call reads from the activity again instead of caching the result.
 */
package app.splash;

import com.lantania.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class SplashViewModelProvider implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    public SplashViewModelProvider(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
