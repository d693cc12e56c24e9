/*
 * A container that shows one fragment at a time for a TabFragmentStateAdapter's menus. Selecting a
 * position sets targetPosition. populate then wraps that position into the menu range, removes the
 * old fragment, creates or reuses the new one through instantiateItem, and moves the
 * primary-fragment flags across, all between bindNavigation and reset on the adapter. While
 * detached or before the first onLayout, this work waits for the next measure pass, which
 * populates targetPosition with inLayoutPass set. Saved state carries the position and the
 * fragment states, and is applied at once or held until an adapter is set.
 */
package com.lantania.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.database.DataSetObserver
import androidx.customview.view.AbsSavedState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.PageRecord
import androidx.core.os.bundleOf
import com.lantania.model.layout.Menu
import navigation.NavigationAdapter
import app.resources13.HomeSubTabFragment
import app.resources13.TabFragmentStateAdapter

class MainNavigationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ViewGroup(context, attrs) {

    /**
     * Stays true until onLayout finishes once, and is set true again whenever a new adapter
     * arrives; while it is true, selection changes only request a layout instead of populating.
     */
    private var layoutPending: Boolean = true
    /**
     * Holds a position from a restore that arrived before any adapter; -1 means nothing is
     * pending. It is kept with the adapter bundle and class loader below until the adapter setter
     * applies them.
     */
    private var restoredPosition: Int = -1
    private var savedAdapterState: Parcelable? = null
    private var savedClassLoader: ClassLoader? = null

