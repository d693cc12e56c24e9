/*
 * Holds an event channel for the campaign detail screen and a campaign URL that stays null until
 * something assigns it.
 */
package com.lantania.ui.campaign

import androidx.lifecycle.MutableLiveData
import cm.ComicAuthRepository
import hn.BaseViewModel

class CampaignDetailViewModel(
    private val campaignLoader: ComicAuthRepository,
    private val campaignUpdater: ComicAuthRepository
) : BaseViewModel() {
    val detailEvent = MutableLiveData<Any>()

    var campaignUrl: String? = null
}
