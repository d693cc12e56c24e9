package com.lantania.injection.module;

import c.a.a_2;

import com.crashlytics.android.core.h;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;
import com.lantania.data.realm.TapasMigration;

import io.realm.ab;
import io.realm.ae;

import javax.inject.Singleton;

public class DatabaseModule {

  @Singleton
  ab provideRealm() {
    ab.d(
        new ae.a_2()
            .b());

    // Named "Tapas" with 6L and TapasMigration. This config is made the default before the first
    // fetch.
    ae realmConfig = new ae.a_2()
        .a("Tapas")
        .a(6L)
        .a(new TapasMigration())
        .b();

    ab.c(realmConfig);
    ab instance = null;
    try {
      a_2.a("Realm::Get DefaultInstance");
      instance = ab.m();
    } catch (Error e) {
      h.e().a("Realm::Error Get DefaultInstance : " + e.getMessage());
      // The fallback keeps the name and 6L but drops TapasMigration. It runs only when
      // ab.d(realmConfig) is true; otherwise instance stays null.
      if (ab.d(realmConfig)) {
        a_2.a("Realm::Get New DefaultInstance");
        ab.c(new ae.a_2()
            .a("Tapas")
            .a(6L)
            .a()
            .b());
        instance = ab.m();
      }
    }
    return instance;
  }

  @Singleton
  RealmHelper provideRealmHelper(ab rm, TapasSharedPreference p) {
    return new RealmHelper(rm, p);
  }
}
