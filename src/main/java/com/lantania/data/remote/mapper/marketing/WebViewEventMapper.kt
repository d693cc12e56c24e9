/*
 * Maps a web view event from the API into WebViewEvent, copying id, title, appUrl and scheme
 * unchanged.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.WebViewEventApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.marketing.WebViewEvent

class WebViewEventMapper : Mapper<WebViewEvent, WebViewEventApiData> {
    /**
     * A field added on either side must be added here by hand.
     */
    override fun mapApiDataToModel(data: WebViewEventApiData) =
        WebViewEvent(
            id = data.id,
            title = data.title,
            appUrl = data.appUrl,
            scheme = data.scheme
        )
}
