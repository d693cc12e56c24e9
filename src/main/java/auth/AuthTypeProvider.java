/*
 * Declares one method through which implementers report their AuthType value.
 */
package auth;

import com.lantania.model.auth.AuthType;

public interface AuthTypeProvider {
    AuthType getAuthType();
}
