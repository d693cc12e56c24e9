/*
 * Clickable text span whose behavior depends on kind. Kinds 0 and 1, built with an
 * AuthHomeFragment, log a click, navigate to email login or email signup, and draw in the theme's
 * primary text color. Kind 2, built from a SpanHost, keeps the default drawing.
 */
package app.auth

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import app.text.SpanHost
import app.util.AppServiceLocator
import com.lantania.model.auth.AuthType
import com.lantania.ui.auth.AuthHomeFragment

/**
 * host is typed Any so one class can hold either owner, and each branch casts it back, so kind and
 * host type have to agree.
 */
class AuthLinkSpan private constructor(private val host: Any, private val kind: Int) : ClickableSpan() {

    /**
     * Only kinds 0 and 1 suit a fragment host, because any other kind makes onClick cast the
     * fragment to SpanHost.
     */
    constructor(fragment: AuthHomeFragment, kind: Int) : this(fragment as Any, kind)

    constructor(host: SpanHost) : this(host, 2)

    override fun onClick(widget: View) {
        when (this.kind) {
            0 -> {
                host as AuthHomeFragment
                host.trackClick(actionName = "login")
                com.bumptech.glide.NavigationUtils.navigateSafely(host.findNavController(), ApplicationComponent(AuthType.EMAIL_LOGIN))
                return
            }
            1 -> {
                host as AuthHomeFragment
                host.trackClick(actionName = "signup")
                com.bumptech.glide.NavigationUtils.navigateSafely(host.findNavController(), ApplicationComponent(AuthType.EMAIL_SIGNUP))
                return
            }
            else -> {
                host as SpanHost
                return
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (this.kind) {
            0 -> {
                super.updateDrawState(ds)
                // The color is set after super, so the theme's primary text color replaces the
                // link color that super applies.
                ds.color = AppServiceLocator.resolveColorAttr((host as AuthHomeFragment).requireContext(), android.R.attr.textColorPrimary)
                return
            }
            1 -> {
                super.updateDrawState(ds)
                ds.color = AppServiceLocator.resolveColorAttr((host as AuthHomeFragment).requireContext(), android.R.attr.textColorPrimary)
                return
            }
            else -> super.updateDrawState(ds)
        }
    }
}
