/*
 * Drops layout items whose list payload is empty, and gives typed access to an item's content.
 * filterEmptyItem depends on getContent, which returns the content only when its runtime class
 * equals the requested class.
 */
@file:JvmName("LayoutItemKt")

package com.lantania.model.layout

import com.lantania.model.collection.Collection
import com.lantania.model.series.PagedSeriesList

fun List<LayoutItem>.filterEmptyItem(): List<LayoutItem> {
    val filteredItems = arrayListOf<LayoutItem>()
    return mapNotNullTo(filteredItems) { item ->
        when(item.vueType) {
            // A row item is dropped when its content has another class, or when its series list is
            // null or empty.
            VueType.SMALL_ROW, VueType.BIG_ROW -> when (item.responseType) {
                ResponseType.SERIES -> item.getContent(PagedSeriesList::class.java)?.series.takeUnless { it.isNullOrEmpty() }?.let { item }
                ResponseType.COLLECTION -> item.getContent(Collection::class.java)?.series?.takeUnless { it.isNullOrEmpty() }?.let { item }
                else -> item
            }
            VueType.BANNER -> when(item.responseType) {
                ResponseType.MARKETING_PLAN -> item.getContent(PromotionGroup::class.java)?.promotions.takeUnless { it.isNullOrEmpty() }?.let { item }
                else -> item
            }
        else -> item
        }
    }
}

/**
 * An instance of a subclass of classOf also gives null, because the classes must match exactly.
 */
fun <T> LayoutItem.getContent(classOf: Class<T>): T? = takeIf { it.content.javaClass == classOf }?.content as? T
