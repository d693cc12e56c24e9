/*
 * Declares a single parameterless featured-list fetch that returns a Response.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface FeaturedRestClient {

    Response getList();
}
