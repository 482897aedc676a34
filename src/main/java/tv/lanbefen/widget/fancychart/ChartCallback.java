/*
 * Callback contract for reporting which chart item a user selected.
 */
package tv.lanbefen.widget.fancychart;

public interface ChartCallback {
	public void onItemSelected(ChartItem item);
}
