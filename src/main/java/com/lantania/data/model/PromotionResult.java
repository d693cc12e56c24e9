/*
 * Holds the number of keys a promotion result reports.
 */
package com.lantania.data.model;

import lombok.Data;

@Data
public class PromotionResult {
    private int keyCnt;
}
