// Stand-in for the consent SDK: holds the form resources.
package holders;

import consent.FormResources;

public class InstanceHolder {
    public InstanceHolder(FormResources value) {
    }
}
