/*
 * Marker interface with no members, implemented by InboxGift alongside InboxItem.
 */
package com.lantania.model.inbox

interface InboxGiftItem
