package app.ads3

import com.tapjoy.TJSetUserIDListener

/** Listener of Tapjoy.setUserID when the signed-in user is set (auth.UserSessionHandler): nothing follows it. */
class TapjoyUserIdListener : TJSetUserIDListener {
    override fun onSetUserIDSuccess() {}
}
