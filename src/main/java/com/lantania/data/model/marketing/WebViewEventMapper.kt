/*
 * Copies each field of a WebViewEventEntity, unchanged, into a WebViewEvent.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.WebViewEvent

class WebViewEventMapper : Mapper<WebViewEventEntity, WebViewEvent> {
    /**
     * Arguments are passed by position, so their order must follow WebViewEvent's constructor.
     */
    override fun mapToModel(data: WebViewEventEntity) =
        WebViewEvent(data.id, data.title, data.appUrl, data.scheme)
}
