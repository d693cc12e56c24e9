/*
 * Contract for a single call that returns a Response from /success.
 */
package com.lantania.rest;

import com.lantania.custom.model.Response;

public interface TestRestClient {
    Response getSuccess();
}
