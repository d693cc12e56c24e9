/*
 * Dispatches on kind, from 0 to 28 plus a default, and casts the two captured values to the types
 * that branch needs. A kind paired with the wrong values therefore fails with ClassCastException
 * only when invoke runs. The branches set a Compose state flag before a callback, build serial
 * descriptors, format request messages, release a shared network callback or broadcast receiver
 * once its last listener is gone, and search a Compose slot table for an object. Others send a
 * feedback email or forward to data store writers and lazy storage initializers.
 */
package app.coroutines3;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.appcompat.app.ConstraintBroadcastReceiver;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotTableKt;

import com.braze.enums.DataStoreKey;
import com.braze.models.response.ApiResponse;
import com.braze.requests.ApiRequest;
import com.braze.requests.QueuedRequest;
import com.braze.requests.framework.RequestResult;
import com.braze.requests.framework.queue.RequestQueue;
import com.braze.storage.ConfigStorage;
import com.braze.storage.DataStoreProvider;
import com.braze.storage.DeviceStorage;
import com.braze.storage.EventStorage;
import com.braze.storage.KeySetStorage;
import com.braze.storage.MessageStorage;
import com.braze.storage.PreferenceMigration;
import com.braze.storage.PushStorage;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.storage.SessionStorage;
import com.braze.storage.TriggerStorage;
import com.braze.storage.UserStorage;
import com.lantania.auth.SessionState;
import com.lantania.auth.SessionStateKt;
import com.lantania.data.EmailType;
import com.lantania.extensions.IntentExtensionsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.constraints.ReceiverTrackerLog;
import app.lambda.LambdaDispatcher;
import app.resources13.SelectionUtils;
import app.serial.builders.DescriptorBuilder;
import app.serial.builders.DescriptorBuilderAction;
import app.serial.builders.EnumDescriptorHolder;
import app.serial.descriptors.SerialDescriptor;
import app.serial.descriptors.SerialKindFamily;
import app.serial.descriptors.SerialKindStructure;
import app.serial.generated.EnumSerialDescriptor;
import app.serial.generated.PluginGeneratedSerialDescriptor;
import collections.CollectionUtils;
import collections.EmptyList;
import app.serialization.marker.Unit;
import flows.ValueCollector;
import kotlin.jvm.functions.Function0;
import hilt.Preconditions2;
import app.dispatch3.DispatchFunction;
import prefstore.PreferenceFile;
import tooling.SlotMatch;
import tooling.SlotSearchInput;
import tooling.SlotSearchResult;
import work.Logger2;
import work.controllers.ReceiverListener;
import work.controllers.ReceiverRegistration;
import work.network.LogTags;
import work.network.NetworkCallbackRegistry;
import work.trackers.BroadcastTracker;

/**
 * Runs one of several deferred actions, selected by kind, on its two captured values.
 */
