/*
 * Shows errors on an attached activity, either as a toast or as a bottom-sheet popup, and acts on
 * the button chosen in that popup. attach must run first. It registers this object as a lifecycle
 * observer and as the popup's fragment result listener, and it stores the activity, resources and
 * fragment manager. Until then showError does nothing and showMessage returns false. Lifecycle
 * events track whether the activity is resumed, and popups are shown only while it is. The retry
 * action kept by showError is what the refresh button later runs through onPopupResult. On destroy
 * every reference is cleared and the observer removes itself.
 */
package app.error

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.BundleCompat
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lantania.R
import com.lantania.exception.ApiException
import com.lantania.model.LinkType
import com.lantania.model.app.DeepLinkData
import com.lantania.model.app.LinkPath
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.ui.bottomsheet.CommonBottomSheet
import com.lantania.ui.bottomsheet.CommonBottomSheetFactory
import error.AppException
import listeners.ToastMessage
import app.parcel.ButtonOrientation
import app.ui.base2.ErrorInfo
import java.util.NoSuchElementException

/**
 * One string serves as the popup's fragment tag, its fragment result request key and the bundle
 * key for the chosen button, so all three uses must stay equal for the round trip to work.
 */
private const val COMMON_BS_ERROR_POPUP_KEY = "common_error_popup_key"

class ErrorPopupHandler : LifecycleEventObserver {
    /**
     * Set on ON_RESUME and cleared on ON_PAUSE; an error that arrives while this is false shows
     * nothing and is not queued.
     */
    private var isResumed = false

    private var activity: FragmentActivity? = null
    private var resources: Resources? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Overwritten by every showError call that passes the first check, even when a popup is
     * already open, so refresh runs the action of the latest error.
     */
    private var retryAction: (() -> Unit)? = null

