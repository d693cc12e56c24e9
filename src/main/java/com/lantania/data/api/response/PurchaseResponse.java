/*
 * Pairs an in-app purchase id with its developer payload string.
 */
package com.lantania.data.api.response;

import lombok.Data;

@Data
public class PurchaseResponse {
    private long inAppPurchaseId;
    private String developerPayload;
}
