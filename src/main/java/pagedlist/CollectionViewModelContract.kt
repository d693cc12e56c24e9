package pagedlist

/** The header row that the transaction list keeps at index 0 (the adapter shows the ink balance there). */
object CollectionViewModelContract
