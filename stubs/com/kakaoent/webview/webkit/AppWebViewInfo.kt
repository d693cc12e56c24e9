// Stand-in for com.kakaoent.webview.webkit.AppWebViewInfo of the outside web view library (no
// registry serves it): the id a host saves so that its web view is found again after recreation.
package com.kakaoent.webview.webkit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppWebViewInfo(val id: String) : Parcelable
