/*
 * Declares no members of its own beyond the shared content fields.
 */
package com.lantania.model

interface CommonContentBookCoverViewHolderData : CommonContentViewHolderData {
}
