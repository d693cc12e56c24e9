/*
 * Lists the two kinds of delete-account dialog: a confirmation and an error.
 */
package com.lantania.model.settings

enum class DeleteAccountDialogType {
    CONFIRM, ERROR
}
