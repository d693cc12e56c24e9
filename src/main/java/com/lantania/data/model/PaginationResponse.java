/*
 * Groups a Pagination state with the lists a paged result can carry: subscriptions, series,
 * comments, reviews and tippers.
 */
package com.lantania.data.model;

import java.util.List;

import lombok.Data;

@Data
public class PaginationResponse {
    private Pagination pagination;
    private List<Series> subscriptions;
    private List<Series> series;
    private List<Comment> comments;
    private List<Review> reviews;
    private List<Tipper> tippers;
}
