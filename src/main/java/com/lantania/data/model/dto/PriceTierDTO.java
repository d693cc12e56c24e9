/*
 * Holds a purchasable tier's id, price, coin amount, name and product id, exposed through Lombok
 * getters and built with Lombok's builder.
 */
package com.lantania.data.model.dto;

import com.lantania.data.model.PurchaseItem;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PriceTierDTO {
    private long id;
    private long price;
    private int coinAmount;
    private String name;
    private String productId;

    /**
     * Copies every field of the item unchanged; a null item fails at the first getter call.
     */
    public static PriceTierDTO build(PurchaseItem item) {
        return PriceTierDTO.builder()
                .id(item.getId())
                .price(item.getPrice())
                .coinAmount(item.getCoinAmount())
                .name(item.getName())
                .productId(item.getProductId())
                .build();
    }
}
