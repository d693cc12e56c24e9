package auth

/**
 * The password the user typed to confirm deleting the account; null or empty when none was asked.
 */
data class DeleteAccountParams(val password: String?)
