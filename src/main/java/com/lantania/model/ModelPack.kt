/*
 * Empty marker interface that the Keep annotation preserves during code shrinking.
 */
package com.lantania.model

import androidx.annotation.Keep

@Keep
interface ModelPack
