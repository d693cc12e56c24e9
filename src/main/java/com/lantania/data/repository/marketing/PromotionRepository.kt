/*
 * Contract for loading promotions and recording per-item view and claim events, each as a Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.model.marketing.Promotion

interface PromotionRepository {
    suspend fun getPromotionItems(): Result<List<Promotion>>
    suspend fun setItemViewed(itemId: Long): Result<Unit>
    suspend fun setItemClaimed(itemId: Long): Result<Unit>
}
