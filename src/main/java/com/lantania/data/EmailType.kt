/*
 * Enum of two email kinds: CONTACT and FEEDBACK.
 */
package com.lantania.data

enum class EmailType { CONTACT, FEEDBACK }
