package com.lantania.model.inbox

import kotlinx.serialization.Serializable

/**
 * The load-more row at the end of an inbox list page that has a next page.
 */
@Serializable
class InboxMoreLoad : InboxItem("inboxMoreLoad")
