/*
 * Adds an observable swipe-refreshing state to SwipeRefreshLayout's refresh listener, which
 * implementers must handle.
 */
package com.lantania.base

import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface SwipeRefreshViewModel : SwipeRefreshLayout.OnRefreshListener {
    val swipeRefreshing: LiveData<Boolean>

    override fun onRefresh()
}
