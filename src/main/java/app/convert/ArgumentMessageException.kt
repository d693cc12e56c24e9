/*
 * Argument exception that passes only its message on to IllegalArgumentException.
 */
package app.convert

class ArgumentMessageException(message: String, variant: Int) : IllegalArgumentException(message)
