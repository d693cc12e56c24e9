/*
 * A stateless serializable singleton implementing Meta, holding no fields at all.
 */
package com.lantania.model

import kotlinx.serialization.Serializable

@Serializable
object EmtpyMeta : Meta
