package ads3;

import com.lantania.exception.TapasException;
import com.tapjoy.TJConnectListener;

import app.serialization.marker.c0_2;
import app.serialization.marker.n_2;
import app.serialization.marker.o_2;

import fj.t1_2;

import coroutines.m;

public final class TapjoyConnectListener extends TJConnectListener {
    public final m continuation;

    public TapjoyConnectListener(m continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConnectFailure(int code, String message) {
        super.onConnectFailure(code, message);
        m continuation = this.continuation;
        // Resumes only while isActive() is true, so a late callback is ignored. Example: code 2
        // yields the message "...(code = 2) : " followed by the SDK message.
        if (continuation.isActive()) {
            n_2 failure = t1_2.p(new TapasException(code, "Tapjoy.connect#onConnectFailure(code = " + code + ") : " + message));
            continuation.resumeWith(new o_2(failure));
        }
    }

    @Override
    public void onConnectSuccess() {
        m continuation = this.continuation;
        // The same isActive() guard applies to success, so this callback never resumes when it is
        // false.
        if (continuation.isActive()) {
            continuation.resumeWith(new o_2(c0_2.a));
        }
    }
}
