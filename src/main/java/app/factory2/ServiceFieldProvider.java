/*
 * Hands out one of four fields of the held x_2 module, chosen by type code: 0 reads b, 1 reads c,
 * 2 reads d, and any other code reads e. Each value is cast and passed to
 * Helpers.checkProvidesNotNull. The fields are read on every get call, so later assignments to the
 * module are visible.
 */
package app.factory2;

import com.google.firebase.messaging.x_2;

import app.timestamps.ComponentRegistry;

import app.resources13.Helpers;

import app.auth.token.TokenService;

import callbacks.CallbackHandler;

import app.inject.Provider;

public final class ServiceFieldProvider implements Provider {
    public final int type;
    public final x_2 module;

    public ServiceFieldProvider(x_2 module, int i) {
        this.type = i;
        this.module = module;
    }

    @Override // app.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the field holds an object of another type;
                // a null passes the cast and reaches the check.
                ComponentRegistry traceComponentRegistry = (ComponentRegistry) this.module.b;
                Helpers.checkProvidesNotNull(traceComponentRegistry);
                return traceComponentRegistry;
            case 1:
                TokenService firebasePerformance = (TokenService) this.module.c;
                Helpers.checkProvidesNotNull(firebasePerformance);
                return firebasePerformance;
            case 2:
                CallbackHandler remoteConfigComponent = (CallbackHandler) this.module.d;
                Helpers.checkProvidesNotNull(remoteConfigComponent);
                return remoteConfigComponent;
            // The default branch covers every code other than 0 to 2; for example, 3 and 9 both
            // return field e.
            default:
                CallbackHandler memoryMonitor = (CallbackHandler) this.module.e;
                Helpers.checkProvidesNotNull(memoryMonitor);
                return memoryMonitor;
        }
    }
}
