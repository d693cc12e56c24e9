// Stand-in for the Kakao Tiara analytics SDK's log data classes (no registry serves it): plain
// builders of the values the app sets; LogBuilder.track() hands the log to its tiara.ServiceTracker.
package com.kakao.tiara.data

import tiara.ServiceTracker

class Install private constructor(val values: Map<String, String?>) {
    class Builder {
        private val values = LinkedHashMap<String, String?>()
        fun referrer(v: String?) = apply { values["referrer"] = v }
        fun campaign(v: String?) = apply { values["campaign"] = v }
        fun medium(v: String?) = apply { values["medium"] = v }
        fun source(v: String?) = apply { values["source"] = v }
        fun term(v: String?) = apply { values["term"] = v }
        fun content(v: String?) = apply { values["content"] = v }
        fun referrerClickTime(v: String?) = apply { values["referrer_click_time"] = v }
        fun installBeginTime(v: String?) = apply { values["install_begin_time"] = v }
        fun firstLaunchTime(v: String?) = apply { values["first_launch_time"] = v }
        fun build() = Install(values)
    }
}

class Click private constructor(val values: Map<String, String?>) {
    class Builder {
        private val values = LinkedHashMap<String, String?>()
        fun layer1(v: String?) = apply { values["layer1"] = v }
        fun layer2(v: String?) = apply { values["layer2"] = v }
        fun ordNum(v: String?) = apply { values["ordnum"] = v }
        fun copy(v: String?) = apply { values["copy"] = v }
        fun impressionId(v: String?) = apply { values["imp_id"] = v }
        fun impressionProvider(v: String?) = apply { values["imp_provider"] = v }
        fun build() = Click(values)
    }
}

class Meta private constructor(val values: Map<String, String?>) {
    class Builder {
        private val values = LinkedHashMap<String, String?>()
        fun id(v: String?) = apply { values["id"] = v }
        fun type(v: String?) = apply { values["type"] = v }
        fun name(v: String?) = apply { values["name"] = v }
        fun category(v: String?) = apply { values["category"] = v }
        fun subcategory(v: String?) = apply { values["subcategory"] = v }
        fun series(v: String?) = apply { values["series"] = v }
        fun seriesId(v: String?) = apply { values["series_id"] = v }
        fun build() = Meta(values)
    }
}

class Search private constructor(val searchTerm: String?) {
    class Builder {
        private var searchTerm: String? = null
        fun searchTerm(v: String?) = apply { searchTerm = v }
        fun build() = Search(searchTerm)
    }
}

class TrafficSource private constructor(val values: Map<String, String?>) {
    class Builder {
        private val values = LinkedHashMap<String, String?>()
        fun source(v: String?) = apply { values["source"] = v }
        fun channel(v: String?) = apply { values["channel"] = v }
        fun `object`(v: String?) = apply { values["object"] = v }
        fun messageId(v: String?) = apply { values["message_id"] = v }
        fun build() = TrafficSource(values)
    }
}

class ViewImpContent private constructor(val values: Map<String, String?>) {
    class Builder {
        private val values = LinkedHashMap<String, String?>()
        fun impId(v: String?) = apply { values["imp_id"] = v }
        fun impProvider(v: String?) = apply { values["imp_provider"] = v }
        fun impType(v: String?) = apply { values["imp_type"] = v }
        fun impAreaOrdNum(v: String?) = apply { values["imp_area_ordnum"] = v }
        fun impOrdNum(v: String?) = apply { values["imp_ordnum"] = v }
        fun layer1(v: String?) = apply { values["layer1"] = v }
        fun layer2(v: String?) = apply { values["layer2"] = v }
        fun id(v: String?) = apply { values["id"] = v }
        fun type(v: String?) = apply { values["type"] = v }
        fun name(v: String?) = apply { values["name"] = v }
        fun build() = ViewImpContent(values)
    }
}

class ContentList<T> {
    val contents = ArrayList<T>()
    fun addContent(content: T) = apply { contents.add(content) }
}

/**
 * One log: [kind] 1 is an event, 2 a page view, 3 a view impression. Built with the setters, then
 * [track] hands it to the service tracker.
 */
class LogBuilder(val tracker: ServiceTracker, val actionName: String?, val kind: Int) {
    var section: String? = null
    var page: String? = null
    var pageMeta: Meta? = null
    var eventMeta: Meta? = null
    var search: Search? = null
    var click: Click? = null
    var viewImpContents: ContentList<ViewImpContent>? = null
    var customProps: Map<String, String>? = null
    var trafficSource: TrafficSource? = null

    fun section(v: String?) = apply { section = v }
    fun page(v: String?) = apply { page = v }
    fun pageMeta(v: Meta?) = apply { pageMeta = v }
    fun eventMeta(v: Meta?) = apply { eventMeta = v }
    fun search(v: Search?) = apply { search = v }
    fun click(v: Click?) = apply { click = v }
    fun viewImpContents(v: ContentList<ViewImpContent>?) = apply { viewImpContents = v }
    fun customProps(v: Map<String, String>?) = apply { customProps = v }
    fun trafficSource(v: TrafficSource?) = apply { trafficSource = v }

    fun track() {
        // The tracker's own props go under the log's.
        customProps = tracker.customProps + customProps.orEmpty()
        tracker.send(this)
    }
}
