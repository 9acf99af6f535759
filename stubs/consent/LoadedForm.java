// Stand-in for the consent SDK: a loaded consent form.
package consent;

public class LoadedForm {
    public boolean cached;
}
