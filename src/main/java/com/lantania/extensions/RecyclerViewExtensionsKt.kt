/*
 * Sets up RecyclerViews: it attaches an adapter, replaces scroll listeners and item decorations,
 * reports visible positions, scrolls to far positions in two steps, and triggers throttled
 * load-more callbacks near the end of a list. The jump-and-scroll path needs a
 * LinearLayoutManager. The load-more listener supports ExGridLayoutManager, GridLayoutManager and
 * LinearLayoutManager and adds to any listeners already attached.
 */
package com.lantania.extensions

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SmoothScroller as r2_2

import app.ui.adapter.ItemCallback
import app.ui.adapter.LoadMoreScrollListener

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.log
import kotlin.math.max
import kotlin.math.pow

fun RecyclerView.init(adapter: RecyclerView.Adapter<*>): RecyclerView {
    this.adapter = adapter
    itemAnimator = DefaultItemAnimator()
    return this
}

fun RecyclerView.initScrollListener(
    vararg listener: RecyclerView.OnScrollListener,
) {
    // Removes every existing scroll listener, including ones added by other code, before adding
    // the given ones.
    clearOnScrollListeners()
    listener.forEach { this.addOnScrollListener(it) }
}

fun RecyclerView.initPagedScrolling(
    target: ItemCallback,
    threshold: Int = 5,
    adapterWork: () -> Unit
) {
    clearOnScrollListeners()
    // adapterWork runs after the old listeners are removed and before the new listener is
    // attached.
    adapterWork.invoke()
    this.addOnScrollListener(LoadMoreScrollListener(target, threshold))
}

fun RecyclerView.initPagedScrolling(
    target: ItemCallback,
    threshold: Int = 5
) {
    val listener = LoadMoreScrollListener(target, threshold)
    clearOnScrollListeners()
    this.addOnScrollListener(listener)
}

fun RecyclerView.initDecoration(
    vararg decorations: RecyclerView.ItemDecoration,
) {
    // Removes decorations from index 0 until none remain, then adds the new ones in argument
    // order.
    while (itemDecorationCount != 0) {
        removeItemDecorationAt(0)
    }
    decorations.forEach(::addItemDecoration)
}

/**
 * The action is called only when the layout manager is a LinearLayoutManager or subclass. An empty
 * list gives the range -1..-1 (NO_POSITION).
 */
fun RecyclerView.onImpressed(action: (IntRange) -> Unit) {
    (layoutManager as? LinearLayoutManager)?.run {
        action.invoke(IntRange(findFirstVisibleItemPosition(), findLastVisibleItemPosition()))
    }
}

fun RecyclerView.jumpThenSmoothScroll(
    smoothScroller: r2_2,
    position: Int,
    delay: Long = 0L,
    doAfterScrolled: (() -> Unit)? = null
) {
    smoothScroller.targetPosition = position
    // This cast throws if the layout manager is not a LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager
    val currentFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
    val distance = abs(position - currentFirstVisiblePosition).toFloat()

    val jumpBeforeSmoothScrollThreshold = 20f
    if (distance > jumpBeforeSmoothScrollThreshold) {
        // Jump first so that the remaining smooth scroll only covers a logarithmically scaled distance
        val logBase =
            (1000 / jumpBeforeSmoothScrollThreshold).pow(1f / (100 - jumpBeforeSmoothScrollThreshold))
        // The base is chosen so that a distance of 20 leaves 20 items to smooth-scroll and a
        // distance of 1000 leaves 100. For a distance of 100, x is about 52.9, so the list jumps
        // to 52 items short of the target.
        val easeAnimationEnd = log(jumpBeforeSmoothScrollThreshold, logBase)
        val surroundingLinearDistance = easeAnimationEnd - jumpBeforeSmoothScrollThreshold
        val x = log(distance, logBase) - surroundingLinearDistance
        val newPosition =
            if (position < currentFirstVisiblePosition) {
                position + x.toInt()
            } else {
                position - x.toInt()
            }
        layoutManager.scrollToPositionWithOffset(newPosition, 0)
        smoothScrollAndDoAfter(layoutManager, smoothScroller, doAfterScrolled, this, delay)
    } else {
        smoothScrollAndDoAfter(layoutManager, smoothScroller, doAfterScrolled, this, delay)
    }
}

private fun smoothScrollAndDoAfter(
    layoutManager: LinearLayoutManager,
    smoothScroller: r2_2,
    doAfterScrolled: (() -> Unit)?,
    view: RecyclerView,
    topDelay: Long

) {
    layoutManager.startSmoothScroll(smoothScroller)
    // The callback runs after a post plus the delay, with negative delays clamped to 0. It is not
    // tied to the smooth scroll finishing.
    doAfterScrolled?.let { action ->
        view.post { view.postDelayed({ action.invoke() }, max(0L, topDelay)) }
    }
}

/**
 * The same with the load given as a function (the inbox and landing lists).
 */
fun RecyclerView.setMoreLoadingListener(columnCount: Int, load: () -> Unit): MoreLoadingListener =
    setMoreLoadingListener(columnCount, object : MoreLoadingListener() {
        override fun onMoreLoad() = load()
    })

fun RecyclerView.setMoreLoadingListener(
    columnCount: Int,
    listener: MoreLoadingListener
): MoreLoadingListener {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls can trigger loading.
            if (dy > 0) {
                (recyclerView.layoutManager ?: return).run {
                    val totalItemCount = itemCount - 1
                    val lastVisibleItem: Int
                    val firstVisibleItem: Int
                    // GridLayoutManager extends LinearLayoutManager, so the grid branches must
                    // come before the linear branch. Other layout managers never trigger loading.
                    when (this) {
                        is ExGridLayoutManager -> {
                            lastVisibleItem =
                                ceil(recyclerView.childCount.toFloat() / columnCount)
                                    .toInt()
                            firstVisibleItem = findFirstVisibleItemPosition()
                        }

                        is GridLayoutManager -> {
                            lastVisibleItem =
                                ceil(recyclerView.childCount.toFloat() / columnCount)
                                    .toInt()
                            firstVisibleItem = findFirstVisibleItemPosition()
                        }

                        is LinearLayoutManager -> {
                            lastVisibleItem = recyclerView.childCount
                            firstVisibleItem = findFirstVisibleItemPosition()
                        }

                        else -> return
                    }

                    // Example: 50 items, 2 columns and 10 children give 5 rows, so 49 minus 10 is
                    // 39 and loading starts once the first visible position reaches 39.
                    if (totalItemCount - lastVisibleItem * columnCount <= firstVisibleItem) {
                        val currentTime = System.currentTimeMillis()

                        // Calls within 100 ms of the last load are dropped, which stops repeated
                        // triggers during one fling.
                        if (currentTime - listener.lastMoreLoadTime >= 100) {
                            listener.lastMoreLoadTime = currentTime
                            listener.onMoreLoad()
                        }
                    }
                }
            }
        }
    })

    return listener
}
