/*
 * Reacts to lifecycle events of whatever owner it is added to, and the integer flag picks one
 * branch of a single switch. The target is cast to a different type in each branch. Some branches
 * remove themselves after one event or after ON_DESTROY, while others stay registered and react to
 * every event. Branch 0 reads a saved bundle of class names and creates each class by reflection.
 * The last branch keeps dialog fragments in step with a navigator's back stack and its pending
 * transitions.
 */
package app.lifecycle

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.z0
import ads3.RewardedAdManager
import app.hilt2.InflaterContextWrapper
import app.log.CrashlyticsLogger
import app.media.MediaTracker
import app.navigation2.CreatorItemBindingBase
import app.navigator.DialogNavigator
import app.ui.base2.BaseTrackingFragment
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor

/**
 * Lifecycle observer whose reaction to events is chosen by [flag]; [target] is the object
 * that reaction works on.
 */
class LifecycleObserverDispatcher(@JvmField val target: Any, @JvmField val flag: Int) : LifecycleEventObserver {

    /**
     * Holds the fragment only through a WeakReference, so this observer does not keep it
     * reachable. It pairs it with FLAG_PRESENTER, which selects branch 5.
     */
    constructor(presenter: BaseTrackingFragment) : this(WeakReference(presenter), FLAG_PRESENTER)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Runs only once, because every branch ends in break@flagSwitcher. The label gives all
        // branches, including the elvis exit in the ON_RESUME case, one common way out.
        flagSwitcher@ while (true) {
            when (this.flag) {
                0 -> {
                    target as FavoriteGenreViewHolder
                    // Only ON_CREATE is accepted as the first event, so this observer must be
                    // added before its owner is created.
                    if (event != Lifecycle.Event.ON_CREATE) {
                        throw AssertionError("Next event must be ON_CREATE")
                    }
                    // Unregisters before doing any work, so the branch runs at most once per
                    // owner, even if a later step throws.
                    source.lifecycle.removeObserver(this)
                    // A missing bundle under KEY means nothing was saved for restore, so it
                    // returns without creating anything.
                    val bundle: Bundle = target.savedStateRegistry.consumeRestoredState(KEY)
                            ?: return
                    val classes: List<String> = bundle.getStringArrayList(KEY_CLASSES)
                            ?: throw IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"")
                    for (className: String in classes) {
                        val clazz: Class<out CipherBuffers>
                        try {
                            // Passing false loads the class without running its static
                            // initializers. asSubclass throws ClassCastException when the class is
                            // not a CipherBuffers subtype.
                            clazz = Class.forName(className, false,
                                    LifecycleObserverDispatcher::class.java.getClassLoader())
                                    .asSubclass(CipherBuffers::class.java)
                        } catch (e: ClassNotFoundException) {
                            throw RuntimeException("Class $className wasn't found", e)
                        }

                        val constructor: Constructor<out CipherBuffers>
                        try {
                            // Only a no-argument constructor is looked up. It may be non-public,
                            // which is why setAccessible follows.
                            constructor = clazz.getDeclaredConstructor()
                        } catch (e: NoSuchMethodException) {
                            throw IllegalStateException(
                                    ("Class " + clazz.getSimpleName()
                                            + " must have default constructor in order to be automatically recreated"),
                                    e
                            )
                        }

                        constructor.setAccessible(true)
                        val `object`: CipherBuffers
                        try {
                            // Any failure while constructing is rethrown as a RuntimeException
                            // that carries the class name.
                            `object` = constructor.newInstance()
                        } catch (e: Exception) {
                            throw RuntimeException("Failed to instantiate $className", e)
                        }

                        // The owner type is checked once for each listed class, after that class
                        // has been created.
                        if (target !is ViewModelStoreOwner) {
                            throw IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $target")
                        }
                        val viewModelStore: ViewModelStore = target.viewModelStore
                        val savedStateRegistry = target.savedStateRegistry
                        val keys: Set<String> = viewModelStore.keys()
                        // Passes every stored ViewModel, together with the owner's registry and
                        // lifecycle, to z0.a. Keys whose lookup returns null are skipped.
                        for (key: String in keys) {
                            val viewModel = viewModelStore[key] ?: continue
                            z0.a(viewModel, savedStateRegistry, target.lifecycle)
                        }
                        // When the store holds no keys, nothing is requested for the next
                        // recreation.
                        if (!viewModelStore.keys().isEmpty()) {
                            savedStateRegistry.runOnNextRecreation()
                        }
                    }

                    break@flagSwitcher
                }

                // Stays registered, so every event marks the tracker inactive again.
                1 -> {
                    target as MediaTracker
                    target.setActive(false)
                    break@flagSwitcher
                }

                // Acts on the first event of any kind, then removes itself from the activity's
                // lifecycle, making it one-shot.
                2 -> {
                    target as ComponentActivity
                    target.ensureViewModelStore()
                    target.lifecycle.removeObserver(this)
                    break@flagSwitcher
                }

                // Every event other than ON_DESTROY is ignored. ON_DESTROY logs at DEBUG level and
                // then unregisters.
                3 -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        CrashlyticsLogger.log(Log.DEBUG, null, "observePurchases > ON_DESTROY")
                        target as LifecycleOwner
                        target.lifecycle.removeObserver(this)
                    }
                    break@flagSwitcher
                }

                4 -> {

                    when (event) {
                        // Removes itself from the source lifecycle and clears the manager's
                        // activity field, so the destroyed activity is no longer held there.
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                            (target as RewardedAdManager).activity = null
                            break@flagSwitcher
                        }

                        else -> {
                            break@flagSwitcher
                        }
                    }
                }

                // Once the presenter has been collected, get() returns null and ON_RESUME or
                // ON_PAUSE does nothing.
                5 -> {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            (target as WeakReference<*>).get()
                                    ?.let { comp -> (comp as BaseTrackingFragment).setVisibleToUser(true) }
                            break@flagSwitcher
                        }

                        Lifecycle.Event.ON_PAUSE -> {
                            (target as WeakReference<*>).get()
                                    ?.let { comp -> (comp as BaseTrackingFragment).setVisibleToUser(false) }
                            break@flagSwitcher
                        }

                        else -> {
                            break@flagSwitcher
                        }
                    }
                }

                // On ON_DESTROY, clears both wrapper fields. The observer is not removed here.
                6 -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        target as InflaterContextWrapper
                        target.BASE = null
                        target.INFLATER = null
                    }
                    break@flagSwitcher
                }

                else -> {
                    // Handles every flag value not matched above, including negative values and
                    // values above 6.
                    target as DialogNavigator
                    when (event) {
                        // Dialogs are matched to back-stack entries by fragment tag only.
                        Lifecycle.Event.ON_CREATE -> {
                            source as DialogFragment
                            // A dialog that is not on the back stack any more is dismissed
                            if (target.state().backStack.flow.value.none { it.tag == source.tag }) {
                                source.dismiss()
                            }
                            break@flagSwitcher
                        }

                        Lifecycle.Event.ON_RESUME -> {
                            source as DialogFragment
                            // Completes the newest pending transition whose tag matches. If none
                            // matches, the elvis breaks out before completeTransition is called.
                            target.state().completeTransition(target.state().pendingTransitions.flow.value.lastOrNull { it.tag == source.tag }
                                    ?: break@flagSwitcher)
                            break@flagSwitcher
                        }

                        Lifecycle.Event.ON_STOP -> {
                            source as DialogFragment
                            // A stop while the dialog is no longer showing is treated as a
                            // dismissal. A stop while it is still showing changes nothing.
                            if (!source.requireDialog().isShowing) {
                                val listBeforeDismiss: List<CreatorItemBindingBase> =
                                        target.state().backStack.flow.value
                                val indexForDismiss =
                                        listBeforeDismiss.indexOfLast { it.tag == source.tag }
                                val dialogForDismiss: CreatorItemBindingBase? =
                                        listBeforeDismiss.getOrNull(indexForDismiss)

                                // For a back stack of [A, B, C] with B dismissed, the index is 1
                                // and C is not B, so the message is logged and popDialog(1, B,
                                // false) runs. A non-empty stack with no matching entry also logs,
                                // but nothing is popped.
                                if (listBeforeDismiss.lastOrNull() != dialogForDismiss) {
                                    Log.i(
                                            "DialogFragmentNavigator",
                                            "Dialog $source was dismissed while it was not the top " + "of the back stack, popping all dialogs above this dismissed dialog"
                                    )
                                }
                                if (dialogForDismiss != null) {
                                    target.popDialog(
                                            indexForDismiss,
                                            dialogForDismiss, false
                                    )
                                }
                            }
                            break@flagSwitcher
                        }

                        // Completes a matching pending transition if one exists, then detaches
                        // from the dialog, so this branch sees no further events from that
                        // fragment.
                        Lifecycle.Event.ON_DESTROY -> {
                            source as DialogFragment
                            val entry = target.state().pendingTransitions.flow.value.lastOrNull { it.tag == source.tag }
                            if (entry != null) {
                                target.state().completeTransition(entry)
                            }
                            source.lifecycle.removeObserver(this)
                            break@flagSwitcher
                        }

                        else -> {
                            break@flagSwitcher
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matches the flag branch that unwraps the WeakReference created by the secondary
         * constructor.
         */
        const val FLAG_PRESENTER = 5
        /**
         * Both keys are used only in branch 0, to read the restored bundle and its list of class
         * names.
         */
        const val KEY: String = "androidx.savedstate.Restarter"
        const val KEY_CLASSES: String = "classes_to_restore"
    }
}
