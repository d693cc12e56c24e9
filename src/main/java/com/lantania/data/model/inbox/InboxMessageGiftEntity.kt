/*
 * Holds an inbox gift as a type name string and an amount.
 */
package com.lantania.data.model.inbox

data class InboxMessageGiftEntity(val type: String, val amount: Int)
