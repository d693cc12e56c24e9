/*
 * Receives Custom Tabs callback transactions on a binder thread, reads each one's arguments from
 * the Parcel and, for most codes, posts a Runnable to a main-looper Handler so the listener runs
 * on the main thread. Code 7 instead calls the listener on the binder thread, since its result
 * goes into the reply; unrecognised codes go to Binder's onTransact.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.StubEventRunnable;

import android.support.customtabs.ICustomTabsCallback;

/**
 * Binder that receives {@link ICustomTabsCallback} transactions and forwards them
 * to a {@link CustomTabsCallbackListener} on the main thread.
 */
public final class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {

    /**
     * The posted Runnables reach the listener through this field; when it is null, each
     * transaction is still read but nothing is posted.
     */
    public final CustomTabsCallbackListener callback;
    public final Handler handler;

    public CustomTabsCallbackStub(CustomTabsCallbackListener callback) {
        this.callback = callback;
        // Lets queryLocalInterface with this descriptor return this object itself within the same
        // process.
        attachInterface(this, ICustomTabsCallback.DESCRIPTOR);
        // Posted Runnables run on the main thread in the order they were posted.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Forwards the binder call to the listener
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        final String interfaceDescriptor = DESCRIPTOR;

        // Codes in this range must begin with the interface token; enforceInterface throws
        // SecurityException on a mismatch, before anything reaches the switch.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(interfaceDescriptor);
        }

        // This code is above the checked range, so it is answered with the descriptor without any
        // token check.
        if (code == 1598968902) {
            reply.writeString(interfaceDescriptor);
            return true;
        }
        // The highest checked code gets an exception-free reply holding 1 and never reaches the
        // listener.
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
        Handler h = handler;
        final CustomTabsCallbackListener stub = callback;
        switch (code) {
            case 2: {
                int eventType = data.readInt();
                // readTypedObject returns null when the sender wrote no Bundle, so listener extras
                // may be null.
                Bundle bundle = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new StubEventRunnable(eventType, bundle, this));
                }
                return true;
            }
            case 3: {
                String message = data.readString();
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new PostMessageRunnable(this, message, extras, 0));
                }
                return true;
            }
            case 4: {
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new NavigationEventRunnable(1, extras, this));
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                String message = data.readString();
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new PostMessageRunnable(this, message, extras, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                int relation = data.readInt();
                Uri origin = data.readTypedObject(Uri.CREATOR);
                // The flag travels as an int; any nonzero value, say 2, is true.
                boolean result = data.readInt() != 0;
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new RelationshipValidationRunnable(this, relation, origin, result, extras));
                }
                return true;
            }
            case 7: {
                String message = data.readString();
                Bundle args = data.readTypedObject(Bundle.CREATOR);
                // Runs synchronously on the binder thread, not posted, because the returned Bundle
                // must be written into reply.
                Bundle extraResult = stub == null ? null : stub.extraCallbackWithResult(message, args);
                reply.writeNoException();
                // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE; a null result is written as an absence
                // marker and reads back as null.
                reply.writeTypedObject(extraResult, 1);
                return true;
            }
            case 8: {
                int resize_width = data.readInt();
                int resize_height = data.readInt();
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new ActivityResizeRunnable(this, resize_width, resize_height, extras));
                }
                return true;
            }
            case 9: {
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new NavigationEventRunnable(2, extras, this));
                }
                return true;
            }
            case 10: {
                int left = data.readInt();
                int top = data.readInt();
                int right = data.readInt();
                int bottom = data.readInt();
                int window_state = data.readInt();
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new ActivityLayoutRunnable(this, left, top, right, bottom, window_state, extras));
                }
                return true;
            }
            case 11: {
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new NavigationEventRunnable(3, extras, this));
                }
                return true;
            }
            case 12: {
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                if (stub != null) {
                    h.post(new NavigationEventRunnable(0, extras, this));
                }
                return true;
            }
        }

        // Other codes are left to Binder, which returns false for ones it does not handle.
        return super.onTransact(code, data, reply, flags);
    }
}
