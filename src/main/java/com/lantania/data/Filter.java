/*
 * String keys for content filters (the FILTER_ values) and sort orders, plus two marker
 * annotations; some values differ from their names, e.g. FILTER_NOVELS is BOOKS and ADDED is
 * CREATED.
 */
package com.lantania.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Filter {

    public static final String FILTER_ALL = "ALL";
    public static final String FILTER_COMICS = "COMICS";
    public static final String FILTER_NOVELS = "BOOKS";
    public static final String FILTER_HOT = "HOT";

    public static final String UPDATE = "UPDATED";
    public static final String POPULAR = "POPULARITY";
    public static final String NAME = "NAME";
    public static final String ADDED = "CREATED";
    public static final String RECENTLY_UPDATED = "RECENT";
    public static final String TITLE = "TITLE";
    public static final String SALE_TYPE = "SALE";

    /**
     * Source retention drops Type and Sort at compile time, so they only label code for readers
     * and tools and cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Sort{}

}
