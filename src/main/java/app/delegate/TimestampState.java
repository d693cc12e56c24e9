/*
 * Subclass of t1_2 that adds a single long timestamp.
 */
package app.delegate;

import fj.t1_2;

public final class TimestampState extends t1_2 {
    public long timestamp;
}
