// Stand-in for the consent SDK: consent request parameters.
package consent;

public class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public String admobAppId;
    public Object consentDebugSettings;
}
