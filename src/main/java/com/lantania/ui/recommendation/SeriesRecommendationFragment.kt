package com.lantania.ui.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.EventPair
import com.lantania.ui.onboarding.NewUserHomeFragment
import com.lantania.util.EventObserver

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import analytics.ScreenAnalyticsDelegate
import binding.SeriesRecommendationBinding
import recommendation.BaseFragment
import recommendation.LinearLayoutManagerAdapterHelper
import recommendation.SeriesRecommendationAdapter
import recommendation.SeriesRecommendationFragmentArgs

/**
 * Hosts the series recommendation list. When shown inside NewUserHomeFragment it works on that
 * parent's view model, so both screens see the same pending and pinned series.
 */
class SeriesRecommendationFragment : BaseFragment<SeriesRecommendationBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val analyticsDelegate = ScreenAnalyticsDelegate(5)

    lateinit var viewModel: SeriesRecommendationViewModel
    lateinit var adapter: SeriesRecommendationAdapter

    private val args: SeriesRecommendationFragmentArgs by navArgs()

    override fun getScreenName() = analyticsDelegate.getScreenName()
    override fun getScreenCategory() = analyticsDelegate.getScreenCategory()
    override fun getScreenId() = analyticsDelegate.getScreenId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): SeriesRecommendationBinding {
        // Shares the view model with the parent when hosted inside the new user home
        viewModel = ViewModelProvider(
            if (requireParentFragment() is NewUserHomeFragment) requireParentFragment() else this,
        ).get(SeriesRecommendationViewModel::class.java)
        val binding = SeriesRecommendationBinding.inflate(inflater, container, false)
        binding.btnOk.setOnDebounceClickListener { pinSeriesFromButton() }
        return binding
    }

    /**
     * The result listener is registered on the same owner the view model is taken from. The key
     * must match the one the preview screen sends its result under, or the handler never runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (if (requireParentFragment() is NewUserHomeFragment) requireParentFragment() else this)
            .setFragmentResultListener(
                "PreviewEpisodeFragment",
                PreviewEpisodeResultHandler(this),
            )
    }

    override fun onViewCreated(binding: SeriesRecommendationBinding, savedInstanceState: Bundle?) {
        // The adapter is built here, not in onCreateView, because it needs the inflated
        // recyclerView. A new adapter is made for each view.
        adapter = SeriesRecommendationAdapter(
            viewModel,
            LinearLayoutManagerAdapterHelper(binding.recyclerView),
        )

        binding.recyclerView.also {
            it.setOnSwipeListener(viewModel)
            it.setAdapter(adapter)
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            binding.bind(it)
        }
        viewModel.share.observe(viewLifecycleOwner, EventObserver(::shareSeries))
        viewModel.pendingSeriesLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.maxPinnedEvent.observe(viewLifecycleOwner, EventObserver(::onMaxPinned))
        viewModel.seriesEvent.observe(viewLifecycleOwner, EventObserver(::onSeriesEvent))
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(findNavController()::navigate))

        // Only the entry_path value is rewritten. NEW_USER_INTRO becomes NEW_USER_SERIES_REC, and
        // any other value becomes NEW_USER_HOME. All other pairs pass through unchanged.
        viewModel.setEventPair(
            *args.eventParams.map { pair ->
                if (pair.key == "entry_path") {
                    EventPair(pair.key, if (pair.value == Screen.NEW_USER_INTRO.screenName) Screen.NEW_USER_SERIES_REC.screenName else Screen.NEW_USER_HOME.screenName)
                } else {
                    pair
                }
            }.toTypedArray(),
        )
        GlobalScope.launch {
            viewModel.updateFeaturedSeries()
        }
    }
}
