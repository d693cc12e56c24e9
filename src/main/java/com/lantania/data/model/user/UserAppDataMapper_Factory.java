/*
 * Supplies UserAppDataMapper objects that depend on an InviteCodeMapper. The constructor or create
 * stores a provider for it, and each get call resolves the provider and builds the mapper through
 * newInstance.
 */
package com.lantania.data.model.user;

import com.lantania.data.model.app.InviteCodeMapper;

import javax.inject.Provider;

public final class UserAppDataMapper_Factory implements Provider {
  private final Provider<InviteCodeMapper> inviteCodeMapperProvider;

  public UserAppDataMapper_Factory(Provider<InviteCodeMapper> inviteCodeMapperProvider) {
    this.inviteCodeMapperProvider = inviteCodeMapperProvider;
  }

  public static UserAppDataMapper_Factory create(Provider<InviteCodeMapper> inviteCodeMapperProvider) {
    return new UserAppDataMapper_Factory(inviteCodeMapperProvider);
  }

  public static UserAppDataMapper newInstance(InviteCodeMapper inviteCodeMapper) {
    return new UserAppDataMapper(inviteCodeMapper);
  }

  @Override
  public UserAppDataMapper get() {
    // The provider is consulted on every call rather than once at construction, so each mapper may
    // receive a different InviteCodeMapper if the provider hands out new ones.
    return newInstance(inviteCodeMapperProvider.get());
  }
}
