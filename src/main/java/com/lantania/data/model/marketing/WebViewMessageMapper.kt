/*
 * Turns a decoded WebViewTaskEntity into a WebViewTask by parsing the type string and wrapping the
 * optional tracking event, while message, link, action and properties pass through unchanged.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.WebViewTask
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.model.marketing.WebViewTaskType

class WebViewMessageMapper : Mapper<WebViewTaskEntity, WebViewTask> {
    /**
     * A null type skips WebViewTaskType.parse, and a null event yields no WebViewTaskTracking, so
     * both stay null.
     */
    override fun mapToModel(data: WebViewTaskEntity) =
        WebViewTask(
            data.type?.let { WebViewTaskType.parse(it) },
            data.message,
            data.link,
            data.action,
            data.properties,
            data.event?.let { WebViewTaskTracking(it.name, it.properties) }
        )
}
