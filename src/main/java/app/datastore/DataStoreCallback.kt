/*
 * Supplies the two callbacks that DataStoreHolder passes to DataStoreConfig, chosen by variant.
 * Variant 0 logs a CorruptionException with the owner's store name and the process id, then
 * returns a fresh PreferencesSnapshot as the replacement. Any other variant takes a Context and
 * builds the migrations for the owner's store.
 */
package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import collections.CollectionHelpers
import prefdata.PreferencesSnapshot
import preferences.DataStoreFactory

class DataStoreCallback(
    val owner: DataStoreHolder,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                // The cast assumes variant 0 only ever receives a CorruptionException; any other
                // input throws ClassCastException here.
                val exception = input as CorruptionException
                Log.w(
                    DataStoreHolder::class.simpleName,
                    "CorruptionException in ${owner.storeName} DataStore running in process ${Process.myPid()}",
                    exception
                )
                PreferencesSnapshot(true)
            }
            else -> {
                val context = input as Context
                CollectionHelpers.toSingle(
                    DataStoreFactory.create(
                        context,
                        owner.storeName,
                        DataStoreFactory.DEFAULT_PRODUCER
                    )
                )
            }
        }
    }
}
