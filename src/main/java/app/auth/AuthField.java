/*
 * Two credential field constants, EMAIL and PASSWORD, numbered for switches in AuthTypeSwitchMaps.
 */
package app.auth;

public enum AuthField {
    EMAIL, PASSWORD;
}
