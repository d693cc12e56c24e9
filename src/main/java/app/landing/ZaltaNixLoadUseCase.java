package app.landing;

import com.lantania.data.repository.zaltanix.ZaltaNixDataRepository;

import kotlinx.coroutines.BuildersKt;

import app.scope.CoroutineConfig;

import kotlin.coroutines.Continuation;

public final class ZaltaNixLoadUseCase extends app.base.SuspendAction {
   public final ZaltaNixDataRepository repository;

   public ZaltaNixLoadUseCase(ZaltaNixDataRepository repository) {
      this.repository = repository;
   }

   /** Loads the landing page that the ZaltaNixRequest names, on the default dispatcher; Kotlin calls it as suspend execute(request). */
   public final Object execute(Object request, Continuation continuation) {
      ZaltaNixRequest zaltaNixRequest = (ZaltaNixRequest) request;
      return BuildersKt.withContext(CoroutineConfig.defaultDispatcher, new ZaltaNixLoadBlock(new ZaltaNixLoader(zaltaNixRequest, this)), continuation);
   }
}
