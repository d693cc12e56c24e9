/*
 * Memberless annotation with default class retention, so reflection cannot see it at runtime.
 */
package app.serialization.marker;

public @interface ApplicationComponent {
}
