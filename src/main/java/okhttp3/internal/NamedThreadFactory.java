package okhttp3.internal;

import com.applovin.shadow.okhttp3.internal.Util;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that all share one name and daemon flag, using one of two paths chosen by the
 * first constructor argument.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;
    public final int priority;

    public NamedThreadFactory(int priority, String name, boolean daemon) {
        this.priority = priority;
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The selector picks which of the two thread-creating variants this instance stands for.
        switch (this.priority) {
            // Selector 0 builds the thread directly, so every thread from this instance gets the
            // same name and the given daemon flag.
            case 0:
                TimeZone utc = _UtilJvmKt.UTC;
                Thread thread = new Thread(runnable, this.name);
                thread.setDaemon(this.daemon);
                return thread;
            default:
                // Any other selector value, negatives included, passes the name, the flag and the
                // task to Util.b.
                return Util.b(this.name, this.daemon, runnable);
        }
    }
}
