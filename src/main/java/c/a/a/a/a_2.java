package c.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds the intent of a generated activity class (its extras and flags) and starts it.
 */
public abstract class a_2<I extends a_2<I>> {
    protected final Context context;
    protected final Intent intent;

    public a_2(Context context, Class<?> clazz) {
        this.context = context;
        this.intent = new Intent(context, clazz);
    }

    @SuppressWarnings("unchecked")
    public I flags(int flags) {
        intent.setFlags(flags);
        return (I) this;
    }

    @SuppressWarnings("unchecked")
    public I extra(String name, Parcelable value) {
        intent.putExtra(name, value);
        return (I) this;
    }

    @SuppressWarnings("unchecked")
    public I extra(String name, Serializable value) {
        intent.putExtra(name, value);
        return (I) this;
    }

    public Intent get() {
        return intent;
    }

    public void start() {
        context.startActivity(intent);
    }

    /** Without an activity as context the result can't come back: it starts as a plain start. */
    public void startForResult(int requestCode) {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode, (Bundle) null);
        } else {
            context.startActivity(intent);
        }
    }
}
