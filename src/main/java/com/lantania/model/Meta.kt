/*
 * Marks metadata models, which report a fixed data source key unless they override it.
 */
package com.lantania.model

import androidx.annotation.Keep

@Keep
interface Meta : Model {
    override val dataSourceKey: String get() = "model:meta"

}
