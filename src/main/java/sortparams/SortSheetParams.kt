package sortparams

/** The sort sheet's parameters (the creator list names them so). */
typealias SortSheetParams = sortsheet.SortParams
