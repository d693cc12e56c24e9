/*
 * Builds the domain OperatorProperty from its API form, passing bannerId, copy, isEvent and
 * isViewCount positionally.
 */
package com.lantania.data.api.model.property

import com.lantania.data.mapper.Mapper
import com.lantania.model.property.OperatorProperty

class OperatorPropertyMapper : Mapper<OperatorPropertyApiData, OperatorProperty> {
    override fun mapToModel(data: OperatorPropertyApiData) = data.run {
        OperatorProperty(bannerId, copy, isEvent, isViewCount)
    }
}
