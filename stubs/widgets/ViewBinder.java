// Stand-in for a view-binding helper (only cast here).
package widgets;

public class ViewBinder {
}
