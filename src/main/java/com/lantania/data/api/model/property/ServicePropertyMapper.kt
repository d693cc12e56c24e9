/*
 * Builds the domain ServiceProperty from API data, copying view, subscriber and like counts
 * positionally; the fourth argument is a constant.
 */
package com.lantania.data.api.model.property

import com.lantania.data.mapper.Mapper
import com.lantania.model.property.ServiceProperty

class ServicePropertyMapper : Mapper<ServicePropertyApiData, ServiceProperty> {
    override fun mapToModel(data: ServicePropertyApiData) = data.run {
        ServiceProperty(viewCount, subscriberCount, likeCount, "")
    }
}
