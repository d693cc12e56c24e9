/*
 * Describes one queued action by id and Type, with named Long ids and an untyped payload.
 */
package com.lantania.model.app

data class PendingAction(
    val id: Long,
    val type: Type,
    val ids: Map<String, Long>,
    val data: Any?
) {
    enum class Type {
        SERIES_SUBSCRIBE, EPISODE_LIKE, COMMENT_EDIT, COMMENT_DELETE
    }

    companion object {
        /**
         * Returns COMMENT_EDIT and COMMENT_DELETE in a new list on each call.
         */
        fun commentTypes(): List<Type> {
            return listOf(
                Type.COMMENT_EDIT, Type.COMMENT_DELETE
            )
        }
    }
}
