package com.lantania.ui.episode.unlock

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair
import com.lantania.model.purchase.KeyTier
import com.lantania.model.series.Episode
import com.lantania.model.series.Series

/**
 * Navigation arguments of the unlock sheet, as ActionToEpisodeUnlock packs them: series, keyTier
 * and eventPairs are required; episode may be null (a tier bought from the series screen).
 */
data class EpisodeUnlockSheetArgs(
    val series: Series,
    val episode: Episode?,
    val keyTier: KeyTier,
    val eventPairs: Array<EventPair>,
    val isFromSeries: Boolean = false,
    val tiaraPageMetaId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EpisodeUnlockSheetArgs {
            bundle.setClassLoader(EpisodeUnlockSheetArgs::class.java.classLoader)
            val series = bundle.get("series") as? Series
                ?: throw IllegalArgumentException("Required argument \"series\" is missing or null")
            val keyTier = bundle.get("keyTier") as? KeyTier
                ?: throw IllegalArgumentException("Required argument \"keyTier\" is missing or null")
            val pairs = bundle.getParcelableArray("eventPairs")
                ?: throw IllegalArgumentException("Required argument \"eventPairs\" is missing or null")
            return EpisodeUnlockSheetArgs(
                series,
                bundle.get("episode") as? Episode,
                keyTier,
                Array(pairs.size) { pairs[it] as EventPair },
                bundle.getBoolean("fromSeries", false),
                bundle.getString("tiaraPageMetaId")
            )
        }
    }
}
