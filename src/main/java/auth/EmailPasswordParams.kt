package auth

data class EmailPasswordParams(val email: String, val password: String) {
    /**
     * Labels the output "Params" and prints both fields as they are.
     */
    override fun toString() = "Params(email=$email, password=$password)"
}
