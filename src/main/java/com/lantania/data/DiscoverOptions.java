/*
 * Groups option key strings as constants inside an annotation type. Source retention drops the
 * annotation after compiling, but the constants stay usable.
 */
package com.lantania.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DiscoverOptions {
    String page   = "page";
    String snippet = "snippet";
    String sort   = "sort";
    String filter = "filter";
    String since  = "since";
    String type   = "type";

}
