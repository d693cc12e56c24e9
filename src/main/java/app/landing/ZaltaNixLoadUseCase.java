package app.landing;

import com.lantania.data.repository.zaltanix.ZaltaNixDataRepository;

import coroutines.CoroutineLauncher;

import app.scope.CoroutineConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import base.CoverBinder;

public final class ZaltaNixLoadUseCase extends CoverBinder {
   public final ZaltaNixDataRepository repository;

   public ZaltaNixLoadUseCase(ZaltaNixDataRepository zaltaNix) {
      this.repository = zaltaNix;
   }

   @Override
   public final Object execute(Object obj, ContinuationImpl continuationImpl) {
      ZaltaNixRequest zaltaNixRequest = (ZaltaNixRequest) obj;
      return CoroutineLauncher.withContext(CoroutineConfig.defaultDispatcher, new ZaltaNixLoader(zaltaNixRequest, this, null), continuationImpl);
   }
}
