package vn

/**
 * The application graph as com.lantania.init.BrazeInitializer looks it up (EntryPointAccessors):
 * the lookup only checks that the graph is there; nothing is read from it.
 */
interface BrazeEntryPoint
