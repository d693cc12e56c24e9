/*
 * Holds a coin amount, an amount, a subscribed flag and a series.
 */
package com.lantania.data.api.response;

import com.lantania.data.model.Series;

import lombok.Data;

@Data
public class RedeemResponse {
    private int coinAmount;
    private int amount;
    private boolean subscribed;
    private Series series;
}
