/*
 * Plain Exception with no message or fields; its type alone carries the meaning.
 */
package com.lantania.exception

class EmptyAnnouncementException : Exception()
