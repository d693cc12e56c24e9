package usersync

/**
 * The start's user-data sync: it always syncs the signed-in user, so there are no parameters.
 */
object SyncUserDataParams
