/*
 * Shows series recommendation cards and wires them to a SeriesRecommendationViewModel that it
 * takes either from a parent NewUserHomeFragment or from itself. The view model is created in
 * onCreateView. onViewCreated builds the adapter, hands swipes to the view model and observes its
 * LiveData for state, the card list, share text, navigation and one-off notices. Pinning comes
 * from the button, from swipes or from the preview episode result handler, and each path goes
 * through the view model. The entry path sent with analytics events is rewritten from the
 * navigation arguments before the featured series are first loaded.
 */
package com.lantania.ui.recommendation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.EventPair
import com.lantania.ui.onboarding.NewUserHomeFragment
import com.lantania.util.EventObserver

import com.lantania.R
import kotlinx.coroutines.Dispatchers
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

class SeriesRecommendationFragment : BaseFragment<SeriesRecommendationBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The screen name, category and id below are all delegated to this object.
     */
    private val analyticsDelegate = ScreenAnalyticsDelegate(5)

    lateinit var viewModel: SeriesRecommendationViewModel
    lateinit var adapter: SeriesRecommendationAdapter

    private val args: SeriesRecommendationFragmentArgs by navArgs()

    override fun getScreenName() = analyticsDelegate.getScreenName()
    override fun getScreenCategory() = analyticsDelegate.getScreenCategory()
    override fun getScreenId() = analyticsDelegate.getScreenId()

    /**
     * requireParentFragment throws IllegalStateException when there is no parent fragment, so this
     * fragment must always be hosted inside another one. Only under NewUserHomeFragment does the
     * parent own the view model, so the parent and this card screen see the same queue and pins.
     */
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
     * The listener is registered on the same fragment that owns the view model, so a result under
     * this key reaches that fragment. PreviewEpisodeResultHandler then pins the series on top of
     * the queue.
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
        // The adapter takes the view model directly, so its card actions reach the same state that
        // the observers below display.
        adapter = SeriesRecommendationAdapter(
            viewModel,
            LinearLayoutManagerAdapterHelper(binding.recyclerView),
        )

        binding.recyclerView.also {
            // Swipes on the card stack are reported straight to the view model.
            it.onSwipeListener = viewModel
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

        // Only the "entry_path" value is replaced; other pairs pass through unchanged. If the
        // value equals the new user intro screen name it becomes the new user series rec name, and
        // any other value becomes the new user home name.
        viewModel.eventPairs =
            args.eventParams.map { pair ->
                if (pair.key == "entry_path") {
                    EventPair(pair.key, if (pair.value == Screen.NEW_USER_INTRO.screenName) Screen.NEW_USER_SERIES_REC.screenName else Screen.NEW_USER_HOME.screenName)
                } else {
                    pair
                }
            }.toTypedArray()
        // The list and the state are LiveData values: they are set on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            viewModel.updateFeaturedSeries()
        }
    }

    /** The pin button pins the card on top, as a swipe to the right does. */
    private fun pinSeriesFromButton() {
        viewModel.onCardAction(SeriesRecommendationViewModel.PIN_DIRECTION)
    }

    private fun shareSeries(text: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** Five series are pinned already: the card went back on top, and the user is told why. */
    private fun onMaxPinned(unit: Unit) {
        Toast.makeText(requireContext(), R.string.toast_max_pinned_series, Toast.LENGTH_SHORT).show()
    }

    /** The series changed: the cards are shown again from the queue. */
    private fun onSeriesEvent(unit: Unit) {
        // Resubmits whatever the list LiveData holds now, so the cards are redrawn even though the
        // list itself was not reassigned.
        adapter.submitList(viewModel.pendingSeriesLiveData.value)
    }
}
