/*
 * Supplies new RedeemCodeRemoteDataSourceImpl objects on demand, each wrapping a RedeemCodeService
 * taken from a stored javax.inject.Provider. The static create method keeps the provider. Each get
 * call asks the provider for a service, casts it and hands it to newInstance, which runs the
 * constructor, so no instance is cached here.
 */
package com.lantania.data.datasource.redeemcode;

import com.lantania.data.api.service.RedeemCodeService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemCodeRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private RedeemCodeRemoteDataSourceImpl_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RedeemCodeRemoteDataSourceImpl get() {
    return newInstance((RedeemCodeService) serviceProvider.get());
  }

  public static RedeemCodeRemoteDataSourceImpl_Factory create(Provider serviceProvider) {
    return new RedeemCodeRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static RedeemCodeRemoteDataSourceImpl newInstance(RedeemCodeService service) {
    return new RedeemCodeRemoteDataSourceImpl(service);
  }
}
