package analytics

/**
 * Position of a tracked item: its order within its area and the area's order on the page.
 */
interface TiaraProperties {
    val ordNum: Int?
    val areaOrdNum: Int?
}
