/*
 * Plain Exception with no message or fields; callers identify it only by its type.
 */
package com.lantania.exception

class UnlockFailedException : Exception()
