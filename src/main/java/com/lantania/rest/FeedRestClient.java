/*
 * Contract for fetching the daily feed as a single Response.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface FeedRestClient {
    Response getDailyFeed();
}
