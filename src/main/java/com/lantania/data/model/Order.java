/*
 * Describes one ordered entry by type and optionally a source id; fields neither constructor sets
 * keep Java defaults, zero or null.
 */
package com.lantania.data.model;

import lombok.Data;

@Data
public class Order {
    private long id;
    private String type;
    private long sourceId;
    private long displayOrder;
    private String title;

    public Order(String type) {
        this.type = type;
    }

    public Order(long sourceId, String type) {
        this.sourceId = sourceId;
        this.type = type;
    }

}
