/*
 * Maps feature names to short A/B test identifier strings.
 */
package com.lantania.data;

public interface ABConfig {

    String HOME = "abt_1";
    String INTRO_LOCKED = "abt_2";
    String COLLECTION_LIST = "abt_3";
    String SMART_ROW = "abt_5";
}
