/*
 * Login kind constants, each one more than the last: 0, 1 and 2.
 */
package com.lantania.data;

public interface LoginService {
    int TAPAS = 0;
    int GOOGLE = TAPAS + 1;
    int FACEBOOK = GOOGLE + 1;
}
