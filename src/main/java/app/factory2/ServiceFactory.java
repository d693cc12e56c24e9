/*
 * Supplies one object per type code for injection. Codes 0 to 2 return what getInstance gives for
 * AppInstance, RemoteConfigManager or SessionManager. Any other code returns a newly built
 * ServiceHandle on each get call.
 */
package app.factory2;

import com.google.firebase.messaging.x_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.instance.AppInstance;

import app.service.ServiceHandle;

import app.resources13.Helpers;

import app.inject.Provider;

public final class ServiceFactory implements Provider {
    public final int type;

    /**
     * With no arguments, type is 3, so get always builds a new ServiceHandle.
     */
    public ServiceFactory() {
        this.type = 3;
    }

    public ServiceFactory(x_2 module, int i) {
        this.type = i;
    }

    @Override // app.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                AppInstance instance = AppInstance.getInstance();
                // Each instance obtained from getInstance is passed to
                // Helpers.checkProvidesNotNull before it is returned.
                Helpers.checkProvidesNotNull(instance);
                return instance;
            case 1:
                RemoteConfigManager instance2 = RemoteConfigManager.getInstance();
                Helpers.checkProvidesNotNull(instance2);
                return instance2;
            case 2:
                SessionManager instance3 = SessionManager.getInstance();
                Helpers.checkProvidesNotNull(instance3);
                return instance3;
            default:
                return new ServiceHandle();
        }
    }
}
