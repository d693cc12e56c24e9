/*
 * Marker interface with no members, which InkEarningItem implements.
 */
package com.lantania.model.ads

interface FreeInkItem
