package c.a.a;

import java.util.concurrent.Future;

/**
 * A background task of a generated class: its id (for cancelling), delay and serial.
 */
public abstract class c_2 {
    final String id;
    final long delay;
    final String serial;
    volatile Future<?> future;

    public c_2(String id, long delay, String serial) {
        this.id = id == null ? "" : id;
        this.delay = delay;
        this.serial = serial;
    }

    public abstract void execute();
}
