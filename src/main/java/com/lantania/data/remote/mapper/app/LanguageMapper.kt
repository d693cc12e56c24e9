/*
 * Copies a language payload's code and display name into a Language one to one, with no defaults
 * or checks.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.LanguageApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.Language

class LanguageMapper : Mapper<Language, LanguageApiData> {
    override fun mapApiDataToModel(data: LanguageApiData): Language {
        return Language(code = data.code, displayName = data.displayName)
    }
}
