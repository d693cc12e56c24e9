/*
 * JvmName exposes UNKNOWN_ID, a Long zero, to Java as TapasConstKt.UNKNOWN_ID.
 */
@file:JvmName("TapasConstKt")

package com.lantania.data

const val UNKNOWN_ID: Long = 0
