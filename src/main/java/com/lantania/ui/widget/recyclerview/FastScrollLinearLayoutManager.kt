/*
 * Extends LinearLayoutManager and overrides J0: for the requested position it builds an n1_2 from
 * the RecyclerView's context and the value 1, stores the position in its field a and passes it to
 * K0.
 */
package com.lantania.ui.widget.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n1_2
import androidx.recyclerview.widget.r2_2

class FastScrollLinearLayoutManager : LinearLayoutManager {

    protected constructor() : super(0)

    override fun J0(
        recyclerView: RecyclerView,
        position: Int,
    ) {
        val fastSmoothScroller: r2_2 = n1_2(this, recyclerView.context, 1)
        fastSmoothScroller.a = position
        K0(fastSmoothScroller)
    }
}
