package ch.epfl.xchange.gui;

/**
 * Implemented by views that redraw themselves from data held by the application object.
 */
public interface DataRefresher {
	/**
	 * Causes a refresh of all visible items. Refreshed bundle should be taken
	 * from application object.
	 */
	public void refreshData();
}
