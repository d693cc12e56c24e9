package auth

/**
 * A command that signs a user in; only [UserAuth] also triggers the tracking and cache clearing.
 */
interface AuthCommand
