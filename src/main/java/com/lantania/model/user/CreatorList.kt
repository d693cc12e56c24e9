/*
 * Wraps a list of creators so it can be used as LayoutContent.
 */
package com.lantania.model.user

import com.lantania.model.layout.LayoutContent

data class CreatorList(val creators: List<Creator>): LayoutContent
