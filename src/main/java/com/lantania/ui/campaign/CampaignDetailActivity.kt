/*
 * Shows one ad campaign full-screen, using the campaign id and optional aref from the navigation
 * arguments. onCreate binds the layout to CampaignDetailViewModel, moves the description below the
 * status bar, and observes the view model's outputs. These outputs are intents to start, the
 * loaded result, URLs to open, an upcoming-campaign message and a retry event. The first fetch
 * runs only on a fresh start, and a retry event repeats that fetch with the same arguments.
 */
package com.lantania.ui.campaign

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import app.store.databinding.AdCampaignDetailBinding
import com.lantania.R
import com.lantania.model.ads.AdCampaign
import io.noties.markwon.Markwon
import android.view.View as AndroidView
import app.campaign.CampaignDetailActivityArgs
import app.campaign.CampaignDetailViewModel
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import util.AppServiceLocator

@AndroidEntryPoint
class CampaignDetailActivity : Hilt_CampaignDetailActivity() {

    private val viewModel by viewModels<CampaignDetailViewModel>()
    private val args by navArgs<CampaignDetailActivityArgs>()

    lateinit var binding: AdCampaignDetailBinding

    override fun getCurrentScreen() = Screen.CAMPAIGN_DETAIL
    override fun canNavigateBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AdCampaignDetailBinding(layoutInflater.inflate(R.layout.activity_campaign_detail, null)).apply {
            setContentView(root)
            // The lifecycle owner lets the binding observe LiveData used in the layout's
            // expressions, and the view model set next feeds them.
            lifecycleOwner = this@CampaignDetailActivity
            viewModel = this@CampaignDetailActivity.viewModel
            btnClose.setOnDebounceClickListener { finish() }
        }
        setSpacing(binding.descriptionText)

        viewModel.navCampaignDetail.observe(this) { startActivity(it) }
        viewModel.result.observe(this) { showCampaign(it as AdCampaign) }
        // An implicit ACTION_VIEW intent lets the system choose the app that opens the URL.
        viewModel.openUrlEvent.observe(this, EventObserver { url -> startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))) })
        // Shows the message in a simple alert with only an OK button, which just closes the alert.
        viewModel.showUpcomingCampaignDialog.observe(
            this,
            EventObserver { message ->
                AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            })
        viewModel.retryCheckTierStatusEvent.observe(
            this,
            EventObserver {
                // Retries with the same campaign id, and a null aref is sent as an empty string,
                // the same as in the first fetch.
                viewModel.fetch(args.campaignId, args.aref ?: "")
            })

        // The fetch runs only on first creation. After a configuration change the view model keeps
        // its data, and LiveData delivers its latest value to the new observers.
        if (savedInstanceState == null) {
            viewModel.fetch(args.campaignId, args.aref ?: "")
        }
    }

    /**
     * Shows the loaded campaign: the call to action's label, the description with its details
     * (markdown), and the campaign on the binding (the first one loaded).
     */
    private fun showCampaign(campaign: AdCampaign) {
        if (campaign.description != null) {
            // INVISIBLE keeps the button's space in the layout, so the views below it do not move
            // when there is no label.
            binding.button.visibility = if (campaign.buttonLabel == null) AndroidView.INVISIBLE else AndroidView.VISIBLE
            // For example, description "Win" with null details gives "Win\n\n**Details**\n\n",
            // which is a bold Details heading with nothing under it.
            val markdown = "${campaign.description}\n\n**Details**\n\n${campaign.details ?: ""}"
            Markwon.create(this).setMarkdown(binding.subtitleText, markdown)
        }
        if (binding.adCampaign == null) {
            binding.adCampaign = campaign
            // invalidateAll makes data binding re-evaluate every expression right away with the
            // new campaign.
            binding.invalidateAll()
        }
    }

    // Pushes the view below the status bar by the ink amount top margin.
    private fun setSpacing(descriptionText: View) {
        val set = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set changes only
        // this view's top link.
        set.clone(binding.container)
        val statusBarHeight = AppServiceLocator.statusBarHeight(resources)
        set.connect(
            descriptionText.id, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP,
            resources.getDimensionPixelSize(R.dimen.margin_top_ad_campaign_ink_amount) + statusBarHeight
        )
        set.applyTo(binding.container)
    }
}
