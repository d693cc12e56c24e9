package com.lantania.data.api.post;

import com.google.gson.a.c_2;

import lombok.Data;

@Data
public class PurchaseKeyBody {
    /**
     * Only keyCnt has a mapped name, key_cnt; fingerprint has none.
     */
    @c_2(a = "key_cnt")
    private int keyCnt;
    private String fingerprint;
}
