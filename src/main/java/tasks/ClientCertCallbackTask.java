package tasks;

import android.app.Activity;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Runs off the main thread (KeyChain blocks). Kind 8 answers a web page's client certificate
 * request with the key and chain of the alias the user picked.
 */
public final class ClientCertCallbackTask implements Runnable {
    public final Activity activity;
    public final String alias;
    public final ClientCertRequest request;
    public final int kind;

    public ClientCertCallbackTask(Activity activity, String alias, ClientCertRequest request, int kind) {
        this.activity = activity;
        this.alias = alias;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            PrivateKey key = KeyChain.getPrivateKey(activity, alias);
            X509Certificate[] chain = KeyChain.getCertificateChain(activity, alias);
            if (key == null || chain == null) {
                // The alias has no usable key: the page continues without a certificate.
                request.ignore();
                return;
            }
            request.proceed(key, chain);
        } catch (KeyChainException | InterruptedException e) {
            request.ignore();
        }
    }
}
