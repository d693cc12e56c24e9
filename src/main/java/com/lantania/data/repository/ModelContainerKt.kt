/*
 * Splits a mixed model list into a typed container and adds helpers on it. toModelContainer
 * filters by reified type, keeping every ITEM but only the first META, while isEmpty and
 * ifItemEmpty judge emptiness by items alone and ignore meta.
 */
@file:JvmName("ModelContainerKt")

package com.lantania.data.repository

import com.lantania.model.Item
import com.lantania.model.Meta
import com.lantania.model.Model

inline fun <reified ITEM : Item, reified META : Meta?> List<Model>.toModelContainer(): ModelContainer<ITEM, META?> {
    val itemList = mapNotNull {
        when (it) {
            is ITEM -> it
            else -> null
        }
    }
    // A model that is both an ITEM and a META lands in both results.
    val meta = mapNotNull {
        when (it) {
            is META -> it
            else -> null
        }
    }

    return ModelContainer(itemList, meta.firstOrNull())
}

fun <ITEM : Item, META : Meta?> ModelContainer<out ITEM, out META>.isEmpty() =
    itemList.isEmpty()

fun <ITEM : Item, META : Meta?> ModelContainer<out ITEM, out META>.ifItemEmpty(
    defaultValue: () -> ModelContainer<ITEM, META>,
): ModelContainer<ITEM, META> =
    if (itemList.isEmpty()) {
        defaultValue()
    } else {
        // The cast only narrows the out-projected types back to the declared ones.
        @Suppress("UNCHECKED_CAST")
        this as ModelContainer<ITEM, META>
    }

fun <ITEM : Item, META : Meta?> emptyModelContainer() =
    ModelContainer<ITEM, META?>(emptyList(), null)
