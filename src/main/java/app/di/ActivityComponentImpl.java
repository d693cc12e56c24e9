package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;

/**
 * The component of one activity, built by its retained component. It hands the activity its
 * view model factory: the view models that the graph builds are keyed by class in the view model
 * component's map.
 */
public final class ActivityComponentImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
    public final AppComponent appComponent;
    public final ServiceComponentImpl serviceComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, ServiceComponentImpl serviceComponent, Activity activity) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activity = activity;
    }

    /**
     * No view model component is in the build yet (UseCaseFactory, keyed by view model class,
     * waits on its use cases), so the key set is empty and every view model comes from the
     * activity's default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                Collections.<Class<?>, Boolean>emptyMap(),
                new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        throw new IllegalStateException("no view model is keyed in the graph");
                    }
                });
    }
}
