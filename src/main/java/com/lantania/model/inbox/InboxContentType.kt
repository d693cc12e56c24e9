/*
 * Enumerates the three kinds of inbox content: gifts, messages and activity.
 */
package com.lantania.model.inbox

enum class InboxContentType { GIFT, MESSAGE, ACTIVITY }
