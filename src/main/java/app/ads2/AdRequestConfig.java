/*
 * Immutable holder for the settings of one ad request: unit id, format, network name, SDK version
 * and timeout.
 */
package app.ads2;

public final class AdRequestConfig {
    public final String adUnitId;
    public final String adFormat;
    public final String networkName;
    public final String sdkVersion;
    /**
     * The timeout is a boxed Integer, so it may be null when no timeout is given.
     */
    public final Integer timeoutSeconds;

    public AdRequestConfig(
            String adUnitId,
            String adFormat,
            String networkName,
            String sdkVersion,
            Integer timeoutSeconds
    ) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.networkName = networkName;
        this.sdkVersion = sdkVersion;
        this.timeoutSeconds = timeoutSeconds;
    }
}
