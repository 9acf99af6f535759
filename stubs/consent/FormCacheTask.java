// Stand-in for the consent SDK: stores a loaded form on its loader.
package consent;

public class FormCacheTask implements Runnable {
    public final FormLoader loader;
    public final LoadedForm form;

    public FormCacheTask(FormLoader loader, int kind, LoadedForm form) {
        this.loader = loader;
        this.form = form;
    }

    @Override
    public void run() {
        loader.current.set(form);
    }
}
