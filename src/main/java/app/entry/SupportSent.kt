package app.entry

/** The support message went out: the write-support screen closes. */
object SupportSent : LoadingLayoutAction
