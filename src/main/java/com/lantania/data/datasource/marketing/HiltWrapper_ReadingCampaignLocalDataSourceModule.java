/*
 * Declares an empty final class with no state and no behavior.
 */
package com.lantania.data.datasource.marketing;

public final class HiltWrapper_ReadingCampaignLocalDataSourceModule {
}
