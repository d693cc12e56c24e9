/*
 * Wraps an install-referrer result Bundle, reading each field by its fixed key on every access
 * rather than copying the values out.
 */
package co.ab180.airbridge.core.thirdparty.onestore.installreferrer

import android.os.Bundle
import app.serialization.marker.SerializerAnnotation

@SerializerAnnotation
class ReferrerDetails(origin: Bundle) {
    private val bundle: Bundle

    init {
        bundle = origin
    }

    val installReferrer: String?
        get() = bundle.getString("install_referrer")
    /**
     * Absent keys read as 0 from getLong, here and in the next property.
     */
    val referrerClickTimestampSeconds: Long
        get() = bundle.getLong("referrer_click_timestamp_seconds")
    val installBeginTimestampSeconds: Long
        get() = bundle.getLong("install_begin_timestamp_seconds")
    /**
     * getInt returns 0 for an absent key, so this is never null.
     */
    val resultCode: Int?
        get() = bundle.getInt("result_code")
    val description: String?
        get() = bundle.getString("description")
    val oneStorePID: String?
        get() = bundle.getString("onestore_pid")

}
