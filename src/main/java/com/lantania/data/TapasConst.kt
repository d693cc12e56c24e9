/*
 * Keys for notification, deep link and invite code, each prefixed "key:".
 */
package com.lantania.data

object TapasConst {
    const val KEY_NOTIFICATION = "key:notification"
    const val KEY_DEEPLINK = "key:deep-link"
    const val KEY_INVITE_CODE = "key:invite-code"
}
