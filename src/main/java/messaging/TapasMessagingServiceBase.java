package messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lantania.auth.SessionManager;
import com.lantania.data.repository.app.MessageTokenRepository;
import com.lantania.fcm.TapasMessagingService;

import app.di.AppComponent;
import app.di.WorkerComponentImpl;

import push.PushRepository;

import app.notification.push.NotificationHelper;

import app.preferences.PreferenceReader;

import app.hilt2.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TapasMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * The field is volatile so the double-checked locking in generatedComponent() publishes a fully constructed j_2
     * to other threads.
     */
    public volatile ApplicationComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two racing threads from each creating a
            // j_2.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ApplicationComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Dependencies are injected only once, before the service starts
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold. generatedComponent() must return a WorkerComponentImpl and this must be a
            // TapasMessagingService, or onCreate throws ClassCastException.
            Object component = this.generatedComponent();
            TapasMessagingService tapasMessagingService = (TapasMessagingService) this;
            WorkerComponentImpl workerComponentImpl = (WorkerComponentImpl) component;
            AppComponent appComponent = workerComponentImpl.applicationComponent;
            tapasMessagingService.pushRepository = new PushRepository(appComponent.contextModule.context, (SessionManager) appComponent.sessionManager.get(), (PreferenceReader) appComponent.appEnvironment.get(), (MessageTokenRepository) appComponent.messageTokenRepository.get());
            tapasMessagingService.notificationManager = (NotificationHelper) appComponent.workerDependency.get();
        }
        // The fields above are assigned before super.onCreate() runs.
        super.onCreate();
    }
}
