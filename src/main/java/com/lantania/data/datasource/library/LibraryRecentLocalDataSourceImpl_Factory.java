/*
 * Provider for LibraryRecentLocalDataSourceImpl built around a HiddenRecentReadDao provider:
 * create stores it, get resolves a DAO on each call, and newInstance passes that DAO to the
 * constructor.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.db.dao.legacy.HiddenRecentReadDao;

import javax.inject.Provider;

public final class LibraryRecentLocalDataSourceImpl_Factory implements Provider<LibraryRecentLocalDataSourceImpl> {
  private final Provider<HiddenRecentReadDao> daoProvider;

  private LibraryRecentLocalDataSourceImpl_Factory(Provider<HiddenRecentReadDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LibraryRecentLocalDataSourceImpl get() {
    // Every call builds another data source; whether they share one DAO is up to the provider.
    return newInstance(daoProvider.get());
  }

  public static LibraryRecentLocalDataSourceImpl_Factory create(
      Provider<HiddenRecentReadDao> daoProvider) {
    return new LibraryRecentLocalDataSourceImpl_Factory(daoProvider);
  }

  public static LibraryRecentLocalDataSourceImpl newInstance(HiddenRecentReadDao dao) {
    return new LibraryRecentLocalDataSourceImpl(dao);
  }
}
