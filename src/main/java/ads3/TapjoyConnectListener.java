package ads3;

import com.lantania.exception.TapasException;
import com.tapjoy.TJConnectListener;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class TapjoyConnectListener extends TJConnectListener {
    public final CancellableContinuation<Result<Unit>> continuation;

    public TapjoyConnectListener(CancellableContinuation<Result<Unit>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onConnectFailure(int code, String message) {
        super.onConnectFailure(code, message);
        // Resumes only while the wait is active, so a late callback is ignored. Example: code 2
        // yields the message "...(code = 2) : " followed by the SDK message.
        OfferWallManager.resumeConnect(this.continuation, new TapasException(code, "Tapjoy.connect#onConnectFailure(code = " + code + ") : " + message));
    }

    @Override
    public void onConnectSuccess() {
        // The same isActive() guard applies to success, so this callback never resumes when it is
        // false.
        OfferWallManager.resumeConnect(this.continuation, null);
    }
}
