package startup

/**
 * What starts a device and message-token registration (app.params.MessageTokenRegistrar): the app
 * launch registers the device first, a sync also refreshes the user's data with the sync flag set.
 */
interface RegistrationTrigger

/** A launch: the device is registered and its id exchanged when it changed, Play Services is checked. */
interface LaunchTrigger : RegistrationTrigger

/** A sync of the signed-in user's data. */
interface SyncTrigger : RegistrationTrigger

/** The launch trigger that AppSetup passes on every app start. */
object DefaultParams : LaunchTrigger
