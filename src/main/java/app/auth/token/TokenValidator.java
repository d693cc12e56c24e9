/*
 * Decides whether a stored token record still has at least an hour of validity left, comparing its
 * issue time plus its ttl against the current time in seconds.
 */
package app.auth.token;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import clock.Clock;
import tokenstore.TokenRecord;

public final class TokenValidator {

    public static final long lifetimeSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public final Clock clock;

    public TokenValidator(Clock clock) {
        this.clock = clock;
    }

    // A record counts as expired when it has no token or expires within lifetimeSeconds from now.
    public final boolean isExpired(TokenRecord record) {
        String token = record.token;
        if (!TextUtils.isEmpty(token)) {
            long expiresAt = record.ttlSeconds + record.issuedAt;
            TimeUnit unit = TimeUnit.MILLISECONDS;

            clock.getClass();

            long currentTimeSeconds = unit.toSeconds(System.currentTimeMillis());
            // With issuedAt 1000 and ttlSeconds 5000, expiresAt is 6000: at a current time of 2000
            // the bound is 5600, so not expired; at 3000 it is 6600, so expired.
            if (expiresAt >= currentTimeSeconds + lifetimeSeconds) {
                return false;
            }
        }
        return true;
    }
}