public final /* synthetic */ class MultiActionRunnable implements Function0 {
    /**
     * kind must match one of the cases in invoke. first and second are stored as given and are
     * cast only when invoke runs.
     */
    public MultiActionRunnable(final int i, final Object obj, final Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final Object first;
    public final Object second;
    public final int kind;

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            // The state is set to true before the callback runs, so a callback that reads it
            // already sees true.
            case 0:
                {
                    Function0 function0 = (Function0) this.first;
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                    function0.invoke();
                    return Unit.INSTANCE;
                }
            // Builds a CLASS-kind descriptor named by the first value, with no type parameters.
            // Its elements are added by a DescriptorBuilderAction of kind 0 over the captured
            // builder.
            case 1:
                {
                    String str = (String) this.first;
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) this.second;
                    return Preconditions2.buildSerialDescriptor(str, SerialKindStructure.CLASS, new SerialDescriptor[0], new DescriptorBuilderAction(descriptorBuilder, 0));
                }
            // Kinds 2 to 4, like kind 6, only hand a request and its response, JSON object, JSON
            // array or queued result to a message helper and return the result.
            case 2:
                return ApiRequest.responseMessage((ApiRequest) this.first, (ApiResponse) this.second);
            case 3:
                return ApiRequest.jsonObjectMessage((ApiRequest) this.first, (JSONObject) this.second);
            case 4:
                return ApiRequest.jsonArrayMessage((ApiRequest) this.first, (JSONArray) this.second);
            // Detaches one dispatcher from the shared network callback. The removal and the
            // emptiness check both run under NetworkCallbackRegistry.lock, so no other
            // registration can happen between the check and the unregister.
            case 5:
                {
                    LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    synchronized (NetworkCallbackRegistry.lock) {
                        Map callbacks = NetworkCallbackRegistry.callbacks;
                        callbacks.remove(lambdaDispatcher);
                        // The shared callback is unregistered only once the last dispatcher is
                        // gone. The cached network, the capabilities and the registered flag are
                        // cleared at the same moment, so no cached value outlives the
                        // registration.
                        if (callbacks.isEmpty()) {
                            Logger2.getLogger().debug(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                            NetworkCallbackRegistry.lastCapabilities = null;
                            NetworkCallbackRegistry.lastNetwork = null;
                            NetworkCallbackRegistry.isRegistered = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                return RequestQueue.resultMessage((QueuedRequest) this.first, (RequestResult) this.second);
            // Returns the composition scopes that lead to where the target sits in the composer's
            // slot table, or an empty list if the target is not found.
            case 7:
                {
                    SlotSearchInput slotSearchInput = (SlotSearchInput) this.first;
                    Object target = this.second;
                    ComposerImpl composer = slotSearchInput.composer;
                    SlotTable slotTable = composer.slotTable;
                    SlotReader reader = slotTable.openReader();
                    SlotMatch slotMatch;
                    // The reader is closed in finally, so an exception in the middle of the scan
                    // does not leave it open.
                    try {
                        int groupIndex = 0;
                        // Looks for the first group whose object key or one of whose slots holds the target.
                        search: while (true) {
                            int groupsSize = slotTable.groupsSize;
                            slotMatch = null;
                            if (groupIndex >= groupsSize) {
                                break;
                            }
                            checkKey: {
                                // A group whose object key matches gives a match with a null slot.
                                // If the key does not match, or the group has no key, the group's
                                // slots are scanned instead. Matching is by identity, and a
                                // RememberObserverHolder also matches when its wrapped value is
                                // the target.
                                if (reader.hasObjectKey(groupIndex)) {
                                    Object key = reader.groupObjectKey(groupIndex);
                                    if (key != target) {
                                        RememberObserverHolder holder;
                                        if (key instanceof RememberObserverHolder) {
                                            holder = (RememberObserverHolder) key;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.wrapped : null) != target) {
                                            break checkKey;
                                        }
                                    }
                                    slotMatch = new SlotMatch(groupIndex, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = SlotTableKt.slotAnchor(groupIndex, groups);
                            int nextGroup = groupIndex + 1;
                            // The slots run from this group's slotAnchor up to the value at offset
                            // 4 of the next group's five-int record, or up to slotsSize for the
                            // last group. For example, a start of 10 and a next value of 13 give
                            // three slots, at indices 0 to 2.
                            int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - slotStart;
                            int slotIndex = 0;
                            while (slotIndex < slotCount) {
                                Object value = reader.groupGet(groupIndex, slotIndex);
                                if (value != target) {
                                    RememberObserverHolder holder;
                                    if (value instanceof RememberObserverHolder) {
                                        holder = (RememberObserverHolder) value;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.wrapped : null) != target) {
                                        slotIndex++;
                                        continue;
                                    }
                                }
                                // break search leaves both loops at the first matching slot, so
                                // later groups are never examined.
                                slotMatch = new SlotMatch(groupIndex, slotIndex);
                                break search;
                            }
                            groupIndex = nextGroup;
                        }
                    } finally {
                        reader.close();
                    }
                    List emptyList;
                    if (slotMatch != null) {
                        int groupIndex2 = slotMatch.group;
                        Integer num = slotMatch.slot;
                        // A second reader is opened because the first one is already closed.
                        // collectParentScopes receives the matched group and the slot, which is
                        // null for a key match.
                        SlotReader reader2 = slotTable.openReader();
                        ArrayList collectParentScopes;
                        try {
                            collectParentScopes = SelectionUtils.collectParentScopes(reader2, groupIndex2, num);
                        } finally {
                            reader2.close();
                        }
                        // The composer's current scopes come first, followed by the parent scopes
                        // found for the match.
                        emptyList = CollectionUtils.plus(composer.currentScopes(), collectParentScopes);
                    } else {
                        emptyList = EmptyList.INSTANCE;
                    }
                    return new SlotSearchResult(emptyList);
                }
            case 8:
                {
                    ReceiverRegistration r = (ReceiverRegistration) this.first;
                    ReceiverListener receiver = (ReceiverListener) this.second;
                    BroadcastTracker broadcastTracker = r.tracker;
                    synchronized (broadcastTracker.lock) {
                        Object obj2 = broadcastTracker.listeners;
                        // The receiver is unregistered only when remove actually dropped this
                        // listener and the set is now empty. Removing a listener that was never
                        // added therefore does not unregister a second time.
                        if (((LinkedHashSet) obj2).remove(receiver) && ((LinkedHashSet) obj2).isEmpty()) {
                            Logger2.getLogger().debug(ReceiverTrackerLog.TAG, broadcastTracker.getClass().getSimpleName() + ": unregistering receiver");
                            broadcastTracker.context.unregisterReceiver((ConstraintBroadcastReceiver) broadcastTracker.receiver);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Context context = (Context) this.first;
                    MutableState state = (MutableState) this.second;
                    // The user id is read from the session state when the action runs, not when it
                    // was created, so the email carries the id of the current session.
                    IntentExtensionsKt.sendEmail(context, EmailType.FEEDBACK, SessionStateKt.userId((SessionState) state.getValue()));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    EnumDescriptorHolder enumDescriptorHolder = (EnumDescriptorHolder) this.first;
                    String serialName = (String) this.second;
                    PluginGeneratedSerialDescriptor enumSerialDescriptor = (EnumSerialDescriptor) enumDescriptorHolder.descriptor;
                    // A descriptor the holder already has is returned as it is. Otherwise a new
                    // one is built with the enum constants as elements, named by name() in array
                    // order. Constants A and B under serialName s give a descriptor s with
                    // elements A and B, each added with false.
                    if (enumSerialDescriptor == null) {
                        Enum[] values = (Enum[]) enumDescriptorHolder.values;
                        enumSerialDescriptor = new EnumSerialDescriptor(serialName, values.length);
                        for (Enum value : values) {
                            enumSerialDescriptor.addElement(value.name(), false);
                        }
                    }
                    return enumSerialDescriptor;
                }
            case 11:
                {
                    String str2 = (String) this.first;
                    EnumDescriptorHolder enumDescriptorHolder2 = (EnumDescriptorHolder) this.second;
                    // Builds an ENUM-kind descriptor with no type parameters. Its body is a
                    // DispatchFunction of kind 13 over the holder.
                    return Preconditions2.buildSerialDescriptor(str2, SerialKindFamily.ENUM, new SerialDescriptor[0], new DispatchFunction(enumDescriptorHolder2, 13));
                }
            // Kinds 12 to 17 and 19 pass a key and a typed value, or a provider and a key name, to
            // the data store helpers. The boxed value must match the helper's type.
            case 12:
                return DataStoreProvider.putBoolean((DataStoreKey) this.first, (Boolean) this.second);
            case 13:
                return DataStoreProvider.putLong((DataStoreKey) this.first, (Long) this.second);
            case 14:
                return DataStoreProvider.putString((DataStoreKey) this.first, (String) this.second);
            case 15:
                return DataStoreProvider.observeKey((DataStoreProvider) this.first, (String) this.second);
            case 16:
                return DataStoreProvider.putInt((DataStoreKey) this.first, (Integer) this.second);
            case 17:
                return DataStoreProvider.putFloat((DataStoreKey) this.first, (Float) this.second);
            case 18:
                return ((DataStoreProvider.Companion) null).observe((String) this.first, (ValueCollector) this.second);
            case 19:
                return ServerConfigDataStoreProvider$Companion.putStringList((DataStoreKey) this.first, (ArrayList) this.second);
            // Kinds 20 to 28 call each storage's initLazy with the context and the storage object.
            // The exception is kind 27, which passes an untyped first value and a PreferenceFile.
            case 20:
                return UserStorage.initLazy((Context) this.first, (UserStorage) this.second);
            case 21:
                return SessionStorage.initLazy((Context) this.first, (SessionStorage) this.second);
            case 22:
                return EventStorage.initLazy((Context) this.first, (EventStorage) this.second);
            case 23:
                return DeviceStorage.initLazy((Context) this.first, (DeviceStorage) this.second);
            case 24:
                return TriggerStorage.initLazy((Context) this.first, (TriggerStorage) this.second);
            case 25:
                return PushStorage.initLazy((Context) this.first, (PushStorage) this.second);
            case 26:
                return MessageStorage.initLazy((Context) this.first, (MessageStorage) this.second);
            case 27:
                return PreferenceMigration.initLazy(this.first, (PreferenceFile) this.second);
            case 28:
                return ConfigStorage.initLazy((Context) this.first, (ConfigStorage) this.second);
            // Kind 29 and any kind not listed above, including negative ones, arrive here. Both
            // values must then be Sets, or the casts throw.
            default:
                return KeySetStorage.initLazy((Set) this.first, (Set) this.second);
        }
    }
}
