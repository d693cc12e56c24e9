/*
 * Picks one of three factory calls from the stored kind each time invoke runs, passing the same
 * database every time.
 */
package com.lantania.data.db;

import kotlin.jvm.functions.Function0;

/** Lazily creates one of the database's DAOs, selected by {@code kind}. */
public final class TapasDatabaseSupplier implements Function0 {
    public final int kind;
    public final TapasDatabase_Impl database;

    public TapasDatabaseSupplier(TapasDatabase_Impl impl, int i) {
        kind = i;
        database = impl;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched. Every other kind, for example 2 or -5, returns the home item
        // DAO.
        switch (kind) {
            case 0:
                return TapasDatabase_Impl.createGiftItemDao(database);
            case 1:
                return TapasDatabase_Impl.createLegacyLayoutItemDao(database);
            default:
                return TapasDatabase_Impl.createHomeItemDao(database);
        }
    }
}
