/*
 * The two kinds of event an episode status can carry.
 */
package com.lantania.model.series

enum class EpisodeStatusEvent {
    UNLOCK, READ
}
