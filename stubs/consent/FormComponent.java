// Stand-in for the consent SDK: the form component.
package consent;

public class FormComponent {
    public final ConsentGraph graph = new ConsentGraph();
}
