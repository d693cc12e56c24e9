/*
 * Builds MasterKeyStatusMapper objects, which need no inputs. create() hands back one shared
 * factory kept in InstanceHolder, but each get() on it still constructs a new mapper.
 */
package com.lantania.data.model.event;

import javax.inject.Provider;

public final class MasterKeyStatusMapper_Factory implements Provider {
    @Override
    public MasterKeyStatusMapper get() {
        return newInstance();
    }

    public static MasterKeyStatusMapper_Factory create() {
        // InstanceHolder's field is set when the JVM first initializes that class, which here
        // happens on the first call to create().
        return InstanceHolder.INSTANCE;
    }

    public static MasterKeyStatusMapper newInstance() {
        return new MasterKeyStatusMapper();
    }

    public static final class InstanceHolder {
        private static final MasterKeyStatusMapper_Factory INSTANCE = new MasterKeyStatusMapper_Factory();

        private InstanceHolder() {
        }
    }
}
