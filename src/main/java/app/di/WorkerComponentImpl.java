package app.di;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The component of one Hilt service (app.hilt2.ApplicationComponentManager builds it on the
 * service's first request): the services read the singleton graph from it.
 */
public final class WorkerComponentImpl implements ServiceComponent {
    public final AppComponent applicationComponent;
    public final AppComponent singletonComponent;

    public WorkerComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.singletonComponent = applicationComponent;
    }
}
