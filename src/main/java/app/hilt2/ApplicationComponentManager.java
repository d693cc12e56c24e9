/*
 * Lazily builds a WorkerComponentImpl for a Service and caches it in component. On the first call
 * it checks that the service's Application is a GeneratedComponentManager. It then reads the
 * AppComponent through Hilt's EntryPoints and wraps it in the worker component.
 */
package app.hilt2;

import android.app.Application;
import android.app.Service;

import app.di.AppComponent;
import app.di.WorkerComponentImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
    public final Service applicationProvider;
    public WorkerComponentImpl component;

    public ApplicationComponentManager(Service service) {
        this.applicationProvider = service;
    }

    @Override
    public final Object generatedComponent() {
        // Only the first call builds the component; later calls return the cached instance.
        if (this.component == null) {
            Application application = this.applicationProvider.getApplication();

            boolean instanceOf = application instanceof GeneratedComponentManager;
            Class applicationClass = application.getClass();

            Object[] args = new Object[1];
            args[0] = applicationClass;
            // If the Application is not a GeneratedComponentManager, this throws
            // IllegalStateException. The message includes the Application's class.
            Preconditions.checkState(
                    instanceOf,
                    "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                    args);

            Object entryPoint = EntryPoints.get(application, AppComponent.class);
            // The entry point's self field gives the AppComponent that the worker component is
            // built from.
            AppComponent appComponent = ((AppComponent) entryPoint).self;

            this.component = new WorkerComponentImpl(appComponent);
        }

        return this.component;
    }
}
