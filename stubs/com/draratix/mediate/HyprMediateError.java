// Stand-in for the rewarded-video mediation SDK's error (the SDK is not served): its type, title
// and description.
package com.draratix.mediate;

public class HyprMediateError {
    public enum ErrorType { AD_ERROR, REWARD_ERROR }

    private final ErrorType errorType;
    private final String errorTitle;
    private final String errorDescription;

    public HyprMediateError(ErrorType errorType, String errorTitle, String errorDescription) {
        this.errorType = errorType;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    public ErrorType errorType() {
        return errorType;
    }

    public String errorTitle() {
        return errorTitle;
    }

    public String errorDescription() {
        return errorDescription;
    }
}
