/*
 * Lets content return a CommonContent carrying a new tiara area order number.
 */
package com.lantania.model.layout

interface UpdatableTiaraAreaOrdNum {
    fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent
}
