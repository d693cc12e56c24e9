/*
 * Common contract for models: each exposes a string key naming its data source.
 */
package com.lantania.model

import androidx.annotation.Keep

@Keep
interface Model {
    val dataSourceKey: String
}
