/*
 * Holds one in-app purchase record (purchase id, price tier, amount, receipt and signature) as a
 * Realm object. Each public getter and setter only delegates to the matching realmGet$ or
 * realmSet$ method, so all reads and writes pass through that one pair per field. Lombok's @Data
 * skips the getters and setters written out here and still supplies toString.
 */
package com.lantania.data.realm;

import io.realm.RealmObject;
import io.realm.com_lantania_data_realm_PurchaseTransactionRealmProxyInterface;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseTransaction extends RealmObject implements com_lantania_data_realm_PurchaseTransactionRealmProxyInterface {

	/**
	 * These fields are touched only by the realmGet$ and realmSet$ methods below; on an unmanaged
	 * instance they hold the values directly.
	 */
	private long inAppPurchaseId;
	private long priceTierId;
	private int amount;
	private String receipt;
	private String signature;

	// Accessors go through the realm proxy methods so managed objects read and write the stored values.
	public long getInAppPurchaseId() {
		return realmGet$inAppPurchaseId();
	}

	public long getPriceTierId() {
		return realmGet$priceTierId();
	}

	public int getAmount() {
		return realmGet$amount();
	}

	public String getReceipt() {
		return realmGet$receipt();
	}

	public String getSignature() {
		return realmGet$signature();
	}

	public void setInAppPurchaseId(long inAppPurchaseId) {
		realmSet$inAppPurchaseId(inAppPurchaseId);
	}

	public void setPriceTierId(long priceTierId) {
		realmSet$priceTierId(priceTierId);
	}

	public void setAmount(int amount) {
		realmSet$amount(amount);
	}

	public void setReceipt(String receipt) {
		realmSet$receipt(receipt);
	}

	public void setSignature(String signature) {
		realmSet$signature(signature);
	}

	/**
	 * On this class every realmGet$/realmSet$ override reads or writes the plain field, so an
	 * unmanaged object behaves like an ordinary bean.
	 */
	@Override
	public long realmGet$inAppPurchaseId() {
		return inAppPurchaseId;
	}

	@Override
	public long realmGet$priceTierId() {
		return priceTierId;
	}

	@Override
	public int realmGet$amount() {
		return amount;
	}

	@Override
	public String realmGet$receipt() {
		return receipt;
	}

	@Override
	public String realmGet$signature() {
		return signature;
	}

	@Override
	public void realmSet$inAppPurchaseId(long inAppPurchaseId) {
		this.inAppPurchaseId = inAppPurchaseId;
	}

	@Override
	public void realmSet$priceTierId(long priceTierId) {
		this.priceTierId = priceTierId;
	}

	@Override
	public void realmSet$amount(int amount) {
		this.amount = amount;
	}

	@Override
	public void realmSet$receipt(String receipt) {
		this.receipt = receipt;
	}

	@Override
	public void realmSet$signature(String signature) {
		this.signature = signature;
	}
}
