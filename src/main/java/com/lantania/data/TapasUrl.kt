/*
 * Policy and help addresses: PRIVACY_TERMS_URLS joins the configured environment base URL with
 * three policy paths, while the other constants are fixed paths or full URLs.
 */
package com.lantania.data

import app.di.EnvironmentConfigs

object TapasUrl {
    /**
     * Evaluated once, when TapasUrl is first accessed, so it keeps the base URL of the environment
     * config active at that moment.
     */
    val PRIVACY_TERMS_URLS: List<String> =
        listOf(
            EnvironmentConfigs.getEnvironmentConfig().baseUrl() + "/terms",
            EnvironmentConfigs.getEnvironmentConfig().baseUrl() + "/privacy",
            EnvironmentConfigs.getEnvironmentConfig().baseUrl() + "/policies/content",
        )

    /**
     * Paths beginning with "/" and no host, unlike the full URLs below, so a base URL has to be
     * prepended before use.
     */
    const val COPPA_GUARDIAN_CONSENT_PATH = "/account/verify-parent"
    const val CPRA_OPT_OUT_FORM_PATH = "/account/privacy-opt-out"

    const val HELP_CENTER = "https://webcomics.example/help"
    const val ARTICLE_UPDATE = "https://help.webcomics.example/hc/en-us/articles/115005276968-Why-do-I-need-to-update-the-app-"
    const val TERMS_OF_SERVICE = "https://help.webcomics.example/hc/en-us/articles/115005545248"
    const val PRIVACY_POLICY = "https://help.webcomics.example/hc/en-us/articles/115005377787"
    const val HELP_MONDAY_INK = "https://help.webcomics.example/hc/en-us/articles/360052046934"
    const val HELP_EPISODE_UNLOCK = "https://help.webcomics.example/hc/en-us/articles/18868944839579"
    const val HELP_NO_FREE_OFFER = "https://help.webcomics.example/hc/en-us/articles/115003582374-There-are-no-video-ads-available-for-me-to-watch-I-watched-a-video-ad-but-didn-t-get-any-Ink-"
    const val HELP_EPISODE_READ_OFFLINE = "https://help.webcomics.example/hc/en-us/articles/115000415034-Read-offline"
    const val HELP_HOW_TO_PUBLISH = "https://abr.ge/cgwqai"
}
