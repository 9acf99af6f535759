/*
 * Exposes a single static int array of four entries for other code to read.
 */
package styleable;

public abstract class StyleableAttributes {
    // Attribute resource ids
    public static final int[] attributes = {2130968798, 2130968799, 2130968800, 2130968801};
}
