/*
 * Lists the type codes that identify different kinds of discover responses.
 */
package com.lantania.data;

public interface DiscoverResponseType {
    String HASH_TAG="HASH_TAG";
    String SERIES="SERIES";
    String MARKETING_PLAN="MARKETING_PLAN";
    String DAILY_PICK="DAILY_PICK";
    String WEEKLY="WEEKLY";
}
