/*
 * Creates mutexes with constructor argument false and holds the NO_OWNER marker.
 */
package app.coroutine;

public abstract class MutexKt {

    public static final pz.c_2 createMutex() {
        return new pz.c_2(false);
    }

    public static final ci.f_2 NO_OWNER = new ci.f_2("NO_OWNER", 3);
}
