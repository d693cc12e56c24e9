/*
 * Keeps a Uri, a String and a selector. invoke() passes both, Uri first, to b_2.a for selector 0
 * or to the in-app message web view listener call for any other value.
 */
package app.braze.events;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class UriStringSupplier implements Function0 {
    public final Uri uri;
    public final String name;
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * The selector is the last constructor argument, though the constructor assigns it first.
     */
    public UriStringSupplier(Uri uri, String name, int selector) {
        this.selector = selector;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.b_2.a(this.uri, this.name);
            default:
                return DefaultInAppMessageWebViewClientListener.g(this.uri, this.name);
        }
    }
}
