// Stand-in for the consent SDK: the form loader; current holds the cached form.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference current = new AtomicReference();
    public ValueProvider resources = FormResources::new;
    public Factory componentFactory = FormComponent::new;

    public interface Factory {
        Object create();
    }
}
