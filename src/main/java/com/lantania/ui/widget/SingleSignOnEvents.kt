package com.lantania.ui.widget

import com.lantania.model.auth.AuthType
import com.lantania.model.user.User

/**
 * Receiver of the clicks of a [SingleSignOnView]: its remove button and its account row.
 */
interface SingleSignOnEvents {
    fun removeAccount(type: AuthType?)

    fun openSingleSignOnPage(user: User?)
}
