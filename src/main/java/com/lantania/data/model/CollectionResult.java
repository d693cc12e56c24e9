/*
 * Pairs one page of collections with the pagination data for that page.
 */
package com.lantania.data.model;

import java.util.List;

import lombok.Data;

@Data
public class CollectionResult {
    private Pagination pagination;
    private List<Collection> collections;
}
