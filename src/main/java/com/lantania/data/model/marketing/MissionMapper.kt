/*
 * Converts between mission entities and the Mission model; only the nullable safe mapping works
 * toward the model, while mapping back from the model always succeeds.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.Mission

class MissionMapper : Mapper<MissionEntity, Mission> {

    /**
     * Always throws; callers go through mapToModelSafe instead.
     */
    override fun mapToModel(data: MissionEntity): Mission {
        throw UnsupportedOperationException()
    }

    /**
     * Handle a safe transform from [MissionEntity] to [Mission].
     * Will return null if the transformation fails
     */
    fun mapToModelSafe(type: MissionEntity): Mission? = try {
        // Mission.Type.valueOf throws for any type string that matches no constant name exactly,
        // which turns the whole result into null.
        Mission(
            type.id,
            type.title,
            type.link,
            Mission.Type.valueOf(type.type),
            type.inkAmount,
            type.currentCount,
            type.achievementCount,
            type.claimed
        )
    } catch(e: Exception) {
        null
    }

    /**
     * Writes the enum name back, so mapToModelSafe on the result restores the same type.
     */
    override fun mapFromModel(model: Mission): MissionEntity =
        MissionEntity(
            model.id,
            model.title,
            model.type.name,
            model.link,
            model.inkAmount,
            model.currentCount,
            model.achievementCount,
            model.claimed
        )
}
