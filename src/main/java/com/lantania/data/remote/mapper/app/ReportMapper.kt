/*
 * Copies a report payload's type and description into a Report one to one, with no defaults or
 * checks.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.ReportApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.Report

class ReportMapper : Mapper<Report, ReportApiData> {
    override fun mapApiDataToModel(data: ReportApiData): Report {
        return Report(
            type = data.type,
            description = data.description
        )
    }
}
