/*
 * Event list contract: one call loads a list, optionally forced, and the other loads more.
 */
package com.lantania.data.repository.event

import com.lantania.model.layout.CommonContent

interface EventRepository {
    suspend fun getEventList(forceLoad: Boolean): List<CommonContent>
    suspend fun getMoreEventList(): List<CommonContent>
}
