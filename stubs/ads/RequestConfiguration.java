// Stand-in for the Google Mobile Ads SDK: request configuration (-1 = unset).
package ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1, tagForUnderAgeOfConsent = -1;
}
