/*
 * A sign-on row that shows which social account a user is linked with and forwards taps to
 * SingleSignOnEvents. Assigning singleSignOnUser fills in the provider icon, button text,
 * thumbnail and email. The remove button and the row read the current user at tap time.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SingleSignOnBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.DrawableIds
import app.auth.LayoutIds
import app.auth.StringResources
import app.timestamps.ImageBinder
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.auth.AuthType
import com.lantania.model.user.User

class SingleSignOnView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val binding: SingleSignOnBinding
    var eventActions: SingleSignOnEvents? = null
    var singleSignOnUser: User? = null
        set(value) {
            field = value
            // A null user leaves the views showing the previous user's details.
            value?.let { user ->
                when (user.ssoProvider) {
                    AuthType.FACEBOOK -> {
                        binding.imgSsoMethod.setImageResource(DrawableIds.ico_login_fb)
                        binding.textLogin.text = resources.getString(StringResources.continue_with_facebook)
                    }
                    AuthType.GOOGLE -> {
                        binding.imgSsoMethod.setImageResource(DrawableIds.ico_login_google)
                        binding.textLogin.text = resources.getString(StringResources.continue_with_google)
                    }
                    else -> return
                }
                ImageBinder.loadImage(binding.thumb, user.profilePicUrl)
                binding.textEmail.text = user.email
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_single_sign_on, this, false)
        addView(view)

        binding = SingleSignOnBinding.bind(view)
        binding.btnRemove.setOnDebounceClickListener {
            // The provider is null when no user is set, and it is passed on as it is.
            eventActions?.removeAccount(singleSignOnUser?.ssoProvider)
        }
        binding.container.setOnDebounceClickListener {
            eventActions?.openSingleSignOnPage(singleSignOnUser)
        }
    }
}
