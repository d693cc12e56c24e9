/*
 * Maps a key timer from API data, converting the creation and end dates through mapToDateTime only
 * when present, so a missing one stays null. interval and enabled are copied unchanged.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.KeyTimerApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.KeyTimer

class KeyTimerMapper : Mapper<KeyTimer, KeyTimerApiData> {
    override fun mapApiDataToModel(data: KeyTimerApiData): KeyTimer {
        return KeyTimer(
            createdDate = data.createdDate?.mapToDateTime(),
            endDate = data.endDate?.mapToDateTime(),
            interval = data.interval,
            enabled = data.enabled
        )
    }
}
