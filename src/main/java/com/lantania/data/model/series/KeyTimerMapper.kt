/*
 * Converts key timers between the domain model and the serializable entity, turning dates into
 * strings on the way out and back on the way in.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.mapper.Mapper
import com.lantania.model.series.KeyTimer

class KeyTimerMapper : Mapper<KeyTimerEntity, KeyTimer> {

    /**
     * A null date stays null; any other date is written through toUTCString.
     */
    override fun mapFromModel(model: KeyTimer) = KeyTimerEntity(
        createdDate = model.createdDate?.toUTCString(),
        endDate = model.endDate?.toUTCString(),
        interval = model.interval,
        enabled = model.enabled,
    )

    /**
     * Inverse of mapFromModel: date strings go through mapToDateTime, while interval and enabled
     * pass across unchanged.
     */
    override fun mapToModel(data: KeyTimerEntity) = KeyTimer(
        createdDate = data.createdDate?.mapToDateTime(),
        endDate = data.endDate?.mapToDateTime(),
        interval = data.interval,
        enabled = data.enabled
    )
}
