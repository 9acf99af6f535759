// Stand-in for the marker type of objects a reflective proxy forwards to.
package base;

public interface DelegateTarget {
}
