package app.hilt2;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component manager of the Hilt_ activities: builds the activity's component from the
 * application graph (through the retained component that outlives configuration changes) and ties
 * the retained SavedStateHandle to the activity's lifetime. The activities call initialize (or
 * onActivityCreated, onActivityCreate, onCreated) from onCreate, and release (or
 * onActivityDestroyed, onActivityDestroy, onDestroyed) from onDestroy.
 */
public final class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public void initialize() {
        // Only an application that holds the graph has a retained component to tie.
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
            }
        }
    }

    public void release() {
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void onActivityCreated() {
        initialize();
    }

    public void onActivityCreate() {
        initialize();
    }

    public void onCreated() {
        initialize();
    }

    public void onActivityDestroyed() {
        release();
    }

    public void onActivityDestroy() {
        release();
    }

    public void onDestroyed() {
        release();
    }
}
