/*
 * Gson request body with a key count, sent as key_cnt, and a fingerprint string.
 */
package com.lantania.data.api.post;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PurchaseKeyBody {
    @SerializedName("key_cnt")
    private int keyCnt;
    private String fingerprint;
}
