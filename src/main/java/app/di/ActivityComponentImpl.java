package app.di;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import androidx.work.WorkManager;

import app.analytics2.AnalyticsHelper;
import app.navigation.EventLoggerFactory;

import com.lantania.ui.base.BaseActivity;
import com.lantania.ui.main.MainActivity;

import dagger.MembersInjector;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.Preconditions;


/**
 * The component of one activity, built by its retained component. It hands the activity its
 * view model factory: the view models that the graph builds are keyed by class in the view model
 * component's map.
 */
public final class ActivityComponentImpl implements ActivityComponent, dagger.hilt.internal.GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, MembersInjector<Object> {
    public final AppComponent appComponent;
    public final ServiceComponentImpl serviceComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, ServiceComponentImpl serviceComponent, Activity activity) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activity = activity;
    }

    /**
     * Injects the activity's members once its context is ready (androidx.appcompat.app.m): every
     * BaseActivity gets the navigation command holder and the analytics helper, MainActivity also
     * its WorkManager and preference helper.
     */
    @Override
    public void injectMembers(Object instance) {
        if (instance instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) instance;
            baseActivity.setNavCommand((EventLoggerFactory) appComponent.navCommand.get());
            baseActivity.setAnalyticsHelper((AnalyticsHelper) appComponent.ssoProvider.get());
        }
        if (instance instanceof MainActivity) {
            ((MainActivity) instance).setWorkManager(WorkManager.getInstance(activity.getApplicationContext()));
            ((MainActivity) instance).setPreferenceHelper(new preference.PreferenceHelper((app.preferences.PreferenceReader) appComponent.appEnvironment.get()));
        }
        // The series and episode hosts' ad router, the settings host's session.
        if (instance instanceof com.lantania.ui.series.SeriesActivity) {
            ((com.lantania.ui.series.SeriesActivity) instance).setAdManager(appComponent.getAdManagerProvider());
        }
        if (instance instanceof com.lantania.ui.episode.EpisodeActivity) {
            ((com.lantania.ui.episode.EpisodeActivity) instance).setAdManager(appComponent.getAdManagerProvider());
        }
        if (instance instanceof com.lantania.ui.settings.SettingsActivity) {
            ((com.lantania.ui.settings.SettingsActivity) instance).setSessionManager(appComponent.sessionManager.get());
        }
        // The deep-link router's analytics helper (it records the link's traffic source).
        if (instance instanceof com.lantania.notification.ProcessUrlSchemeActivity) {
            ((com.lantania.notification.ProcessUrlSchemeActivity) instance).setAnalyticsHelper((AnalyticsHelper) appComponent.ssoProvider.get());
        }
    }

    /** Builds the component of each Hilt fragment of this activity (FragmentComponentManager). */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new FragmentComponentImpl(appComponent, serviceComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }

    /**
     * Builds the component of each Hilt view of this activity (ViewComponentManager): the singleton
     * graph, as WorkerComponentImpl carries it.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public ViewComponent build() {
                return new WorkerComponentImpl(appComponent);
            }
        };
    }

    /**
     * The activity's key set and a builder of the view model component: HiltViewModelFactory
     * builds one UseCaseFactory per keyed view model, with that view model's SavedStateHandle and
     * lifecycle, and takes the view model from its map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                UseCaseFactory.viewModelKeys(), new ViewModelBuilder(appComponent, serviceComponent));
    }

    /** The same key set and builder for Hilt's own lookup (Compose's hiltViewModel on a nav entry). */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        return UseCaseFactory.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelBuilder(appComponent, serviceComponent);
    }

    /** The ViewModelComponentBuilder: both arguments are required before build(). */
    static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;
        private final ServiceComponentImpl serviceComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelBuilder(AppComponent appComponent, ServiceComponentImpl serviceComponent) {
            this.appComponent = appComponent;
            this.serviceComponent = serviceComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new UseCaseFactory(appComponent, serviceComponent, viewModelLifecycle, savedStateHandle);
        }
    }
}
