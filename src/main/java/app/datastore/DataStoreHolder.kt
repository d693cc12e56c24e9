/*
 * Owns one named preferences store per instance. The constructor wires a DataStoreCallback
 * corruption handler, a migrations producer and a new coroutine scope into a DataStoreConfig, then
 * resolves the store from the Context straight away. runUpdate later runs callbacks bound to this
 * holder through CoroutineLauncher.blockOn.
 */
package app.datastore

import android.content.Context
import app.factory.CorruptionHandler
import app.reflect.PropertyBase
import auth.ContinuationLambda
import coroutines.CoroutineLauncher
import coroutines.DispatchersHolder
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.c_2
import kotlin.jvm.internal.v_2
import preferences.DataStoreConfig
import scheduling.CoroutineContextType
import scheduling.SchedulerContexts
import storage.PreferenceStore

class DataStoreHolder(
    context: Context,
    val storeName: String
) {
    val threadLocal = ThreadLocal<Any>()
    val dataStore: PreferenceStore

    init {
        // Both callbacks keep a reference to this before dataStore is assigned. They only read
        // storeName, which the constructor has already set.
        val corruptionHandler = CorruptionHandler(DataStoreCallback(this, 0))
        val migrationsProducer = DataStoreCallback(this, 1)
        val dispatcher: CoroutineContextType = DispatchersHolder.dispatcher
        // The scope combines SchedulerContexts.DEFAULT with a job of its own.
        val scope = CoroutineLauncher.createScope(
            SchedulerContexts.DEFAULT.plus(CoroutineLauncher.newJob()))
        dataStore = DataStoreConfig(
            storeName,
            corruptionHandler,
            migrationsProducer,
            scope).getValue(context, dataStoreProperties[0])
    }

    fun runUpdate(callback: (Any?) -> Any?) {
        CoroutineLauncher.blockOn(EmptyCoroutineContext,
            ContinuationLambda(this, callback, null, 10))
    }

    companion object {
        @JvmField
        val dataStoreProperties: Array<PropertyBase> = arrayOf(
            v_2(c_2.NO_RECEIVER, DataStoreHolder::class.java, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)
        )
    }
}
