// Stand-in for Fabric Answers (not served by any registry): it sends nothing and writes the
// events it is given to the Android log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    /** Records a purchase. */
    public void logPurchase(PurchaseEvent event) {
        Log.i("Answers", String.valueOf(event));
    }
}
