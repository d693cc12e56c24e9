/*
 * Wraps a list of collections; Lombok generates its accessors.
 */
package com.lantania.data.api.response;

import com.lantania.data.model.Collection;

import java.util.List;

import lombok.Data;

@Data
public class SeriesResponse {
    private List<Collection> collections;
}
