package com.lantania.model.layout

import ft.i_2

/**
 * endDate defaults to null, so a board may have no end.
 */
data class LeaderBoard(
    val endDate: i_2? = null
) : LayoutContent
