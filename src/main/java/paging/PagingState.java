/*
 * Paging source that also reports its load type and whether no more data remains.
 */
package paging;

import com.lantania.model.DataLoadType;

public interface PagingState extends KeyedPagingSource {

   DataLoadType getDataLoadType();

   boolean getNoMoreData();
}
