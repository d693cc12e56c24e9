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

import rx.c_2;

public abstract class TapasMessagingServiceBase extends FirebaseMessagingService implements c_2 {
    /**
     * The field is volatile so the double-checked locking in f() publishes a fully constructed j_2
     * to other threads.
     */
    public volatile ApplicationComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two racing threads from each creating a
            // j_2.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ApplicationComponentManager(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final void onCreate() {
        // Dependencies are injected only once, before the service starts
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold. f() must return a WorkerComponentImpl and this must be a
            // TapasMessagingService, or onCreate throws ClassCastException.
            Object component = this.f();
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
