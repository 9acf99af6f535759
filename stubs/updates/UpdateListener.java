// Stand-in for the consent SDK: the consent-info update success listener.
package updates;

public interface UpdateListener {
    void onConsentInfoUpdateSuccess();
}
