package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;

/**
 * The component of one Hilt service (app.hilt2.ApplicationComponentManager builds it on the
 * service's first request): the services read the singleton graph from it. The activities' view
 * component builder gives the Hilt views one too (the video views read the player from it).
 */
public final class WorkerComponentImpl implements ServiceComponent, ViewComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent applicationComponent;
    public final AppComponent singletonComponent;

    public WorkerComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.singletonComponent = applicationComponent;
    }
}
