/*
 * Builds Google Mobile Ads requests: createBuilder sets the request agent and an AdMob extras
 * bundle on each builder, and buildRequest adds an ad string on top.
 */
package app.ads3;

import ads.RequestAgent;

import app.lantania.coroutine.BindingStrings;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {

    /**
     * Must be set before createBuilder runs, because its value field is read on every call.
     */
    public RequestAgent requestAgent;

    public final AdRequest.Builder createBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(this.requestAgent.value)
                .addNetworkExtrasBundle(
                        AdMobAdapter.class,
                        BindingStrings.createBundle(
                                "query_info_type", "requester_type_5"));
    }

    public final AdRequest buildRequest(String str) {

        // An empty string gives a request with no ad string; "abc" gives setAdString("abc"). A
        // null str throws, because isEmpty is called on it.
        return str.isEmpty() ?
                createBuilder().build() :
                createBuilder().setAdString(str).build();
    }
}
