package app.event

/**
 * @property sessionId 세션 Id
 * @property timestamp 타임 스탬프
 * @property additionalCustomKeys 커스텀 키 정보
 */
data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>
)
