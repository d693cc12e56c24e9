/*
 * Opens the Realm database and wraps it, together with the preference store, in a RealmHelper.
 * provideRealm first deletes the realm described by a default RealmConfiguration.Builder. It then
 * makes a named configuration at schema version 6 with TapasMigration the process-wide default and
 * opens it. If opening throws, it passes the error text to h.e().a, and it may return null.
 */
package com.lantania.injection.module;

import timber.log.Timber;

import com.crashlytics.android.core.h;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;
import com.lantania.data.realm.TapasMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

public class DatabaseModule {

  @Singleton
  Realm provideRealm() {
    Realm.deleteRealm(
        new RealmConfiguration.Builder()
            .build());

    RealmConfiguration realmConfig = new RealmConfiguration.Builder()
        .name("Tapas")
        .schemaVersion(6L)
        .migration(new TapasMigration())
        .build();

    // The default must be set before getDefaultInstance, because that call opens whatever
    // configuration is the default at that moment.
    Realm.setDefaultConfiguration(realmConfig);
    Realm instance = null;
    try {
      Timber.d("Realm::Get DefaultInstance");
      instance = Realm.getDefaultInstance();
    } catch (Throwable e) {
      h.e().a("Realm::Error Get DefaultInstance : " + e.getMessage());
      // The fallback keeps the name and 6L but drops TapasMigration. It runs only when
      // Realm.deleteRealm(realmConfig) is true; otherwise instance stays null.
      if (Realm.deleteRealm(realmConfig)) {
        Timber.d("Realm::Get New DefaultInstance");
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
            .name("Tapas")
            .schemaVersion(6L)
            .deleteRealmIfMigrationNeeded()
            .build());
        instance = Realm.getDefaultInstance();
      }
    }
    return instance;
  }

  @Singleton
  RealmHelper provideRealmHelper(Realm rm, TapasSharedPreference p) {
    return new RealmHelper(rm, p);
  }
}
