/*
 * Acts as the WebView client for an in-app browser. It logs most callbacks once per registered
 * fragment and lets those fragments claim navigation to the service's own hosts or app scheme.
 * Other URLs are routed as intent:, market or app-scheme launches to other activities. Error,
 * start and finish callbacks record progress in a NestedWebView's loadingStatus index (1 started,
 * 32 error, 2 finished), and onPageFinished reads it back to tell listeners whether the load
 * stayed clean. Form resubmission, SSL errors, client certificates and HTTP auth each resolve the
 * hosting Activity, unwrapping one ContextWrapper layer, before showing a dialog or system picker;
 * the first two answer at once when the view isn't RESUMED.
 */
package webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.security.KeyChain
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import app.di.EnvironmentConfigs

import com.facebook.internal.WebPromptCancelListener

import webview2.WebUrlConstants

import app.ui.base2.BaseWebViewFragment

import reporting.CrashReporter

import resources.R

import session.ResubmitPromptCallback

import settings.SettingsDialogListener

import webview2.ClientCertAliasCallback
import webview2.HttpAuthClickListener
import webview2.IntentUrlPatterns
import webview2.MessageCancelListener
import webview2.MessageClickListener
import webview2.SslErrorDialogClickListener
import webview2.WebDialogCancelListener

