/*
 * Shows an email address with a start-side sign-in provider icon: Facebook and Google each get
 * their own icon, and any other provider gets none. Either a SimpleUserData or a User can be
 * assigned, and both setters render the same way from ssoProvider and email. The init block fixes
 * font, size, colour and icon spacing.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lantania.extensions.drawable
import com.lantania.model.auth.AuthType
import com.lantania.model.user.SimpleUserData
import com.lantania.model.user.User
import app.resources18.DrawableIds
import app.resources18.FontIds
import font.TypefaceLoader
import utils.AppServiceLocator

/**
 * Displays a user's email, with the SSO provider icon as the start drawable.
 */
class UserEmailTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    /**
     * Assigning null only stores null and leaves the previous icon and text on screen.
     */
    var simpleUserData: SimpleUserData? = null
        set(value) {
            field = value
            value?.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    when (ssoProvider) {
                        AuthType.FACEBOOK -> context.drawable(DrawableIds.ico_sso_fb)
                        AuthType.GOOGLE -> context.drawable(DrawableIds.ico_sso_google)
                        else -> null
                    }?.apply {
                        val size = AppServiceLocator.dpToPx(18)
                        bounds = Rect(0, 0, size, size)
                    }, null, null, null
                )
                text = email
            }
        }

    /**
     * Works the same as simpleUserData, so whichever of the two setters runs last decides the text
     * and icon shown.
     */
    var user: User? = null
        set(value) {
            field = value
            value?.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    when (ssoProvider) {
                        AuthType.FACEBOOK -> context.drawable(DrawableIds.ico_sso_fb)
                        AuthType.GOOGLE -> context.drawable(DrawableIds.ico_sso_google)
                        else -> null
                    }?.apply {
                        val size = AppServiceLocator.dpToPx(18)
                        bounds = Rect(0, 0, size, size)
                    }, null, null, null
                )
                text = email
            }
        }

    /**
     * This runs after the superclass constructor has read attrs, so these values override any
     * font, size or colour given in XML.
     */
    init {
        gravity = Gravity.CENTER_VERTICAL
        typeface = TypefaceLoader.load(context, FontIds.opensans_regular)
        includeFontPadding = false
        // This leaves a 4dp gap between the provider icon and the email text.
        compoundDrawablePadding = AppServiceLocator.dpToPx(4)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        // The colour comes from the theme's textColorSecondary attribute, as resolved in this
        // view's context.
        setTextColor(AppServiceLocator.resolveThemeColor(context, android.R.attr.textColorSecondary))
    }
}
