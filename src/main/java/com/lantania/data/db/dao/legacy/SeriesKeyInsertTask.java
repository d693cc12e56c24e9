/*
 * Captures five values at construction and forwards them, together with the connection given to
 * invoke, to a single static upsert. No DAO instance is held.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Runs the series key timer upsert with the captured values on a connection. */
public final class SeriesKeyInsertTask implements Function1 {
    public final boolean flag;
    public final int intValue;
    public final String text;
    public final String otherText;
    public final long longValue;

    public SeriesKeyInsertTask(long longValue, int intValue, String text, boolean flag, String otherText) {
        this.flag = flag;
        this.intValue = intValue;
        this.text = text;
        this.otherText = otherText;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object o) {
        long longValue = this.longValue;
        SQLiteConnection connection = (SQLiteConnection) o;
        // The helper takes the flag, the int and both strings before the long, which differs from
        // the constructor's long-first order. Changing either parameter list means checking this
        // call too.
        return SeriesKeyDao_Impl.updateSeriesKeyTimerAction$upsert(flag, intValue, text, otherText, longValue, connection);
    }
}
