/*
 * Contract for reading one series' subscription info and a user's paged list.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface SubscribeRestClient {
    Response getInfo(long seriesId);

    Response getList(long userId, int pageNumber);
}
