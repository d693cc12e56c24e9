/*
 * Lists the two date range codes, "WEEK" and "DAY".
 */
package com.lantania.data;

public interface DateRange {
    String week= "WEEK";
    String day= "DAY";

}
