/*
 * Drives loading and navigation. LoadEvents reads each followed feed in the background and hands
 * the combined events to ApplicationObject, which stores them and refreshes the registered views.
 * A new task runs on create, on the refresh item, and whenever a result comes back from the
 * activity started with the settings item. A list tap reaches onItemSelected with the event's hash
 * as a string: the detail pane shows it in place when the layout has one, otherwise
 * DetailPortraitActivity is started with the hash as its extra.
 */
package ch.epfl.xchange.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import ch.epfl.xchange.ApplicationObject;
import ch.epfl.xchange.EventDescription;
import ch.epfl.xchange.R;
import ch.epfl.xchange.Section;
import ch.epfl.xchange.utils.Helper;
import ch.epfl.xchange.utils.RssParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;

/**
 * The launcher activity: the event list, and in landscape the detail of the chosen event beside it.
 * It loads the followed sections' feeds when it starts, on refresh and when the section chooser
 * closes.
 */
public class MainActivity extends Activity implements MyListFragment.OnItemSelectedListener {
	private final static String DEBUG_NAME = "Main Activity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		// A fresh task each time, because an AsyncTask instance can be executed only once.
		new LoadEvents().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.settings:
			startActivityForResult(new Intent(this, SettingsActivity.class), 0);
			return true;
		case R.id.refresh:
			new LoadEvents().execute();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reloads regardless of request code or result, so leaving the chooser with back, which yields
	 * RESULT_CANCELED, still applies the new selection.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The section chooser has closed.
		new LoadEvents().execute();
	}

	@Override
	public void onItemSelected(String hash) {
		DetailFragment details = (DetailFragment) getFragmentManager().findFragmentById(R.id.detailFragment);
		// Only the landscape layout holds the detail beside the list.
		if (details != null && details.isInLayout()) {
			// Parsed back to the int hashCode by which the vault finds the event.
			details.populateWebView(Integer.parseInt(hash));
		} else {
			Intent intent = new Intent(this, DetailPortraitActivity.class);
			intent.putExtra(DetailPortraitActivity.EXTRA_URL, hash);
			startActivity(intent);
		}
	}

	/**
	 * Reads each followed section's feed off the UI thread, then puts the events in the vault. A
	 * feed that can't be read shows the no-connection notice; the others still load.
	 */
	private class LoadEvents extends AsyncTask<Void, Void, List<EventDescription>> {
		/**
		 * Set on the background thread and read in onPostExecute, which AsyncTask runs after
		 * doInBackground. Each load uses its own task, so the flag never carries over between
		 * loads.
		 */
		private boolean connectionFailed = false;

		@Override
		protected List<EventDescription> doInBackground(Void... params) {
			List<EventDescription> events = new ArrayList<EventDescription>();
			for (Section section : Helper.getFollowedSections(MainActivity.this)) {
				try {
					events.addAll(RssParser.parse(Jsoup.connect(section.getEventFeedURL())
							.parser(Parser.xmlParser()).get(), section.hashCode()));
				} catch (IOException e) {
					Log.e(DEBUG_NAME, "Could not load the feed of " + section.getName(), e);
					connectionFailed = true;
				}
			}
			return events;
		}

		@Override
		protected void onPostExecute(List<EventDescription> events) {
			((ApplicationObject) getApplication()).setEventDescriptions(events);
			if (connectionFailed) {
				((MyListFragment) getFragmentManager().findFragmentById(R.id.listFragment))
						.updateNotificationText(getString(R.string.error_message_no_connection));
			}
		}
	}
}
