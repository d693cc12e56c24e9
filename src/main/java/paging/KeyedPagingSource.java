/*
 * Marker interface that adds nothing beyond the data source key from DataSourceKeyed.
 */
package paging;

public interface KeyedPagingSource extends DataSourceKeyed {
}
