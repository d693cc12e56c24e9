package app.scope;

import nz.e_2;
import nz.f_2;

public final class DispatcherProviderImpl implements DispatcherProvider {
    /**
     * Stateless singleton; both getters return static fields of jm.c_2.
     */
    public static final DispatcherProviderImpl INSTANCE = new DispatcherProviderImpl();

    @Override
    public final f_2 getDefault() {
        return jm.c_2.a;
    }

    @Override
    public final e_2 getIo() {
        return jm.c_2.b;
    }
}
