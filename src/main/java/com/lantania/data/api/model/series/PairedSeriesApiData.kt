/*
 * Declares PairedSeriesApiData, an interface with no members of its own.
 */
package com.lantania.data.api.model.series

interface PairedSeriesApiData
