/*
 * One page of feeds together with its pagination data.
 */
package com.lantania.data.model;

import java.util.List;

import lombok.Data;

@Data
public class FeedsResponse {

    private Pagination pagination;
    private List<Feed> feeds;

}
