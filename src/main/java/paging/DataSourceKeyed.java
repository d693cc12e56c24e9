/*
 * Contract for objects that expose a string key naming their data source.
 */
package paging;

public interface DataSourceKeyed {

   String getDataSourceKey();
}
