package logging

import timber.log.Timber

/**
 * The app's log calls as the newer files name them, all handed to Timber: log(priority, throwable,
 * message, args) at a given level; d/debug, info, warn, e/error at theirs. current(), instance(),
 * clearTag() and onMissingTag() come before a call whose tag is the caller's: Timber finds that
 * itself, so they do nothing.
 */
object Logger {

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    fun instance(): Logger = this

    @JvmStatic
    fun current(): Logger = this

    @JvmStatic
    fun clearTag() {
    }

    @JvmStatic
    fun onMissingTag() {
    }

    @JvmStatic
    fun log(priority: Int, throwable: Throwable?, message: String?, vararg args: Any?) {
        Timber.log(priority, throwable, message, *args)
    }

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    /** An error with a message, its format arguments and a tag (null: the caller's). */
    @JvmStatic
    fun log(throwable: Throwable, message: String?, args: Array<out Any?>, tag: String?) {
        (if (tag != null) Timber.tag(tag) else Timber).e(throwable, message, *args)
    }

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun debug(message: String, tag: String?, vararg args: Any?) {
        (if (tag != null) Timber.tag(tag) else Timber).d(message, *args)
    }

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Timber.w(message, *args)
    }

    @JvmStatic
    fun e(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable, message: String?, args: Array<out Any?>, tag: String?) {
        log(throwable, message, args, tag)
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String?, args: Array<out Any?>, tag: String?) {
        log(throwable, message, args, tag)
    }

    /** A message and throwable under a given tag. */
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).e(throwable, message)
    }
}
