/*
 * Builds a WebViewTask from API data. It parses the type string into WebViewTaskType and wraps the
 * optional event in a WebViewTaskTracking.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.WebViewTaskApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.marketing.WebViewTask
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.model.marketing.WebViewTaskType

class WebViewTaskMapper : Mapper<WebViewTask, WebViewTaskApiData> {
    /**
     * type stays null when the API omits it, since WebViewTaskType.parse is only called on a
     * present value.
     */
    override fun mapApiDataToModel(data: WebViewTaskApiData) =
        WebViewTask(
            type = data.type?.run { WebViewTaskType.parse(this) },
            message = data.message,
            link = data.link,
            action = data.action,
            properties = data.properties,
            tracking = data.event?.run {
                // Inside run, name and properties refer to the event's own fields, not to
                // data.properties copied above.
                WebViewTaskTracking(
                    name = name,
                    properties = properties
                )
            }
        )
}
