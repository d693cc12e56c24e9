/*
 * Callback base whose lastMoreLoadTime the scroll listener uses to throttle loads.
 */
package com.lantania.extensions

abstract class MoreLoadingListener {
    var lastMoreLoadTime = 0L

    abstract fun onMoreLoad()
}
