/*
 * Contract for paged supporter and supporting lists of one user.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface SupportRestClient {
    Response getSupporter(long userId, int pageNumber);
    Response getSupporting(long userId, int pageNumber);
}
