/*
 * Runs one of several owner-fragment callbacks, chosen by callbackId, each time it is invoked with
 * a single argument. Id 0 builds the landing filter controls once per needsReload cycle. Based on
 * landingType it adds day or type tabs, category buttons, or genre and sort buttons whose dialog
 * results come back through fragment result listeners. Ids 1 to 3 answer adapter position queries,
 * and any other id reports whether the filter row stays hidden. All branches read the owner's
 * landingType, showCategoryFilter and view-model holder, so the result depends on when the owner
 * invokes it.
 */
package app.resources13

import androidx.core.view.isVisible
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.layout.LandingType
import com.lantania.ui.base.BaseActivity
import fj.getDrawableCompat
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import uy.AppServiceLocator
import java.util.Locale

/**
 * Id 0 always returns Unit and every other id returns a Boolean, so a caller must know which id it
 * holds before using the result.
 */
class LandingFilterCallback(
    val owner: ListingFragment,
    val callbackId: Int
) : ((Any?) -> Any) {
    override fun invoke(value: Any?): Any {
        return when (callbackId) {
            0 -> with(owner) {
                run {
                    // A null value skips setup. needsReload is set before anything is built, so a
                    // second non-null call adds no duplicate tabs, buttons or result listeners
                    // until the owner clears the flag.
                    if (value != null) {
                        if (!needsReload) {
                            needsReload = true

                            binding?.apply {
                                when (landingType) {
                                    LandingType.DAILY -> {
                                        // Category buttons appear only with showCategoryFilter,
                                        // and emptyLayout is shown together with them.
                                        if (showCategoryFilter) {
                                            emptyLayout.isVisible = true
                                            bindCategoryButtons()
                                        }
                                        binding?.apply {
                                            tabLayout.apply {
                                                isVisible = true
                                                // A null indicator removes the selection underline;
                                                // tabs still select normally.
                                                setSelectedTabIndicator(null)

                                                // Tabs get 14dp side padding when the inset width is
                                                // at least 400dp, and 10dp otherwise.
                                                val paddingOffset =
                                                    if (BaseActivity.insets.width() >= AppServiceLocator.dp(400)) AppServiceLocator.dp(
                                                        14
                                                    ) else AppServiceLocator.dp(10)

                                                // The holder may be null. Its dailyTypeList drives
                                                // the tabs, and the fixed week is the fallback when
                                                // the list is null.
                                                val holder = getBaseViewModel().isContainRecentViewed.value
                                                val dailyTypeList = holder?.dailyTypeList

                                                if (dailyTypeList != null) {
                                                    dailyTypeList.forEach { item ->
                                                        newTab().apply {
                                                            // Here the id is the key's hashCode, while the week
                                                            // fallback below uses the DayOfWeek number 1 to 7.
                                                            val tabId = item.key.hashCode()
                                                            id = tabId
                                                            text = item.value
                                                            // Consuming long clicks stops the tab's default
                                                            // long-press handling.
                                                            view.setOnLongClickListener { true }
                                                            view.setPadding(paddingOffset, 0, paddingOffset, 0)
                                                            // tabCount is 0 only for the first tab, so exactly
                                                            // that tab is selected when added, before the
                                                            // position lookup below.
                                                            addTab(this, tabCount == 0)
                                                        }
                                                    }
                                                } else {
                                                    // Fallback: one tab per day, labelled with the US
                                                    // short name such as "Mon", with the DayOfWeek
                                                    // number as id.
                                                    daysOfWeek
                                                        .forEach { day ->
                                                            val dayOfWeek =
                                                                day.getDisplayName(
                                                                    TextStyle.SHORT,
                                                                    Locale.US
                                                                )
                                                            newTab().apply {
                                                                id = day.value
                                                                text = dayOfWeek
                                                                view.setOnLongClickListener { true }
                                                                view.setPadding(paddingOffset, 0, paddingOffset, 0)
                                                                addTab(this, tabCount == 0)
                                                            }
                                                        }
                                                }

                                                // With a list, the position is the index whose key
                                                // equals selectedDailyType, or -1 when none matches;
                                                // getTabAt(-1) returns null, so the first tab stays
                                                // selected. Without a list, today's zero-based
                                                // ordinal is used. For example, Wednesday gives 2,
                                                // which picks Wednesday's tab only when daysOfWeek
                                                // starts with Monday.
                                                val newDayPosition = dailyTypeList?.let {
                                                    var position = -1
                                                    for ((index, value) in it.withIndex()) {
                                                        if (value.key == getBaseViewModel().selectedDailyType) {
                                                            position = index
                                                            break
                                                        }
                                                    }
                                                    position
                                                } ?: LocalDate.now().getDayOfWeek().ordinal
                                                getTabAt(newDayPosition)?.select()

                                                // The listener is attached after the tabs are added
                                                // and selected, so that initial selection does not
                                                // reach it. It receives the owner and the same
                                                // holder read above.
                                                addOnTabSelectedListener(
                                                    FilterOptionSelectionListener(
                                                        this@with,
                                                        holder
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    LandingType.NEW_RELEASE -> {
                                        if (showCategoryFilter) {
                                            emptyLayout.isVisible = true
                                            bindCategoryButtons()
                                        }
                                    }

                                    // For these types emptyLayout is always shown, whatever
                                    // showCategoryFilter says.
                                    LandingType.FREE_TO_READ, LandingType.ENTIRE_GENRE, LandingType.COMPLETED -> {
                                        emptyLayout.isVisible = true
                                        // retryButton serves as the genre button: start-side icon,
                                        // a colour selector for its text, and a debounced click
                                        // that opens the genre dialog anchored on this button.
                                        retryButton.apply {
                                            bindGenreButton(this)
                                            setCompoundDrawablesWithIntrinsicBounds(
                                                context.getDrawableCompat(R.drawable.ic_filter_genre),
                                                null,
                                                null,
                                                null
                                            )
                                            setTextColor(
                                                resources.getColorStateList(
                                                    R.color.color_landing_sub_menu_selector,
                                                    null
                                                )
                                            )
                                            setOnDebounceClickListener {
                                                this@with.showGenreFilterDialog(this@apply)
                                            }
                                        }
                                        // Genre dialog results arrive under this request key and
                                        // go to FilterResultListener with id 1. The owner is
                                        // passed as lifecycle owner, so the listener is removed
                                        // when that lifecycle is destroyed.
                                        childFragmentManager.setFragmentResultListener(
                                            "req_key_genre_filter",
                                            this@with,
                                            FilterResultListener(
                                                this@with,
                                                1
                                            )
                                        )
                                        // The sort button, its click and the sort result listener
                                        // (id 0) are set up only when the holder has a
                                        // sortOptionList. A null holder or list leaves the button
                                        // untouched.
                                        sortButton.apply {
                                            val holder = getBaseViewModel().isContainRecentViewed.value
                                            holder
                                                ?.sortOptionList
                                                ?.let { options ->
                                                    bindSortButton(this)
                                                    setCompoundDrawablesWithIntrinsicBounds(
                                                        context.getDrawableCompat(R.drawable.ic_filter_sorting),
                                                        null,
                                                        null,
                                                        null
                                                    )
                                                    setTextColor(
                                                        resources.getColorStateList(
                                                            R.color.color_landing_sub_menu_selector,
                                                            null
                                                        )
                                                    )
                                                    // The click passes the options and holder captured
                                                    // here, so a later change of the view model's holder
                                                    // value is not seen by this dialog.
                                                    setOnDebounceClickListener {
                                                        this@with.showSortDialog(
                                                            this@apply,
                                                            options,
                                                            holder
                                                        )
                                                    }
                                                    childFragmentManager.setFragmentResultListener(
                                                        "req_key_sort_filter",
                                                        this@with,
                                                        FilterResultListener(
                                                            this@with,
                                                            0
                                                        )
                                                    )
                                                }
                                        }
                                    }
                                    LandingType.RANKING, LandingType.SUBTAB_RANKING -> {
                                        if (showCategoryFilter) {
                                            with(getBaseViewModel().isContainRecentViewed.value) {
                                                // A null holder counts as hasOperation true. Buttons
                                                // therefore appear only when a holder exists and
                                                // reports no operation.
                                                if (!(this?.hasOperation ?: true)) {
                                                    emptyLayout.isVisible = true
                                                    bindCategoryButtons()
                                                }
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
                // Returns Unit whether or not anything was built.
                Unit
            }
            1 -> {
                // Ids 1 to 3 expect value to be an Int position, and a null or non-Int value fails
                // the cast. They answer false when the owner has no contentAdapter.
                this.owner.contentAdapter?.isSectionHeader(value as Int) ?: false
            }
            2 -> {
                this.owner.contentAdapter?.isNotSectionTitle(value as Int) ?: false
            }
            3 -> {
                this.owner.contentAdapter?.isNotHeaderTitle(value as Int) ?: false
            }
            else -> {
                with(this.owner) {
                    // && binds before ||. The result is false exactly where id 0 would show
                    // emptyLayout for the same landingType, showCategoryFilter and holder:
                    // NEW_RELEASE or DAILY with the filter, ranking types without an operation,
                    // and the genre types. Example: RANKING with showCategoryFilter and a null
                    // holder treats hasOperation as true, so both checks fail and the result is
                    // true.
                    if (showCategoryFilter && (landingType == LandingType.NEW_RELEASE || landingType == LandingType.DAILY) ||
                        showCategoryFilter && landingType == LandingType.RANKING &&
                        !(getBaseViewModel().isContainRecentViewed.value?.hasOperation ?: true)
                    ) {
                        false
                    } else {
                        if (showCategoryFilter && landingType == LandingType.SUBTAB_RANKING &&
                            !(getBaseViewModel().isContainRecentViewed.value?.hasOperation
                                ?: true)
                        ) {
                            false
                        } else {
                            landingType != LandingType.FREE_TO_READ &&
                                landingType != LandingType.ENTIRE_GENRE &&
                                landingType != LandingType.COMPLETED
                        }
                    }
                }
            }
        }
    }
}
