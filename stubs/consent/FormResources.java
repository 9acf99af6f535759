// Stand-in for the consent SDK: the form's resources.
package consent;

public class FormResources {
}
