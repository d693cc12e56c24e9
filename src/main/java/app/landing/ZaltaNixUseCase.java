/*
 * Only holds the ZaltaNixDataRepository passed to its constructor and defines no operations.
 */
package app.landing;

import com.lantania.data.repository.zaltanix.ZaltaNixDataRepository;

public final class ZaltaNixUseCase {
   public final ZaltaNixDataRepository repository;

   public ZaltaNixUseCase(ZaltaNixDataRepository zaltaNix) {
      this.repository = zaltaNix;
   }
}
