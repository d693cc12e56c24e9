package c.a.a;

import android.os.Build;

/** The running SDK version, for the generated key handling. */
public final class e {
    private e() {
    }

    public static int a() {
        return Build.VERSION.SDK_INT;
    }
}
