package com.lantania.data.datasource.support

/**
 * The callback half of app.image2.ResourcePair; nothing calls a member of it.
 */
interface SupportUiCallback
