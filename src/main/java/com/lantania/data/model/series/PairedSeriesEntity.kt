/*
 * Declares an empty marker interface that types can implement.
 */
package com.lantania.data.model.series

interface PairedSeriesEntity
