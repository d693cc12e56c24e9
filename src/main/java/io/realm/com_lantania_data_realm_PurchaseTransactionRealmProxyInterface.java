package io.realm;

/**
 * The Realm proxy interface of com.lantania.data.realm.PurchaseTransaction (what Realm's annotation
 * processor generates for a model class): the accessors that PurchaseTransaction implements and its
 * proxy overrides. (The obfuscated build named it io.realm.h, the name EpisodeRO's interface holds here.)
 */
public interface com_lantania_data_realm_PurchaseTransactionRealmProxyInterface {

    long realmGet$inAppPurchaseId();

    long realmGet$priceTierId();

    int realmGet$amount();

    String realmGet$receipt();

    String realmGet$signature();

    void realmSet$inAppPurchaseId(long inAppPurchaseId);

    void realmSet$priceTierId(long priceTierId);

    void realmSet$amount(int amount);

    void realmSet$receipt(String receipt);

    void realmSet$signature(String signature);
}
