/*
 * Fills two ordinal-indexed tables once, when the class initializes: RewardType OFFER_WALL,
 * UNCLAIMED and INVITE_CODE become 1 to 3, and LoadState LOADING, EMPTY, ERROR and DONE become 1
 * to 4.
 */
package com.lantania.ui.widget;

import claim.LoadState;
import rewards.RewardType;

public abstract class OfferSwitchMap {

    public static final int[] $SwitchMap$rewards$RewardType;
    public static final int[] $SwitchMap$rewards$LoadState;

    static {
        int[] values = new int[RewardType.values().length];
        try {
            values[RewardType.OFFER_WALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RewardType.UNCLAIMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[RewardType.INVITE_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$rewards$RewardType = values;
        // The table is sized from LoadState.values().length, so a LoadState constant not listed
        // below reads 0 instead of indexing past the end.
        int[] stateValues = new int[LoadState.values().length];
        try {
            stateValues[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateValues[LoadState.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateValues[LoadState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // As with every entry, a NoSuchFieldError is caught here so the table still finishes and
        // the class loads.
        try {
            stateValues[LoadState.DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$rewards$LoadState = stateValues;
    }
}
