/*
 * Supplies RedeemRemoteDataSourceImpl objects built from a UserService, an InviteCodeMapper and a
 * PromoCodeRedeemMapper, each obtained through its own provider. create stores the providers in a
 * new factory. Each get pulls one value from each provider and passes them to newInstance, which
 * invokes the constructor.
 */
package com.lantania.data.datasource.user;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.app.InviteCodeMapper;
import com.lantania.data.remote.mapper.marketing.PromoCodeRedeemMapper;

import javax.inject.Provider;

public final class RedeemRemoteDataSourceImpl_Factory implements Provider<RedeemRemoteDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<InviteCodeMapper> inviteCodeMapperProvider;

  private final Provider<PromoCodeRedeemMapper> promoCodeRedeemMapperProvider;

  private RedeemRemoteDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<InviteCodeMapper> inviteCodeMapperProvider,
      Provider<PromoCodeRedeemMapper> promoCodeRedeemMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.inviteCodeMapperProvider = inviteCodeMapperProvider;
    this.promoCodeRedeemMapperProvider = promoCodeRedeemMapperProvider;
  }

  @Override
  public RedeemRemoteDataSourceImpl get() {
    // Providers are queried in the order service, invite mapper, promo mapper on every call, so
    // each get yields a new data source.
    return newInstance(serviceProvider.get(), inviteCodeMapperProvider.get(), promoCodeRedeemMapperProvider.get());
  }

  public static RedeemRemoteDataSourceImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<InviteCodeMapper> inviteCodeMapperProvider,
      Provider<PromoCodeRedeemMapper> promoCodeRedeemMapperProvider) {
    return new RedeemRemoteDataSourceImpl_Factory(serviceProvider, inviteCodeMapperProvider, promoCodeRedeemMapperProvider);
  }

  /**
   * Lets callers holding resolved dependencies build the data source directly, the same way get
   * does.
   */
  public static RedeemRemoteDataSourceImpl newInstance(UserService service,
      InviteCodeMapper inviteCodeMapper, PromoCodeRedeemMapper promoCodeRedeemMapper) {
    return new RedeemRemoteDataSourceImpl(service, inviteCodeMapper, promoCodeRedeemMapper);
  }
}
