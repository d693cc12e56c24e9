/*
 * Declares three collection lookups, each returning a Response: by page, most recent, and by URL.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface CollectionRestClient {
    Response getList(int pageNumber);
    Response getRecentOne();
    Response getByUrl(String url);

}
