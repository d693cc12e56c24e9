// Stand-in for the Tapjoy offer-wall SDK (not served): connecting and setting the user id succeed,
// but no placement ever has content to show. Written from the project's callers.
package com.tapjoy;

public class TJPrivacyPolicy {
    private TJStatus userConsent = TJStatus.UNKNOWN;
    private TJStatus subjectToGDPR = TJStatus.UNKNOWN;
    private TJStatus belowConsentAge = TJStatus.UNKNOWN;
    private String usPrivacy;

    public TJStatus getUserConsent() {
        return userConsent;
    }

    public void setUserConsent(TJStatus status) {
        this.userConsent = status;
    }

    public TJStatus getSubjectToGDPR() {
        return subjectToGDPR;
    }

    public void setSubjectToGDPR(TJStatus status) {
        this.subjectToGDPR = status;
    }

    public TJStatus getBelowConsentAge() {
        return belowConsentAge;
    }

    public void setBelowConsentAge(TJStatus status) {
        this.belowConsentAge = status;
    }

    public String getUSPrivacy() {
        return usPrivacy;
    }

    public void setUSPrivacy(String privacy) {
        this.usPrivacy = privacy;
    }
}
