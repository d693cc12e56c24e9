/*
 * Subclass of NoSuchElementException, so handlers for that type also catch it; it carries a
 * navigationTitle.
 */
package com.lantania.exception

import java.util.NoSuchElementException

class EmptyElementException(val navigationTitle: String) : NoSuchElementException()
