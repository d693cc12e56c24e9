/*
 * Hilt-style base for a dialog fragment that supplies a component-aware context, layout inflater
 * and ViewModel factory. On attach it checks that the fragment is not being reattached to a
 * different activity, creates the context wrapper, then injects once through the lazily built
 * component. getContext returns the wrapper rather than the platform context. onGetLayoutInflater
 * clones the inflater into a fresh wrapper so that views inflate against this fragment's
 * component.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import app.ui.base2.BaseDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.tutorial.SupportTutorialDialog;

public abstract class SupportTutorialDialogBase
        extends BaseDialogFragment
        implements GeneratedComponentManager {

    /**
     * Context wrapper handed out for this fragment's views.
     */
    public InflaterContextWrapper mComponentContext;

    public boolean mDisableContext;

    /**
     * Created lazily with double-checked locking so that only one instance is ever built.
     */
    public volatile FragmentComponentManager mComponentManager;

    /** Provides thread-safe access to {@code mComponentManager} above. */
    public final Object mComponentManagerLock = new Object();

    private FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field is what lets this unlocked read see a fully built manager that
        // another thread created.
        if (mComponentManager == null) {
            synchronized (mComponentManagerLock) {
                if (mComponentManager == null) {
                    mComponentManager = createComponentManager();
                }
            }
        }

        return mComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {

        // Before attach, super.getContext() is null, so this returns null unless an earlier
        // initialization set mDisableContext to true; in that case the existing wrapper is
        // returned.
        if (super.getContext() == null && !mDisableContext) {
            return null;
        }

        initializeComponentContext();
        return mComponentContext;
    }

    public final void initializeComponentContext() {
        // The body runs only once per fragment instance; later calls, including calls from both
        // onAttach overloads, keep the first wrapper.
        if (mComponentContext == null) {
            mComponentContext =
                new InflaterContextWrapper(/* base= */ super.getContext(), /* fragment= */ this);
            // Decides whether getContext() keeps returning the wrapper once the base context is gone.
            mDisableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = mComponentContext;

        // A second attach is allowed only to the same activity the existing wrapper was built
        // from; otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        initializeComponentContext();
        inject();
    }

    public boolean injected = false;

    private void inject() {
        // The injected flag limits injection to one run, even though both onAttach overloads call
        // inject.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // This cast requires the concrete fragment to be a SupportTutorialDialog, so this base
            // can serve only that subclass.
            SupportTutorialDialog dialog = (SupportTutorialDialog) this;
            // The helper is resolved from the component but not stored here.
            AnalyticsHelper analyticsHelper =
                (AnalyticsHelper) ((FragmentComponentImpl) injector).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned =
            super.onGetLayoutInflater(savedInstanceState);

        // The wrapper built here is separate from mComponentContext; each call creates a new one
        // around the cloned inflater.
        return cloned.cloneInContext(new InflaterContextWrapper(cloned, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that ViewModels can be resolved through the
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
