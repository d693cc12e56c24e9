/*
 * Groups search items into separate lists for tops, books, comics, people and a general result
 * list, with Lombok-generated accessors.
 */
package com.lantania.data.model;

import java.util.List;

import lombok.Data;

@Data
public class SearchResult {

    private List<SearchItem> tops;
    private List<SearchItem> books;
    private List<SearchItem> comics;
    private List<SearchItem> people;
    private List<SearchItem> result;
}
