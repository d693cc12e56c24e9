/*
 * Series header child layout that inflates its sale binding into itself and holds a saleRate
 * value.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import seriessale.SeriesSaleBinding

class SeriesSaleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : BaseSeriesHeaderChildLayout(context, attrs, 0) {

    private val binding = SeriesSaleBinding.inflate(LayoutInflater.from(context), this, true)

    var saleRate: Int = 0

}