    fun showError(errorInfo: ErrorInfo) {
        val e = errorInfo.e
        if (e !is AppException || fragmentManager == null || resources == null) return
        retryAction = errorInfo.retryAction
        // A popup already registered under the tag blocks a new toast or sheet; for example, two
        // network failures in a row produce one sheet.
        if (fragmentManager!!.findFragmentByTag(COMMON_BS_ERROR_POPUP_KEY) == null && isResumed) {
            if (errorInfo.isToast) {
                // For ApiException the text is the error body's message, and for other
                // non-NoSuchElementException errors it is the exception message.
                val toastMessage = when (val throwable: Throwable = e) {
                    is ApiException -> {
                        ToastMessage(msg = throwable.error.message)
                    }
                    is NoSuchElementException -> {
                        ToastMessage()
                    }
                    else -> {
                        // A null or blank message such as "  " falls back to the general error
                        // string.
                        throwable.message?.takeUnless { it.isBlank() }?.let { ToastMessage(msg = it) }
                            ?: ToastMessage(msgResId = R.string.error_general)
                    }
                }
                showMessage(toastMessage)
            } else {
                // Only these three exception types get a sheet; any other AppException shows
                // nothing.
                when (e) {
                    is NoConnectivityException -> {
                        // The download button's result is handled in onPopupResult, which opens
                        // the library downloads; close only dismisses.
                        CommonBottomSheetFactory.newInstance(
                            title = resources!!.getString(R.string.network_error_title),
                            body = resources!!.getString(R.string.network_error_content),
                            buttonOrientation = ButtonOrientation.VERTICAL,
                            buttons = listOf(
                                CommonBottomSheet.ButtonInfo.FilledButtonInfo(resources!!.getString(R.string.network_error_button_download)),
                                CommonBottomSheet.ButtonInfo.OutlinedButtonInfo(resources!!.getString(R.string.common_close))
                            ),
                            requestKey = COMMON_BS_ERROR_POPUP_KEY
                        ).show(fragmentManager!!, COMMON_BS_ERROR_POPUP_KEY)
                    }
                    is UnauthorizedAccessException,
                    is ApiException ->{
                        // Unauthorized and API errors share one server-error sheet, whose refresh
                        // button runs retryAction.
                        CommonBottomSheetFactory.newInstance(
                            title = resources!!.getString(R.string.internal_server_error),
                            buttonOrientation = ButtonOrientation.VERTICAL,
                            buttons = listOf(
                                CommonBottomSheet.ButtonInfo.FilledButtonInfo(resources!!.getString(R.string.internal_server_error_refresh_button)),
                                CommonBottomSheet.ButtonInfo.OutlinedButtonInfo(resources!!.getString(R.string.common_close))
                            ),
                            requestKey = COMMON_BS_ERROR_POPUP_KEY
                        ).show(fragmentManager!!, COMMON_BS_ERROR_POPUP_KEY)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null result from hideErrorMessage suppresses the error. A popup error gets retry as its
     * retry action, replacing the one it carried, while a toast error keeps its own.
     */
    suspend fun handleResultError(errorInfo: ErrorInfo, hideErrorMessage: (ErrorInfo) -> ErrorInfo?, retry: (() -> Unit)?) {
        hideErrorMessage(errorInfo)?.let { safeErrorInfo ->
            if (safeErrorInfo.e is AppException) {
                if (safeErrorInfo.isToast) {
                    showError(safeErrorInfo)
                } else {
                    showError(
                        safeErrorInfo.copy(
                            retryAction = retry
                        )
                    )
                }
            }
        }
    }

    fun attach(activity: FragmentActivity) {
        activity.lifecycle.addObserver(this)
        this.activity = activity
        val resources = activity.resources
        val fragmentManager = activity.supportFragmentManager
        // Bound to the activity's lifecycle, so results arrive only while it is at least started,
        // and the listener is removed when it is destroyed.
        fragmentManager.setFragmentResultListener(
            COMMON_BS_ERROR_POPUP_KEY, activity
        ) { _, bundle -> onPopupResult(resources, bundle) }
        this.activity = activity
        this.resources = resources
        this.fragmentManager = fragmentManager
    }

    /**
     * The popup's button, as CommonBottomSheet returns it under the request key, matched by its
     * label: download opens the library's downloads, refresh runs the error's retry action, close
     * (or no button) does nothing.
     */
    private fun onPopupResult(resources: Resources, bundle: Bundle) {
        val buttonText = BundleCompat.getParcelable(
            bundle, COMMON_BS_ERROR_POPUP_KEY, CommonBottomSheet.ButtonInfo::class.java
        )?.text
        when (buttonText) {
            null -> {}

            resources.getString(R.string.network_error_button_download) -> {
                // The flags clear the current task and start a new one, so the activity stack is
                // replaced by the home screen opened on the library-downloads deep link.
                val intent = Intent("com.lantania.action.MAIN_HOME").apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("type", "deepLink")
                    putExtra("key:deep-link", DeepLinkData.parse(LinkPath(LinkType.LIBRARY_DOWNLOAD)))
                }
                // If detached, activity is null and the button does nothing.
                activity?.startActivity(intent)
            }

            resources.getString(R.string.common_close) -> Unit

            // Does nothing when no retry action is set.
            resources.getString(R.string.internal_server_error_refresh_button) -> retryAction?.invoke()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isResumed = true
            }
            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
            }
            // After this, showError returns at its null check until attach is called again.
            Lifecycle.Event.ON_DESTROY -> {
                retryAction = null
                activity = null
                resources = null
                fragmentManager = null
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    /**
     * Text is resolved in order: plural resource, then string resource with optional format args,
     * then the plain message. The result is true whenever resources are attached, even if a blank
     * text shows no toast.
     */
    fun showMessage(msg: ToastMessage): Boolean {
        return if (resources == null) {
            false
        } else {
            val quantityString = msg.quantityString
            val msgResId = msg.msgResId
            val message = when {
                quantityString != null -> {
                    // Destructures into resource, amount and args; for example, an amount of 3
                    // picks the plural form for 3 and formats it with the args.
                    quantityString.let { (res, amt, args) ->
                        resources!!.getQuantityString(res, amt, *args.orEmpty().toTypedArray())
                    }
                }
                msgResId != null -> {
                    msgResId.let { res ->
                        msg.args?.let { args ->
                            resources!!.getString(res, *args.toTypedArray())
                        } ?: resources!!.getString(res)
                    }
                }
                else -> msg.msg ?: ""
            }
            if (!message.isBlank()) {
                // Posting to the UI thread lets callers on other threads request a toast.
                activity?.runOnUiThread {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
    }
}
