/*
 * Contract for paged searches of series, collections and creators by a query string.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface SearchRestClient {
    Response getCollections(String query, int pageNumber);
    Response getCreators(String query, int pageNumber);
    Response getSeriesList(String query, int pageNumber);
}
