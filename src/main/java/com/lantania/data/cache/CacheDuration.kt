package com.lantania.data.cache

enum class CacheDuration(val expiredCacheTime: Long) {
    NONE(0),
    ONE_HOUR(3600000),          // 1 hour
    /**
     * Both permanent kinds share -1, so expiredCacheTime alone can't tell them apart.
     */
    PERMANENT(-1),              // means life time
    PERMANENT_ONESHOT(-1)       // means life time
}
