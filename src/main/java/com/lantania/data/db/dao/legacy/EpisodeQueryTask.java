/*
 * Serves two different reads from one class. The constructor that is used fixes kind and the
 * runtime type of target together, and invoke casts target back to match. The episode branch
 * passes the long before the int, while the layout branch passes the string, then the long, then
 * the int, so the argument order differs between the two helpers.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Runs either an episode query (kind 0, target is an {@link EpisodeDao_Impl})
 * or a layout item query (kind 1, target is a String) on a connection.
 */
public final class EpisodeQueryTask implements Function1 {
    public final int kind;
    public final int intValue;
    /**
     * Holds an EpisodeDao_Impl when kind is 0 and a String when kind is 1. The casts in invoke
     * depend on this pairing, which only the two constructors set.
     */
    public final Object target;
    public final long longValue;

    public EpisodeQueryTask(int intValue, String target, long longValue) {
        kind = 1;
        this.intValue = intValue;
        this.target = target;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    EpisodeDao_Impl dao = (EpisodeDao_Impl) this.target;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return EpisodeDao_Impl.queryEpisodeQuery$execute(this.longValue, intValue, dao, connection);
                }
            default:
                {
                    String text = (String) this.target;
                    long longValue = this.longValue;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return LayoutItemDao_Impl.queryLayoutItem$execute(text, longValue, intValue, connection);
                }
        }
    }

    public EpisodeQueryTask(long longValue, int intValue, EpisodeDao_Impl target) {
        kind = 0;
        this.longValue = longValue;
        this.intValue = intValue;
        this.target = target;
    }
}
