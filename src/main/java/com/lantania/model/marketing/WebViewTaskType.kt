/*
 * Kinds of web-view task, with a parser that never throws on unknown names.
 */
package com.lantania.model.marketing

enum class WebViewTaskType {
    API,
    CTA,
    TOAST,
    MONDAY_FORTUNE_COOKIE_POPUP,
    BONUS_FORTUNE_COOKIE_POPUP,
    EXIT;

    companion object {
        // Unknown values fall back to TOAST
        fun parse(raw: String): WebViewTaskType = try {
            valueOf(raw)
        } catch (e: Exception) {
            TOAST
        }
    }
}
