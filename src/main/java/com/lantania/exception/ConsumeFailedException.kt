/*
 * Plain Exception with no message or fields; callers tell it apart by type alone.
 */
package com.lantania.exception

class ConsumeFailedException : Exception()
