/*
 * Declares the id, name and abbr that genre records share.
 */
package com.lantania.data.model.genre

interface GenreSnippet {
    val id: Long
    val name: String
    val abbr: String
}
