/*
 * Lists the three earning platforms that transactions and item matching switch on.
 */
package com.lantania.model.ads

enum class EarningPlatform {
    IRON_SOURCE, TAPJOY, THEOREMREACH
}
