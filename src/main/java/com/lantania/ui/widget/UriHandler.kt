package com.lantania.ui.widget

import android.net.Uri

/**
 * A handler of a deep-link Uri; app.analytics2.UriCallbackAdapter (kind 0) hands it the Uri that
 * Airbridge resolves.
 */
interface UriHandler : (Uri) -> Any?
