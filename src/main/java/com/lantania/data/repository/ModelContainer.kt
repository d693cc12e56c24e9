/*
 * Holds a typed list of items together with one optional metadata value.
 */
package com.lantania.data.repository

import com.lantania.model.Item
import com.lantania.model.Meta

data class ModelContainer<ITEM : Item, META : Meta?>(
    val itemList: List<ITEM>,
    val meta: META,
)
