/*
 * Plain, non-serializable pair of a file's size and URL.
 */
package com.lantania.data.model

data class NovelContentEntity(val fileSize: Long, val fileUrl: String)
