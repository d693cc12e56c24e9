/*
 * Carries an optional reading-campaign gift, which is null when none is given.
 */
package com.lantania.model.series

import com.lantania.model.inbox.InboxGift

data class EpisodeRead(val readingCampaignGift: InboxGift? = null)
