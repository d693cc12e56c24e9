package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface FeaturedRestClient {

    /**
     * Takes no page number, unlike the Collection and Episode list calls.
     */
    Response getList();
}
