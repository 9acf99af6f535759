// Stand-in for the consent SDK: whether a consent form is required.
package consentstatus;

public enum RequirementStatus {
    NOT_REQUIRED, REQUIRED
}
