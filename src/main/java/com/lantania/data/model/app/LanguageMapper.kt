/*
 * Converts a decoded language entity to the app model, keeping only code and display name;
 * displayOrder is not carried over.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.Language

class LanguageMapper : Mapper<LanguageEntity, Language> {

    override fun mapToModel(data: LanguageEntity): Language {
        return Language(data.code, data.displayName)
    }
}
