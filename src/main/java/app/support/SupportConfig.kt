package app.support

/**
 * The optional settings that AppUpdateViewModel's support variant keeps (its settings slot);
 * nothing reads members of it.
 */
interface SupportConfig
