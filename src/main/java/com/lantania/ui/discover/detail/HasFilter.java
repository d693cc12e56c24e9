/*
 * A single callback for passing a chosen type and sort filter to whatever implements it.
 */
package com.lantania.ui.discover.detail;

public interface HasFilter {
    void updateFilter(String type, String sort);
}
