/*
 * Holds fortune-cookie screen fields, a result LiveData that starts with no value, and a screen
 * name, and has no logic of its own.
 */
package com.lantania.ui.welnovel

import androidx.lifecycle.MutableLiveData
import base.BaseAppViewModel
import com.lantania.analytics.Screen
import domain.LanguageRepository
import fortune.FortuneRepository

class WelnoVelViewModel(
    private val fortuneRepository: FortuneRepository,
    private val analyticsTracker: LanguageRepository
) : BaseAppViewModel(0) {

    var cookieMessage: String? = null
    var selectedCookieId: Long? = null

    val result = MutableLiveData<Any?>()

    /**
     * The !! throws at construction if INBOX_GIFT has a null screen name.
     */
    var screenName = Screen.INBOX_GIFT.screenName!!

}
