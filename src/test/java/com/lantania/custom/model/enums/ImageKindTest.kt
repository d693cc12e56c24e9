package com.lantania.custom.model.enums

import org.junit.Assert.assertEquals
import org.junit.Test

class ImageKindTest {
    @Test
    fun eachCodeResolvesToItsOwnKind() {
        assertEquals(ImageKind.PROFILE, ImageKind.THUMB.getInstance(2))
        assertEquals(ImageKind.TOP_BANNER, ImageKind.THUMB.getInstance(3))
        assertEquals(ImageKind.COMMENT, ImageKind.THUMB.getInstance(4))
    }
}
