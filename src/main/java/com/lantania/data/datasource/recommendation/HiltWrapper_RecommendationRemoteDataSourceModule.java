/*
 * Declares an empty final class with no members or state.
 */
package com.lantania.data.datasource.recommendation;

public final class HiltWrapper_RecommendationRemoteDataSourceModule {
}
