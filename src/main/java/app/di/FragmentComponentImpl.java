package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The component of one fragment, built by its activity's component. The Hilt fragments read the
 * singleton component from it under three names, and take their view model factory from it: the
 * same key set and view model component builder as the activity's.
 */
public final class FragmentComponentImpl implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent appComponent;
    public final AppComponent singletonComponent;
    public final AppComponent applicationComponent;
    public final ServiceComponentImpl serviceComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent appComponent, ServiceComponentImpl serviceComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.singletonComponent = appComponent;
        this.applicationComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
