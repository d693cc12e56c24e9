/*
 * Supplies UserAppStatusMapper objects through javax.inject.Provider; each get resolves an
 * InviteCodeMapper from the provider given to create and passes it to newInstance.
 */
package com.lantania.data.remote.mapper.user;

import com.lantania.data.remote.mapper.app.InviteCodeMapper;

import javax.inject.Provider;

public final class UserAppStatusMapper_Factory implements Provider<UserAppStatusMapper> {
  private final Provider<InviteCodeMapper> inviteCodeMapperProvider;

  private UserAppStatusMapper_Factory(Provider<InviteCodeMapper> inviteCodeMapperProvider) {
    this.inviteCodeMapperProvider = inviteCodeMapperProvider;
  }

  @Override
  public UserAppStatusMapper get() {
    // An exception from the InviteCodeMapper provider passes straight out of get, so no mapper is
    // built in that case.
    return newInstance(inviteCodeMapperProvider.get());
  }

  public static UserAppStatusMapper_Factory create(
      Provider<InviteCodeMapper> inviteCodeMapperProvider) {
    return new UserAppStatusMapper_Factory(inviteCodeMapperProvider);
  }

  public static UserAppStatusMapper newInstance(InviteCodeMapper inviteCodeMapper) {
    return new UserAppStatusMapper(inviteCodeMapper);
  }
}
