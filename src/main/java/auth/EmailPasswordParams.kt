package auth

data class EmailPasswordParams(val email: String, val password: String) {
    /**
     * Labels the output "Params", prints the email as it is and masks the password.
     */
    override fun toString() = "Params(email=$email, password=****)"
}
