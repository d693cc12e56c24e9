package app.hilt2;

import android.app.Application;

import app.di.AppComponent;
import app.di.WorkerComponentImpl;

import com.google.common.util.concurrent.h0_2;

import messaging.MessagingServiceBase;

/**
 * Builds one WorkerComponentImpl from the application's AppComponent on first request, then
 * returns that same instance.
 */
public final class ApplicationComponentManager implements rx.b_2 {
    public final MessagingServiceBase applicationProvider;
    public WorkerComponentImpl component;

    public ApplicationComponentManager(MessagingServiceBase service) {
        this.applicationProvider = service;
    }

    @Override
    public final Object f() {
        // No lock guards this check, so concurrent first calls can each build a component.
        if (this.component == null) {
            Application application = this.applicationProvider.getApplication();

            // The application's class goes into the message as the %s argument so the failure
            // names the actual type.
            boolean instanceOf = application instanceof rx.b_2;
            Class applicationClass = application.getClass();

            Object[] args = new Object[1];
            args[0] = applicationClass;
            rx.d_2.i(
                    instanceOf,
                    "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                    args);

            EpisodeItemBindingBase entryPoint = (EpisodeItemBindingBase) h0_2
                    .v(
                            application,
                            EpisodeItemBindingBase.class);
            // Works only if the entry point object is an AppComponent; otherwise the cast throws
            // ClassCastException.
            AppComponent appComponent = ((AppComponent) entryPoint).self;

            this.component = new WorkerComponentImpl(appComponent);
        }

        return this.component;
    }
}
