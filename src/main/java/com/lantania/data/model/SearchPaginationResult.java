/*
 * Pairs a list of search items with a Pagination value; Lombok generates its accessors.
 */
package com.lantania.data.model;

import java.util.List;

import lombok.Data;

@Data
public class SearchPaginationResult {

    private Pagination pagination;
    private List<SearchItem> result;
}
