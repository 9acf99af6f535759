// Stand-in for the consent SDK: the form's providers (unset here).
package consent;

public class ConsentGraph {
    public ValueProvider contextProvider, settingsProvider, storeProvider, executorProvider, handlerProvider;
}
