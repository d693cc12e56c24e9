package app.scope;

import nz.e_2;
import nz.f_2;

/**
 * Lets callers get the default and io values through a replaceable implementation.
 */
public interface DispatcherProvider {
    f_2 getDefault();

    e_2 getIo();
}
