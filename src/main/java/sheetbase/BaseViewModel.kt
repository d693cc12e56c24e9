package sheetbase

/** The sheets' view model base: the app's BaseViewModel (status, toasts, directions). */
typealias BaseViewModel = com.lantania.base.BaseViewModel
