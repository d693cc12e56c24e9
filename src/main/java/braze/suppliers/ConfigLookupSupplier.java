/*
 * Defers a lookup that takes a String key and an Object target. invoke() switches on the selector
 * and calls one of twelve methods in the configuration, storage or BrazeUser classes, returning
 * its result. The argument order differs between branches, so a new case must follow the order its
 * callee expects.
 */
package braze.suppliers;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.storage.h2_2;
import com.braze.storage.r_2;
import com.braze.storage.u3_2;
import com.braze.storage.w2_2;

import kotlin.jvm.functions.Function0;

public final class ConfigLookupSupplier implements Function0 {
    /**
     * It is passed on with no cast, so every callee accepts it as Object.
     */
    public final Object target;
    public final String key;
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * The key comes before the target here, which is not the order every branch passes them on.
     */
    public ConfigLookupSupplier(String key, Object target, int selector) {
        this.selector = selector;
        this.key = key;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    // Cases 0 to 3, case 10 and the default pass the target first and the key
                    // second; cases 4 to 9 pass the key first.
                    String key = this.key;
                    return CachedConfigurationProvider.d(this.target, key);
                }
            case 1:
                {
                    String key = this.key;
                    return CachedConfigurationProvider.b(this.target, key);
                }
            case 2:
                {
                    String key = this.key;
                    return CachedConfigurationProvider.f(this.target, key);
                }
            case 3:
                {
                    String key = this.key;
                    return TriggerDataStoreProvider$Companion.k(this.target, key);
                }
            case 4:
                // From here to case 9 the key goes first.
                return h2_2.a(this.key, this.target);
            case 5:
                return r_2.a(this.key, this.target);
            case 6:
                return r_2.b(this.key, this.target);
            case 7:
                return u3_2.d(this.key, this.target);
            case 8:
                return u3_2.b(this.key, this.target);
            case 9:
                return w2_2.a(this.key, this.target);
            case 10:
                {
                    String key = this.key;
                    return BrazeUser.i(this.target, key);
                }
            default:
                {
                    // Selectors above 10, and negatives, reach BrazeUser.k.
                    String key = this.key;
                    return BrazeUser.k(this.target, key);
                }
        }
    }
}
