// Stand-in for the consent SDK: the consent-info answer.
package consentinfo;

import consentstatus.RequirementStatus;

public class ConsentResult {
    public final RequirementStatus status;

    public ConsentResult(RequirementStatus status) {
        this.status = status;
    }
}
