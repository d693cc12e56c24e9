/*
 * Pairs a location string with the list of Order entries for it.
 */
package com.lantania.data.model;

import java.util.List;

import lombok.Data;

@Data
public class LayoutElements {
    private String location;
    private List<Order> orders;
}