    /**
     * Any adapter data change re-populates the current position; populate returns early when the
     * shown record already has that index.
     */
    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() = populate(currentPosition)
    }

    /**
     * Record of the page now shown. instantiateItem assigns it as a side effect, and populate
     * clears it before swapping pages.
     */
    private var currentItem: PageRecord? = null
    var currentPosition: Int = 0
        private set
    /**
     * Position still to be shown. onMeasure populates it, so a selection made while detached or
     * before layout is picked up on a later pass.
     */
    private var targetPosition: Int = currentPosition
    /**
     * True only while onMeasure runs populate, so addView and removeView take their in-layout
     * paths and do not request another layout.
     */
    private var inLayoutPass: Boolean = false

    /**
     * Null when no page is shown or its record has no fragment.
     */
    val currentObject: Any?
        get() = currentItem?.fragment as Fragment?

    var adapter: NavigationAdapter?
        get() = _adapter
        set(value) {
            // Tears down the old adapter in the same order populate uses: bind, remove the shown
            // fragment, then reset.
            _adapter?.apply {
                observable.unregisterObserver(adapterObserver)
                bindNavigation(this@MainNavigationLayout)
                currentItem?.let { item ->
                    (item.fragment as Fragment?)?.let { removeFragment(it, item.position) }
                }
                reset()
                currentItem = null
                removeAllViews()
                currentPosition = 0
            }

            _adapter = value

            _adapter?.let {
                it.observable.registerObserver(adapterObserver)
                // Read before layoutPending is forced true, to tell whether a layout has already
                // happened.
                val initializing = layoutPending
                layoutPending = true
                (it as TabFragmentStateAdapter).menus.size
                // Applies a restore that arrived without an adapter. Passing true skips the
                // same-position shortcut; because layoutPending was just set, the call only
                // records targetPosition and requests a layout.
                if (restoredPosition >= 0) {
                    it.restoreState(savedAdapterState, savedClassLoader)
                    currentPosition = restoredPosition
                    setCurrentItemInternal(currentPosition, true)
                    restoredPosition = -1
                    savedAdapterState = null
                    savedClassLoader = null
                } else if (!initializing) {
                    populate(currentPosition)
                } else {
                    requestLayout()
                }
            }
        }
    private var _adapter: NavigationAdapter? = null

    /**
     * Builds the record for position, reusing the adapter's fragment at that index or creating a
     * HomeSubTabFragment added to the pending transaction. It also makes the record currentItem;
     * with no adapter, the record's fragment is null.
     */
    fun instantiateItem(position: Int): PageRecord {
        val item = PageRecord('\u0000', 4)
        item.position = position
        var fragment: Fragment? = null
        adapter?.let {
            val fragmentAdapter = it as TabFragmentStateAdapter
            val behavior = fragmentAdapter.behavior
            val savedStates = fragmentAdapter.savedStates
            val fragments = fragmentAdapter.fragments
            // Reuse the fragment already created for this position, otherwise create and add one
            if (fragments.size > position) {
                fragment = fragments[position] as Fragment?
            }
            if (fragment == null) {
                // The transaction is opened lazily and then reused by later changes in the same
                // pass.
                if (fragmentAdapter.currentTransaction == null) {
                    fragmentAdapter.currentTransaction = fragmentAdapter.fragmentManager.beginTransaction()
                }
                val title = (fragmentAdapter.menus[position] as Menu).title
                val subtabList = (fragmentAdapter.menus[position] as Menu).subtabList
                val menuGroup = fragmentAdapter.menuGroup
                val newFragment = HomeSubTabFragment()
                newFragment.arguments = bundleOf(
                    "menu_position" to position,
                    "menu_title_text" to title,
                    "subtab_list" to ArrayList(subtabList),
                    "menu_group" to menuGroup
                )
                // pendingState goes to the first fragment created after it is set and is then
                // cleared, so later fragments do not receive it.
                newFragment.savedSubTabPosition = fragmentAdapter.pendingState
                fragmentAdapter.pendingState = null
                // A state saved for this index, for example one restored from the "states" array,
                // is applied before the fragment is added.
                if (savedStates.size > position) {
                    (savedStates[position] as Fragment.SavedState?)?.let {
                        newFragment.setInitialSavedState(it)
                    }
                }
                // Pads the list with nulls so fragments[position] can be assigned; for example,
                // size 1 and position 3 adds three nulls.
                while (fragments.size <= position) {
                    fragments.add(null)
                }
                // New pages start hidden, and populate makes the chosen one primary. Behavior 0
                // clears the user-visible hint, while behavior 1 caps the lifecycle at STARTED.
                newFragment.setMenuVisibility(false)
                if (behavior == 0) {
                    newFragment.setUserVisibleHint(false)
                }
                fragments[position] = newFragment
                fragmentAdapter.currentTransaction!!.add(id, newFragment)
                if (behavior == 1) {
                    fragmentAdapter.currentTransaction!!.setMaxLifecycle(newFragment, Lifecycle.State.STARTED)
                }
                fragment = newFragment
            }
        }
        item.fragment = fragment
        currentItem = item
        return item
    }

    fun setCurrentItem(item: Int) {
        setCurrentItemInternal(item, smoothScroll = false)
    }

    /**
     * smoothScroll only decides whether selecting the current position again is ignored; true
     * forces the populate. With no adapter or no menus, the position is only stored in
     * targetPosition for a later measure.
     */
    fun setCurrentItemInternal(item: Int, smoothScroll: Boolean) {
        adapter?.let {
            if ((it as TabFragmentStateAdapter).menus.size <= 0) {
                // do nothing
            } else if (!smoothScroll && currentPosition == item) {
                return
            } else {
                targetPosition = item
                if (layoutPending) {
                    // we can not do populate right now, request layout
                    requestLayout()
                } else {
                    populate(item)
                }
                return
            }
        }
        targetPosition = item
    }

    /**
     * Shows the page at position, wrapped into the range 0 until menus.size; with 4 menus, 6
     * becomes 2, -1 becomes 3 and -4 becomes 0. With no menus the index stays 0 and no page is
     * created.
     */
    fun populate(position: Int) {
        val adapter: NavigationAdapter = adapter ?: return
        var correctPosition = 0
        val prevCount: Int = (adapter as TabFragmentStateAdapter).menus.size
        if (prevCount != 0) {
            if (position >= 0) {
                correctPosition = position % prevCount
            } else {
                val positive = (-position) % prevCount
                correctPosition = when (positive) {
                    0 -> 0
                    else -> prevCount - positive
                }
            }
        }

        // When that index is already shown, nothing changes, including currentPosition and
        // targetPosition.
        if (currentItem?.position == correctPosition) {
            return
        }
        // other wise, we can populate
        // validate onAttachedToWindow is called
        if (windowToken != null) {
            // While detached nothing runs, so targetPosition waits for the next measure. The
            // bindNavigation call here pairs with adapter.reset() at the end.
            adapter.bindNavigation(this)
            // If views exist but the record was lost, this rebuilds the record for currentPosition
            // so the next step can remove its fragment before the new page is shown.
            if (currentItem == null && childCount > 0) {
                val currItem: Int = currentPosition
                if (correctPosition != currItem) {
                    currentItem = instantiateItem(currItem)
                }
            }

            var curItem: PageRecord? = null
            currentItem?.let { item ->
                if (item.position != correctPosition) {
                    (item.fragment as Fragment?)?.let {
                        adapter.removeFragment(it, item.position)
                    }
                    currentItem = null
                }
            }
            if (currentItem == null && (adapter as TabFragmentStateAdapter).menus.size > 0) {
                // instantiateItem also sets currentItem, so the new record becomes current.
                curItem = instantiateItem(correctPosition)
            }

            if (curItem != null) {
                val item = (curItem.fragment as Fragment?)!!
                val fragmentAdapter = adapter as TabFragmentStateAdapter

                // Moves primary status from the adapter's currentPrimary to the new fragment.
                // Behavior 1 caps the old fragment at STARTED and lets the new one reach RESUMED;
                // any other behavior swaps the user-visible hints. Menu visibility follows in both
                // cases.
                val oldItem = fragmentAdapter.currentPrimary
                if (item != oldItem) {
                    if (oldItem != null) {
                        oldItem.setMenuVisibility(false)
                        if (fragmentAdapter.behavior == 1) {
                            if (fragmentAdapter.currentTransaction == null) {
                                fragmentAdapter.currentTransaction =
                                    fragmentAdapter.fragmentManager.beginTransaction()
                            }
                            fragmentAdapter.currentTransaction!!.setMaxLifecycle(oldItem, Lifecycle.State.STARTED)
                        } else {
                            oldItem.setUserVisibleHint(false)
                        }
                    }
                    item.setMenuVisibility(true)
                    if (fragmentAdapter.behavior == 1) {
                        if (fragmentAdapter.currentTransaction == null) {
                            fragmentAdapter.currentTransaction =
                                fragmentAdapter.fragmentManager.beginTransaction()
                        }
                        fragmentAdapter.currentTransaction!!.setMaxLifecycle(item, Lifecycle.State.RESUMED)
                    } else {
                        item.setUserVisibleHint(true)
                    }
                    fragmentAdapter.currentPrimary = item
                }
            }
            adapter.reset()
            // currentPosition keeps the raw argument, not the wrapped index; populate(-1) with 4
            // menus shows index 3 and stores -1.
            if (currentPosition != position) {
                currentPosition = position
            }
            targetPosition = currentPosition
        }
    }

    /**
     * super.onMeasure sets this view's own size first, because children are sized from
     * measuredWidth and measuredHeight minus padding. Running populate between the inLayoutPass
     * flags lets views it adds go through addViewInLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        inLayoutPass = true
        populate(targetPosition)
        inLayoutPass = false
        val childCount: Int = childCount
        for (index in 0 until childCount) {
            val child: View = getChildAt(index)
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    measuredWidth - paddingLeft - paddingRight,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(
                    measuredHeight - paddingTop - paddingBottom,
                    MeasureSpec.EXACTLY
                )
            )
        }
    }

    /**
     * Views added during measure were flagged fullSpan; each gets one exact re-measure here, and
     * the flag is then cleared.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) {
            return
        }

        val childCount = childCount
        for (index in 0..<childCount) {
            val child: View = getChildAt(index)
            val lp: ExtendedLayoutParams =
                child.layoutParams as ExtendedLayoutParams
            if (lp.fullSpan) {
                lp.fullSpan = false
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        MeasureSpec.EXACTLY
                    )
                )
            }
        }

        // Only the first child is placed, filling the padded area; a width of 1080 with 16 padding
        // on each side gives left 16 and right 1064.
        if (childCount >= 1) {
            val childWidth = measuredWidth
            val childHeight = measuredHeight
            getChildAt(0).layout(
                paddingLeft,
                paddingTop,
                childWidth - paddingLeft - paddingRight + paddingLeft,
                childHeight - paddingTop - paddingBottom + paddingTop
            )
        }
        // Clearing layoutPending lets later selections populate directly instead of waiting for a
        // layout.
        layoutPending = false
    }

    /**
     * Returns null if the superclass saves nothing. Otherwise it stores currentPosition and, when
     * there is anything to keep, a bundle with the adapter's saved fragment states under "states"
     * and each added fragment under "f" plus its index.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable = super.onSaveInstanceState() ?: return null
        val ss = SavedState(superState)
        ss.position = currentPosition
        var state: Bundle? = null
        adapter?.let {
            val fragmentAdapter = it as TabFragmentStateAdapter
            val fragments = fragmentAdapter.fragments
            val savedStates = fragmentAdapter.savedStates
            if (savedStates.size > 0) {
                val bundle = Bundle()
                val states = arrayOfNulls<Fragment.SavedState>(savedStates.size)
                savedStates.toArray(states)
                bundle.putParcelableArray("states", states)
                state = bundle
            }
            for (i in 0 until fragments.size) {
                val fragment = fragments[i] as Fragment?
                if (fragment != null && fragment.isAdded) {
                    // The bundle is created on first need, so it stays null when there are no
                    // saved states and no added fragments.
                    val bundle = state ?: Bundle().also { created -> state = created }
                    fragmentAdapter.fragmentManager.putFragment(bundle, "f$i", fragment)
                }
            }
        }
        ss.adapterState = state
        return ss
    }

    /**
     * States of any other type go to the superclass untouched. With an adapter, the saved state
     * and position apply now; otherwise they wait in the restore fields for the adapter setter.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            val ss = state
            super.onRestoreInstanceState(ss.superState)

            val adapter = adapter
            if (adapter != null) {
                adapter.restoreState(ss.adapterState, ss.classLoader)
                currentPosition = ss.position
                setCurrentItemInternal(currentPosition, true)
            } else {
                restoredPosition = ss.position
                savedAdapterState = ss.adapterState
                savedClassLoader = ss.classLoader
            }
        }
    }

    // Layout purpose
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        // Only ExtendedLayoutParams are accepted, so addView swaps any other params for
        // MATCH_PARENT defaults.
        return p is ExtendedLayoutParams && super.checkLayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return ExtendedLayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        // The given params are ignored, and every child gets MATCH_PARENT defaults.
        return generateDefaultLayoutParams()
    }

    override fun addView(child: View, index: Int, params: LayoutParams?) {
        var layoutParams = params
        if (!checkLayoutParams(params)) {
            layoutParams = generateDefaultLayoutParams()
        }
        val extLayoutParams: ExtendedLayoutParams = layoutParams as ExtendedLayoutParams
        // During onMeasure, addViewInLayout avoids requesting another layout, and fullSpan asks
        // onLayout to re-measure the child once.
        if (inLayoutPass) {
            extLayoutParams.fullSpan = true
            super.addViewInLayout(child, index, layoutParams)
        } else {
            super.addView(child, index, layoutParams)
        }
    }

    override fun removeView(view: View?) {
        // Null views and views without a parent are ignored.
        if (view == null || view.parent == null) {
            return
        } else {
            if (inLayoutPass) {
                removeViewInLayout(view)
            } else {
                super.removeView(view)
            }
        }
    }

    /**
     * The parcel holds position and then adapterState; the reading constructor and writeToParcel
     * must keep that order. The class loader is not written, so on read it falls back to this
     * class's loader.
     */
    class SavedState : AbsSavedState {
        var position: Int = 0
        var adapterState: Parcelable? = null
        var classLoader: ClassLoader? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            val cl = loader ?: SavedState::class.java.classLoader
            position = source.readInt()
            adapterState = source.readParcelable(cl)
            classLoader = cl
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
            out.writeParcelable(adapterState, flags)
        }

        override fun toString(): String {
            return "MainNavigationLayout SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = MainNavigationSavedStateCreator()
        }
    }
}
