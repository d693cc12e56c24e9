package com.lantania.rest;

import com.lantania.custom.model.Response;

/**
 * FeaturedRestClient_ implements this against the /v2/featured root.
 */
public interface FeaturedRestClient {
    Response getList();
}
