/*
 * Marker interface with no members, implemented here by SearchQuery.
 */
package com.lantania.model.search

interface SearchItem
