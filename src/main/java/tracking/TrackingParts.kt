package tracking

/** The item that an event is about: Tiara's event meta. */
typealias TrackingItem = analytics.EventMeta

/** What a view impression showed. */
typealias TrackingTag = analytics.ViewImpression

/** The layers and position of a click. */
typealias TrackingDimension = analytics.TiaraClickData

/** The meta of the page that the event happened on. */
typealias TrackingCount = analytics.PageMeta