import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URISyntaxException
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class BrowserWebViewClient : WebViewClient() {

    /**
     * Holds the dontResend message of the resubmission prompt currently open; while it is
     * non-null, a further onFormResubmission declines at once instead of stacking a second dialog.
     */
    var pendingResubmitMessage: Message? = null

	/**
	 * Weakly held chrome client, so this client doesn't keep it alive. Its onCloseWindow is called
	 * when a handed-off navigation leaves a window with no history, and it is passed to the SSL
	 * dialog listeners. A cleared reference just skips the close.
	 */
	var dialogListenerRef: WeakReference<BrowserChromeClient>? = null

    /**
     * Registered fragments. Iteration walks a snapshot of the copy-on-write list, so a fragment
     * added or removed during a callback doesn't disturb the loop. Many callbacks only log once
     * per entry.
     */
    val listeners = CopyOnWriteArrayList<BaseWebViewFragment<*>>()

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        listeners.forEach {
            Log.i("webView", "Call : onPageCommitVisible(WebView view, String url) - $url")
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Reports the renderer crash as handled whenever at least one fragment is registered; with
        // an empty list any() yields false and WebView applies its default handling.
        return listeners.any {
            true
        }
    }

	override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // Delegates to the String overload; a null request turns into the text "null" rather than
        // null, which parses to no host or scheme.
        return shouldOverrideUrlLoading(view, request?.url.toString())
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Calls the String overload only for its logging; its result is discarded, and null lets
        // WebView load the request normally.
        shouldInterceptRequest(view, request?.url.toString())
        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url != null) {
            // Each fragment gets a chance to claim the URL, and the first one returning true ends
            // handling. Example: if serviceDomain contains the URL's host, the fragment's listener
            // decides; an external https host skips the listeners and falls through.
            listeners.forEach {
                val uri = Uri.parse(url)

                // Matches when the configured serviceDomain text contains the host as a
                // case-sensitive substring, not the reverse; a missing host counts as no match.
                val isServiceHost = uri.host?.let { host ->
                    EnvironmentConfigs.getEnvironmentConfig().serviceDomain.contains(host, false)
                } ?: false
                val isAppScheme = uri.scheme?.contains("examplecomics", false) ?: false
                val ret = if (!isServiceHost && !isAppScheme) {
                    false
                } else {
                    it.listener?.shouldOverrideUrlLoading(uri) ?: false
                }

                if (ret) {
                    return true
                }
            }

            // Matched once here and reused below: it decides whether an unresolvable intent is
            // swallowed and whether the host checks before launching run.
            val intentMatcher = IntentUrlPatterns.INTENT_URI.matcher(url)
            val dialogListener = dialogListenerRef?.get()

			val context = view.context
			val activity = (context as? Activity)

			// Without a live Activity nothing can be launched, so WebView is left to load the URL
			// itself.
			if (activity == null || activity.isFinishing) {
				return false
			}

			// This exact app-scheme URL closes the hosting activity instead of navigating.
			if ("exampleapp://webview/finish" == url) {
				activity.finish()
				return true
			}

			// URLs outside the app scheme are parsed as intent URIs; app-scheme URLs take the else
			// branch.
			if (url.startsWith("exampleapp://").not()) {
				try {
					val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

					// No activity can take the intent, so the code tries the browser fallback URL,
					// then the package's store page, before deciding whether to swallow the URL.
					if (activity.packageManager.resolveActivity(intent, 0) == null) {
						val fallbackUrl = intent.getStringExtra("browser_fallback_url")
						if (TextUtils.isEmpty(fallbackUrl).not()) {
							// The fallback is URL-decoded as UTF-8; if that encoding were
							// unavailable, the raw text is used.
							val decodeFallBackUrl = try {
								URLDecoder.decode(fallbackUrl, "utf-8")
							} catch (e: UnsupportedEncodingException) {
								fallbackUrl
							}

							// Only a fallback matching one of the two WebUrlConstants patterns is
							// loaded inside this WebView; any other fallback falls through to the
							// store lookup.
							if (WebUrlConstants.DEFAULT_MODE.matcher(decodeFallBackUrl).matches() ||
								WebUrlConstants.ENCODED_MODE.matcher(decodeFallBackUrl).matches()
							) {
								view.loadUrl(decodeFallBackUrl!!)
								return true
							}
						}

						val packageName = intent.getPackage()
						if (packageName != null) {
							val uri = Uri.Builder().scheme("market").authority("details")
									.appendQueryParameter("id", packageName)
									.build()

							// Any launch failure counts as not launched, so the code continues to
							// the intent-pattern check.
							val launched = try {
								activity.startActivityForResult(
										Intent(Intent.ACTION_VIEW).setData(uri).putExtra("overlay", true)
											.putExtra("callerId", activity.packageName),
										0)
								true
							} catch (e: Exception) {
								// Could not launch intent
								false
							}

							if (launched) {
								if (dialogListener == null) {
									return true
								}
								// A window with no back/forward history would stay blank after
								// handing off, so it is closed through the chrome client.
								if (view.copyBackForwardList().size <= 0) {
									dialogListener.onCloseWindow(view)
								}
								return true
							}
						}

						// Unresolvable URLs that don't match the intent pattern are swallowed:
						// WebView neither loads them nor launches anything.
						if (intentMatcher.matches().not()) {
							return true
						}
                    }

                    // Adding the browsable category and clearing any explicit component, on the
                    // intent and its selector, means only activities whose filters declare
                    // themselves browsable can receive it.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.setComponent(null)
                    val selector = intent.selector
                    if (selector != null) {
                        selector.addCategory(Intent.CATEGORY_BROWSABLE)
                        selector.setComponent(null)
                    }

					// 지도 예외처리
					if (intentMatcher.matches()) {
						// currentHost holds the current page's host. A failure is reported and leaves
						// it null.
						var currentHost: String? = null
						try {
							val currentUrl = view.url
							if (currentUrl != null) {
								currentHost = Uri.parse(currentUrl)?.host
							}
						} catch (e: Exception) {
							CrashReporter.getInstance().report(e)
						}

						// Intent-pattern URLs go on only when their host equals a listed host and
						// the current page is not already on that host. E.g. a page on another
						// site opening the listed host proceeds, while any other host returns
						// false and leaves the URL to WebView. A parse failure is reported and
						// also returns false.
						val mapHostCheck = arrayListOf<String>("m.map.daum.net")
						try {
							val host = Uri.parse(url).host
							if (mapHostCheck.none { item -> item.equals(host, true) && !item.equals(currentHost, true) }) {
								return false
							}
						} catch (e: Exception) {
							CrashReporter.getInstance().report(e)
							return false
						}

						val pm = activity.packageManager
						// GET_RESOLVED_FILTER fills each ResolveInfo.filter so the data-authority
						// and data-path counts below can be read.
						val a = pm.queryIntentActivities(
							intent, PackageManager.GET_RESOLVED_FILTER
						)

						if (a.isEmpty()) {
							return false
						}

						// Launch only when some activity filters on data authorities or paths.
						val hasDataFilter = a.any { info ->
							val filter = info.filter
							filter != null && ((filter.countDataAuthorities() != 0) ||
								(filter.countDataPaths() != 0))
						}
						if (!hasDataFilter) {
							return false
						}
					}

					// A false result from startActivityIfNeeded, or ActivityNotFoundException,
					// falls through to return false, so WebView tries the URL itself.
					try {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						if (activity.startActivityIfNeeded(intent, -1)) {
							if (dialogListener == null) {
								return true
							}

							if (view.copyBackForwardList().size <= 0) {
								dialogListener.onCloseWindow(view)
							}
							return true
						}
					} catch (e: ActivityNotFoundException) {

					}
					return false
				} catch (e: URISyntaxException) {

				}
			} else {
				// App-scheme URLs are sent as a plain ACTION_VIEW in a new task; launch failures
				// are ignored and the URL is still reported handled.
				try {
					val intent = Intent(Intent.ACTION_VIEW).apply {
						addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						data = Uri.parse(url)
					}
					activity.startActivity(intent)
				} catch (e: Exception) {
				}
				return true
			}
		}
		// Reached for a null URL, or when the intent URI can't be parsed.
		return false
	}

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        listeners.forEach {
            Log.i("webView", "Call : shouldInterceptRequest(WebView view, String url) - $url")
        }

        return null
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        listeners.forEach {
            Log.i("webView", "Call : onLoadResource(WebView view, String url) - $url")
        }
    }

	override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
		listeners.forEach {
			Log.i("webView", "Call : onScaleChanged(WebView view, float oldScale, float newScale)")
			// Each fragment's webView is given the new scale; the old scale is not used.
			it.webView?.setWebViewScale(newScale)
		}
	}


    /**
     * Legacy error callback, also reached from the request-based overload for main-frame errors.
     * It notifies fragments, then marks a NestedWebView's status as error so onPageFinished keeps
     * it.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // The listeners take a non-null view; without one there is nothing for them to show.
        if (view != null) listeners.forEach {
            it.onReceivedError2(view, errorCode, description, failingUrl)
        }
        if (view is NestedWebView) {
            val loadingStatus = view.loadingStatus
            // 32: error received
            loadingStatus.index = 32
        }
    }


    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        // Sub-resource failures are ignored, so a missing image or script doesn't mark the whole
        // page failed.
        if (request.isForMainFrame) {
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }
    }


    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        listeners.forEach {
            Log.i("webView", "Call : shouldOverrideKeyEvent(WebView view, KeyEvent event)")
        }

        // False lets WebView handle every key event itself.
        return false
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        listeners.forEach {
            Log.i("webView", "Call : onReceivedLoginRequest(WebView view, String realm, String account, String args)")
        }
    }


    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        listeners.forEach {
            Log.i("webView", "Call : onFormResubmission(WebView view, Message dontResend, Message resend)")
        }

		// Only a RESUMED NestedWebView may prompt. Any other view, or one not resumed, gets
		// dontResend sent at once, which declines the resubmission.
		val view = (view as? NestedWebView)
		val fragment = if (view != null && view.state == LifecycleState.RESUMED) {
            view
        } else null ?: run { dontResend?.sendToTarget(); return }
        val context = fragment.context ?: return
        if (pendingResubmitMessage != null) {
            dontResend?.sendToTarget()
            return
        }
        pendingResubmitMessage = dontResend

        // Resolves the Activity from the view's context, unwrapping one ContextWrapper layer; a
        // deeper wrapper or a non-activity context yields null and no dialog is shown.
        val activity = if (context is Activity) context else {
            (context as? ContextWrapper)?.let {
                it.baseContext as? Activity
            }
        }

		// The resend message goes to the OK button's listener, and dontResend goes to the cancel
		// button and the back-press cancel; all three share one ResubmitPromptCallback bound to
		// this client.
		val listener = ResubmitPromptCallback(this, 2)
		activity?.let {
			AlertDialog.Builder(it).apply {
                setTitle(android.R.string.ok)
                setMessage(R.string.browserFrameFormResubmitMessage)
				setPositiveButton(android.R.string.ok, MessageClickListener(resend, listener, 0))
				setNegativeButton(android.R.string.cancel, MessageClickListener(dontResend, listener,1))
				setOnCancelListener(MessageCancelListener(dontResend, listener))
            }.show()
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
        listeners.forEach {
            Log.i("webView", "Call : onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)")
        }

        // Only main-frame HTTP errors set the error status (32); sub-resource errors leave the
        // page status alone.
        if (request.isForMainFrame) {
            (view as? NestedWebView)?.let {
                it.loadingStatus.index = 32
            }
        }
    }


    /*********************************************************************************************
     * SSL
     */

	override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
		listeners.forEach {
            Log.i("webView", "Call : onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) - $error")
        }

        // As with form resubmission, only a RESUMED NestedWebView may show the warning; otherwise
        // handler.cancel() rejects the connection.
        val strongRef = view as? NestedWebView
        val dialogListener = dialogListenerRef?.get()

        val window = if (strongRef != null && strongRef.state == LifecycleState.RESUMED) {
            strongRef
        } else null ?: run {
            handler?.cancel()
            return
        }

        val context = window.context ?: return
        val activity = if (context is Activity) context else {
            (context as? ContextWrapper)?.let {
                it.baseContext as? Activity
            }
        }

		// All three buttons share one listener holding the handler, activity, window, error and
		// chrome client, so the choice and any window close are resolved there. A null handler or
		// activity shows nothing.
		activity?.let { activity ->
			handler?.let {
				val resolveError = SslErrorDialogClickListener(it, activity, window, error, this, dialogListener)
				val dialogCancelListener = WebDialogCancelListener(it, window, dialogListener)

				AlertDialog.Builder(activity).apply {
					setTitle(R.string.security_warning)
					setMessage(R.string.ssl_warnings_header)
					setIcon(android.R.drawable.ic_dialog_alert)
					setPositiveButton(R.string.ssl_continue, resolveError)
					setNeutralButton(R.string.view_certificate, resolveError)
					setNegativeButton(R.string.ssl_go_back, resolveError)
					setOnCancelListener(dialogCancelListener)
				}.create().run {
					// Touching outside doesn't dismiss the warning, so the handler is answered
					// only through a button or a back-press cancel.
					setCanceledOnTouchOutside(false)
					show()
				}
			}
        }
	}

    /*********************************************************************************************
     * Client Certificate
     */

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        listeners.forEach {
            Log.i("webView", "Call : onReceivedClientCertRequest(WebView view, ClientCertRequest request)")
        }

        view?.context?.let {
            val activity = if (it is Activity) it else {
                (it as? ContextWrapper)?.let {
                    it.baseContext as? Activity
                }
            }

            activity?.let { activity ->
                request?.let {
                    // Opens the system key-chain alias picker, restricted to the request's key
                    // types, issuers, host and port, with no preselected alias; the chosen alias
                    // goes to ClientCertAliasCallback.
                    KeyChain.choosePrivateKeyAlias(
                            activity,
                            ClientCertAliasCallback(it, activity),
                            it.keyTypes,
                            it.principals,
                            it.host,
                            it.port,
                            null)
                }
            }
        }
    }

    /*********************************************************************************************
     * Http authentication
     */

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        listeners.forEach {
            Log.i("webView", "Call : onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) - $host, $realm")
        }

        if (view == null) return
        view.context?.let {
            val activity = if (it is Activity) it else {
                (it as? ContextWrapper)?.let {
                    it.baseContext as? Activity
                }
            }

			activity?.let { activity ->
				handler?.let { handler ->
                    var user: String? = null
                    var password: String? = null

                    // Stored credentials are used only if the handler allows it. WebViewDatabase
                    // must return exactly a two-element array, user then password; anything else
                    // falls through to the prompt.
                    if (handler.useHttpAuthUsernamePassword()) {
                        WebViewDatabase.getInstance(activity).apply {
                            val up = getHttpAuthUsernamePassword(host, realm)
                            up?.let { up ->
                                if (up.size == 2) {
                                    user = up[0]
                                    password = up[1]
                                }
                            }
                        }
                    }

                    // With both stored values present, the request is answered without a dialog.
                    if (user != null && password != null) {
                        handler.proceed(user, password)
                    } else {
                        // A view already removed from its parent can't host a prompt, so the
                        // request is cancelled.
                        view.parent ?: run {
                            handler.cancel()
                            return
                        }

						val ll = View.inflate(activity, R.layout.webview_http_auth, null)
						val username = ll.findViewById<View>(R.id.username) as EditText
						val pw = ll.findViewById<View>(R.id.password) as EditText
						
						// The title combines host and realm, in that order.
						val dialogTitle =
							String.format("%s의 '%s'에 로그인", *arrayOf<Any?>(host, realm))

						// Login passes both fields, host, realm, view and handler to
						// HttpAuthClickListener; cancel and back-press each go to a listener
						// holding the handler.
						val alertDialog = AlertDialog.Builder(activity).setTitle(dialogTitle)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setView(ll).setPositiveButton(
								R.string.webview_login,
								HttpAuthClickListener(
									username,
									pw,
									activity,
									host,
									realm,
									view,
									handler
								)
							)
							.setNegativeButton(
								R.string.webview_cancel, SettingsDialogListener(handler, 9)
							).setOnCancelListener(WebPromptCancelListener(handler, 2)).create()

						val window = alertDialog.window
						// The soft keyboard is shown at once, and focus moves to the username
						// field after show().
						window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
						alertDialog.show()
						username.requestFocus()
					}
				}
			}
        }
    }


    /*********************************************************************************************
     * doUpdateVisitedHistory
     */

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        listeners.forEach {
            Log.i("webView", "Call : doUpdateVisitedHistory(WebView view, String url, boolean isReload) - $url, $isReload")
        }
    }


    /*********************************************************************************************
     * onPageStarted, onPageFinished
     */

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        listeners.forEach {
            Log.i("webView", "Call : onPageStarted(WebView view, String url, Bitmap favicon) - $url")
            // requestFocus runs once per registered fragment; with no fragments, the view isn't
            // focused here.
            view?.requestFocus()
        }

        val view = (view as? NestedWebView)
        view?.let {
            // 1: page started
            it.loadingStatus.index = 1
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val view = (view as? NestedWebView)
        view?.let { webView ->
            val loadingStatus = webView.loadingStatus
            listeners.forEach {
                // Fragments are told whether the load stayed clean: true only while the status is
                // still 1 (started). Example: start sets 1 and a main-frame error sets 32, so
                // finish passes false and the 32 is kept.
                it.onPageFinished2(webView, url, loadingStatus.index == 1)
            }

            // Only mark the page finished (2) when no 16/32 status was set
            if (loadingStatus.index == 16 || loadingStatus.index == 32) {
                return
            }

            loadingStatus.index = 2
        }
    }
}
