/*
 * Shows a bottom sheet for unlocking an episode: the user picks a key tier, unlocks with it,
 * watches a rewarded ad, or goes to the ink shop. Navigation args supply the series, episode and
 * tiers. The view model pushes view states to renderViewState3 and one-off events to handleEvent.
 * Both of those, and the rewarded ad manager's callbacks, end in updateUnlockButton, which sets
 * the watch-ad button's look and the buttonState its click handler reads. Each way of closing the
 * sheet posts a fragment result under one request key, and click and impression analytics go out
 * as Tiara events.
 */
package com.lantania.ui.episode.unlock

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.drawable
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.extensions.toSaleRemainString
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.SaleType
import com.lantania.model.toEventPairs
import com.lantania.model.toEventParams
import com.lantania.ui.episode.unlock.databinding.SheetEpisodeUnlockBinding
import com.lantania.ui.widget.KeyTierItemView
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd

import ads.ActionState
import ads.RewardedAdManagerFactory
import analytics.AnalyticsHelper.Companion.toTiaraProps
import app.entry.ActionToInkShop
import app.res.EpisodeUnlockSheetViewState
import app.res.EpisodeUnlockViewModel
import app.res.GoInkShop
import app.res.NoOpEvent
import app.res.ShowRewardedVideo
import app.res.ShowToast
import app.res.UnlockBackState
import app.res.UnlockLoadingState
import app.res.UnlockState
import app.util.AppUtils
import com.lantania.R
import app.ui.base2.BaseViewBindingFragment
import analytics.TiaraClickData as TiaraClick
import analytics.TiaraActionEvent as TiaraClickEvent
import analytics.EventMeta as TiaraContent
import analytics.ViewImpression as TiaraImpression
import analytics.ViewImp as TiaraImpressionEvent
import analytics.PageMeta as TiaraPage
import listeners.ToastMessage

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EpisodeUnlockSheet : BaseViewBindingFragment<SheetEpisodeUnlockBinding, EpisodeUnlockSheetViewState, UnlockState>() {

    @Inject
    var rewardedAdManagerFactory: RewardedAdManagerFactory = RewardedAdManagerFactory()

    /**
     * The tier the next unlock will spend. It is set only through itemClickListener, and its
     * position in keyTierItems is what survives recreation.
     */
    private var selectedItem: KeyTierItem? = null
    private var isUnlockClicked = false
    private var watchAdImpSent = false

    override val viewModel: EpisodeUnlockViewModel by viewModels()
    val args: EpisodeUnlockSheetArgs by navArgs()

    /**
     * The single source the watch-ad click handler reads. updateUnlockButton keeps it in step with
     * what the button shows, and Loading makes taps do nothing.
     */
    private var buttonState: ActionButtonType = ActionButtonType.Loading
    /**
     * Lazy, so the factory is first called from onCreate after injection, and the same manager is
     * reused for the fragment's life.
     */
    private val rewardedAdManager by lazy { rewardedAdManagerFactory.create(this) }
    /**
     * Starts at -1 for no saved choice. onCreate restores it, and initView reads it once to pick
     * the starting row.
     */
    private var selectedIndex: Int = -1

    /**
     * Stores the tapped tier and re-renders from the current state, since the watch-ad button
     * depends on the selected tier's showWatchAd.
     */
    private val itemClickListener: (KeyTierItem) -> Unit = { item ->
        selectedItem = item
        renderViewState3(viewModel.state.value as EpisodeUnlockSheetViewState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SheetEpisodeUnlockBinding =
        SheetEpisodeUnlockBinding.inflate(inflater, container, false)
            .apply {
                // Opens the sheet fully expanded and skips the collapsed stop, so a downward drag
                // dismisses it instead of half-closing it.
                val behavior = (dialog as? BottomSheetDialog)?.behavior
                if (behavior != null) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
                // Shows the top spacer only when the status bar has a top inset, and returns the
                // insets unconsumed.
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    topAreaView.isVisible = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0
                    insets
                }
            }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // An empty bundle means the sheet closed with no unlock outcome. UnlockBackState uses the
        // same key but adds "STATE".
        setFragmentResult("KEY_REQUEST_EPISODE_UNLOCK_SHEET", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 both when there is no saved bundle and when the key is absent.
        selectedIndex = savedInstanceState?.getInt(KEY_SELECTED_INDEX, -1) ?: -1
        val manager = rewardedAdManager
        // The manager starts in WAIT, so the button shows a spinner until an ad state is known.
        manager.loadingAdState = ActionState.WAIT
        // The callback goes through the nullable binding because ad state can change while no view
        // exists.
        manager.onAdStateChanged = { state -> binding?.let { updateUnlockButton(it, state) } }
        // The uuid from the reward starts the unlock. Nothing happens when the args carry no
        // episode.
        manager.onRewarded = { uuid ->
            args.episode?.let { viewModel.startUnlock(args.series, it, args.eventPairs.toEventParams(), uuid) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // indexOf uses equality and gives -1 if the item is no longer in the list. That value
        // later selects the first row.
        selectedItem?.let { outState.putInt(KEY_SELECTED_INDEX, args.keyTier.keyTierItems.indexOf(it)) }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from the ink shop or an ad. The option count is
        // the number of tiers.
        trackImpression("popup_imp", args.keyTier.keyTierItems.size.toString(), "popup")
    }

    override fun initView(binding: SheetEpisodeUnlockBinding, savedInstanceState: Bundle?) {
        val itemsLayout = binding.unlockItemsLinearLayout
        val watchAdButton = binding.btnWatchAd
        val cancelButton = binding.btnCancel
        val unlockButton = binding.btnUnlock
        listOf(watchAdButton, cancelButton, unlockButton).forEach { v ->
            AppUtils.clipToRoundedOutline(v, 25f)
        }
        // On sale, the remaining-time text appears and the unlock button turns red with white
        // text.
        if (args.series.onSale) {
            val salePromoTextView = binding.salePromotionDescriptionTextView
            salePromoTextView.isVisible = true
            val endDate = args.series.saleEndDate
            salePromoTextView.text = endDate?.toSaleRemainString(salePromoTextView.context)
            unlockButton.backgroundTintList = unlockButton.context.getColorStateList(R.color.red)
            unlockButton.setTextColor(unlockButton.context.getColor(R.color.white))
        }
        val series = args.series
        val keyTier = args.keyTier
        for (item in keyTier.keyTierItems) {
            // One-tap is offered only for a single-key tier outside early access and outside a
            // sale. For example, keyCnt 1 with an ordinary sale type and onSale false gives true,
            // while keyCnt 1 during a sale gives false.
            val oneTapEnabled = item.keyCnt == 1 && series.saleType != SaleType.EARLY_ACCESS && !series.onSale
            itemsLayout.addView(
                KeyTierItemView(requireContext()).apply {
                    setData(item, oneTapEnabled, keyTier.autoUnlock, series.onSale)
                    setOnItemClickListener(this@EpisodeUnlockSheet.itemClickListener)
                }
            )
        }
        (itemsLayout.children.firstOrNull() as? KeyTierItemView)?.setOneTapSwitchBlockListener { }
        // Restore the previously selected option, otherwise select the first one
        if (selectedIndex > 0) {
            itemsLayout.children.elementAtOrNull(selectedIndex)?.performClick()
        } else {
            itemsLayout.children.firstOrNull()?.performClick()
        }
        with(watchAdButton) {
            setLoading(true)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconTint = null
            iconPadding = (8 * resources.displayMetrics.density).toInt()
            setOnDebounceClickListener {
                // The action depends on the state last set by updateUnlockButton, not on the label
                // shown.
                when (buttonState) {
                    ActionButtonType.EarnInk -> {
                        trackUnlockClick("earn_ink_click", "button", null, null)
                        viewModel.navigateToInkShop()
                    }
                    ActionButtonType.WatchAd -> {
                        trackUnlockClick("watch_ad_click", "button", null, null)
                        viewModel.requestRewardedVideo(args.episode)
                    }
                    ActionButtonType.Loading -> Unit
                }
            }
        }
        binding.unlockHelpButton.setOnDebounceClickListener {
            baseActivity?.openUrl("https://help.example/hc/en-us/articles/18868944839579")
        }
        unlockButton.setOnClickListener {
            // The click is logged even when no tier is selected, but the unlock only runs if one
            // is.
            trackUnlockClick("unlock_click", "button", args.keyTier.keyTierItems.size.toString(), selectedItem?.keyCnt?.toString())
            selectedItem?.let { viewModel.unlock(args.series, args.episode, it, args.eventPairs.toEventParams()) }
        }
        cancelButton.setOnClickListener {
            setFragmentResult("KEY_REQUEST_EPISODE_UNLOCK_SHEET", bundleOf())
            dismiss()
        }

        // Runs in the view model's scope, so the collection is tied to the view model rather than
        // to this view.
        viewModel.viewModelScope.launch { viewModel.observeSessionInfo() }
        // If an earlier ad left a uuid, for example after the sheet was recreated, the unlock is
        // resumed with it. The bare return leaves initView when there is no episode.
        rewardedAdManager.lastUuid?.let { viewModel.startUnlock(args.series, args.episode ?: return, args.eventPairs.toEventParams(), it) }
    }

    override fun renderViewState3(viewState: EpisodeUnlockSheetViewState) {
        // The balance is always refreshed. Without earning status the rest is skipped, and the
        // watch-ad button keeps its current look.
        val binding = binding ?: return
        binding.balance.text = viewState.balance.toAmountString()
        val earningStatus = viewState.earningStatus ?: return
        val series = args.series
        val loadingManager = rewardedAdManager
        // The ad is offered only when the selected tier allows it, the series is not early access,
        // and views remain today. For example, with a cap of 5 and 5 watched it is hidden, and the
        // button falls back to EARN.
        val isWatchAdVisible = selectedItem?.showWatchAd == true && series.saleType != SaleType.EARLY_ACCESS && earningStatus.dailyVideoAdCap > earningStatus.dailyVideoAdWatchCnt
        if (isWatchAdVisible) {
            val rewardedAd = loadingManager.rewardedAd
            // While the manager is loading, nothing is changed. Otherwise an ad that isn't ready
            // is loaded, a ready ad under the placement cap gets WATCH_AD, and a capped placement
            // gets EARN.
            if (!loadingManager.isLoading) {
                when {
                    !rewardedAd.isAdReady() -> rewardedAd.loadAd()
                    !LevelPlayRewardedAd.isPlacementCapped("freeEpisode") -> loadingManager.loadingAdState = ActionState.WATCH_AD
                    else -> loadingManager.loadingAdState = ActionState.EARN
                }
            }
        } else {
            updateUnlockButton(binding, ActionState.EARN)
        }
    }

    override fun handleEvent(singleEvent: UnlockState) {
        when (singleEvent) {
            is UnlockLoadingState -> {
                val isIdle = singleEvent.isLoading.not()
                // The sheet cannot be cancelled while an unlock is in progress. The first row's
                // one-tap switch is disabled for the same span.
                isCancelable = isIdle
                binding?.run {
                    (unlockItemsLinearLayout.children.firstOrNull() as? KeyTierItemView)?.setOneTapSwitchEnabled(isIdle)
                    btnUnlock.setLoading(singleEvent.isLoading)
                    // The label is cleared while loading so only the spinner shows, and restored
                    // afterwards.
                    btnUnlock.text = if (singleEvent.isLoading) "" else getString(R.string.unlock)
                }
            }
            is ShowToast -> baseActivity?.showToast(singleEvent.message)
            is UnlockBackState -> {
                // Passes the resulting back state to the caller under the same request key as a
                // cancel.
                setFragmentResult("KEY_REQUEST_EPISODE_UNLOCK_SHEET", bundleOf("STATE" to singleEvent.backState))
                dismiss()
            }
            is NoOpEvent -> dismiss()
            is GoInkShop -> findNavController().navigate(ActionToInkShop(singleEvent.eventParams.toEventPairs()))
            is ShowRewardedVideo -> with(rewardedAdManager) {
                // Keeps the uuid so initView can resume the unlock if the reward arrives after
                // recreation.
                lastUuid = singleEvent.uuid
                // Clear the previous server params before setting the ones for this reward
                LevelPlay.setMetaData("LevelPlay_Rewarded_Server_Params", emptyList())
                LevelPlay.setMetaData(
                    "LevelPlay_Rewarded_Server_Params",
                    listOf(
                        "uuid=${singleEvent.uuid}",
                        "reward_id=${singleEvent.episodeId}",
                        "reward_type=VIDEO_AD_FREE_EPISODE"
                    )
                )
                // An ad is shown only if it is ready, the placement is not capped and the fragment
                // is still attached. Otherwise the pending uuid is dropped, the button reverts to
                // earn-ink and a failure toast appears.
                val adActivity = activity
                if (rewardedAd.isAdReady() && !LevelPlayRewardedAd.isPlacementCapped("freeEpisode") && adActivity != null) {
                    rewardedAd.showAd(adActivity, "freeEpisode")
                } else {
                    isShowingAd = false
                    lastUuid = null
                    this@EpisodeUnlockSheet.binding?.let { updateUnlockButton(it, ActionState.EARN) }
                    baseActivity?.showToast(ToastMessage(R.string.toast_watch_ad_fail))
                }
            }
            // A new load starts, so any half-finished show attempt and its uuid are discarded.
            UnlockState.AdLoading -> rewardedAdManager.run { isShowingAd = false; lastUuid = null }
            UnlockState.AdLoaded -> binding?.let { updateUnlockButton(it, ActionState.WAIT) }
        }
    }

    fun updateUnlockButton(binding: SheetEpisodeUnlockBinding, state: ActionState) {
        // The button is hidden only in the EARN state when the view model reports no successful
        // unlock. In every other state it is visible.
        binding.btnWatchAd.isVisible = state != ActionState.EARN || (state == ActionState.EARN && viewModel.isSuccessUnlock)
        when (state) {
            ActionState.WAIT -> with(binding.btnWatchAd) {
                icon = null
                text = null
                setLoading(true)
                buttonState = ActionButtonType.Loading
            }
            ActionState.EARN -> with(binding.btnWatchAd) {
                setLoading(false)
                icon = context.drawable(R.drawable.img_unlock_ink_btn_icon_selector)
                text = getString(R.string.earn_ink_button)
                buttonState = ActionButtonType.EarnInk
            }
            ActionState.WATCH_AD -> {
                buttonState = ActionButtonType.WatchAd
                // This cast assumes the view model's state is always an
                // EpisodeUnlockSheetViewState, as renderViewState3 also does.
                val earningStatus = (viewModel.state.value as EpisodeUnlockSheetViewState).earningStatus
                if (earningStatus != null) {
                    with(binding.btnWatchAd) {
                        setLoading(false)
                        icon = context.drawable(R.drawable.img_watchad_static_btn_icon_selector)
                        text = SpannableStringBuilder().apply {
                            append(getString(R.string.watch_ad_button))
                            val watchAdSpans = arrayOf(
                                TextAppearanceSpan(context, R.style.TapasRegularText),
                                RelativeSizeSpan(0.875f),
                                ForegroundColorSpan(context.getColor(R.color.base50))
                            )
                            // Only the counter suffix gets the smaller, grey style. With 2 of 5
                            // views used, " 2/5" is styled and the button text before it is not.
                            val watchAdSpansStart = length
                            append(" ${earningStatus.dailyVideoAdWatchCnt}/${earningStatus.dailyVideoAdCap}")
                            watchAdSpans.forEach {
                                setSpan(it, watchAdSpansStart, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }.let { spannableCaption -> SpannedString(spannableCaption) }
                    }
                    // The impression is logged once per sheet instance, even if the button leaves
                    // and re-enters this state.
                    if (!watchAdImpSent) {
                        watchAdImpSent = true
                        trackImpression("watch_ad_imp", null, "button")
                    }
                } else {
                    // Without earning status there is no counter to show, so the button reverts to
                    // EARN and buttonState is overwritten with EarnInk.
                    updateUnlockButton(binding, ActionState.EARN)
                }
            }
        }
    }

    /**
     * Sends a click event for the popup. A popup type and layer ending in "collect" marks an
     * episode with a closing date, and the option count and selected option are added only when
     * passed in.
     */
    fun trackUnlockClick(tagEvent: String?, clickArea: String?, unlockOptionCount: String?, selectedUnlockOption: String?) {
        val episodeId = args.episode?.id
        val customProps = mutableMapOf(
            CustomPropsKey.USER_ACTION to "click",
            CustomPropsKey.POPUP_TYPE to if (args.episode?.closingDate != null) "episode_unlock_collect" else "episode_unlock"
        )
        if (unlockOptionCount != null) {
            customProps[CustomPropsKey.UNLOCK_OPTION_CNT] = unlockOptionCount
        }
        if (selectedUnlockOption != null) {
            customProps[CustomPropsKey.SELECTED_UNLOCK_OPTION] = selectedUnlockOption
        }
        // The sale type is sent only when the series has one with a raw value.
        args.series.saleType?.getRaw()?.let { saleType -> customProps[CustomPropsKey.SALE_TYPE] = saleType }
        (tracker as? analytics.AnalyticsHelper)?.logTiaraEvent(
            TiaraClickEvent(
                SECTION,
                SECTION,
                tagEvent.orEmpty(),
                TiaraPage(id = args.series.id.toString(), type = "series_id"),
                TiaraContent(
                    id = episodeId?.toString(),
                    type = if (episodeId != null) "episode_id" else null,
                    name = args.series.title,
                    seriesId = args.series.id.toString()
                ),
                TiaraClick(
                    layer1 = if (args.episode?.closingDate != null) "unlock_popup_collect" else "unlock_popup",
                    layer2 = clickArea
                ),
                customProps.toMap().toTiaraProps()
            )
        )
    }

    /**
     * Sends an impression event. When the sheet comes from the series, the impression id is the
     * episode id; otherwise it is the page meta id, and the page type follows the same switch.
     */
    fun trackImpression(tagEvent: String?, countStr: String?, ref: String?) {
        val episodeId = args.episode?.id
        val customProps = mutableMapOf(
            CustomPropsKey.USER_ACTION to "imp",
            CustomPropsKey.POPUP_TYPE to if (args.episode?.closingDate != null) "episode_unlock_collect" else "episode_unlock"
        )
        if (countStr != null) {
            customProps[CustomPropsKey.UNLOCK_OPTION_CNT] = countStr
        }
        args.series.saleType?.getRaw()?.let { saleType -> customProps[CustomPropsKey.SALE_TYPE] = saleType }
        (tracker as? analytics.AnalyticsHelper)?.logTiaraEvent(
            TiaraImpressionEvent(
                SECTION,
                SECTION,
                tagEvent,
                viewImp = TiaraImpression(
                    id = if (args.isFromSeries) episodeId?.toString() else args.tiaraPageMetaId,
                    type = if (episodeId != null) "episode_id" else null,
                    layer1 = ref
                ),
                pageMeta = TiaraPage(
                    id = args.tiaraPageMetaId,
                    type = if (args.isFromSeries) "series_id" else "episode_id",
                    series = args.series.title,
                    seriesId = args.series.id.toString()
                ),
                customProps = customProps.toMap().toTiaraProps()
            )
        )
    }

    private companion object {
        /**
         * Bundle key holding the selected tier's index across recreation.
         */
        const val KEY_SELECTED_INDEX = "KEY_SELECTED_INDEX"
        /** The viewer: the sheet opens over the episode screen. */
        const val SECTION = "viewer"
    }
}
