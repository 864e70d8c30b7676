/*
 * Lists the events from the application's data vault and reports taps to the host activity, which
 * must implement OnItemSelectedListener or onAttach throws. While its view exists, the fragment is
 * registered with the application object for updates, so refreshData can be called from outside to
 * reload the list. onCreateView registers it and onDestroyView removes it. A tapped row is
 * reported as the string form of that event's hashCode. It also builds the empty-list text from
 * the followed sections and can briefly show a notification line.
 */
package ch.epfl.xchange.gui;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import ch.epfl.xchange.ApplicationObject;
import ch.epfl.xchange.EventDescription;
import ch.epfl.xchange.ImageBoxItemAdapter;
import ch.epfl.xchange.R;
import ch.epfl.xchange.Section;
import ch.epfl.xchange.utils.Helper;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class MyListFragment extends ListFragment implements DataRefresher {

	/**
	 * Kept so the click listener maps a position to the same list the adapter shows.
	 */
	private ImmutableList<EventDescription> events = ImmutableList.of(); 
	private ImageBoxItemAdapter adapter = null;
	
	private final static String DEBUG_NAME = "ESN List Frag";

	private OnItemSelectedListener listener;
	private ApplicationObject appObject;
	
	protected TextView notificationTextView;

	Handler myHandler = new Handler();

	public interface OnItemSelectedListener {
		public void onItemSelected(String hash);
	}


	@Override
	public void onCreate(Bundle savedIntanceState) {
		super.onCreate(savedIntanceState);
		
		appObject = (ApplicationObject) getActivity().getApplication();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// create the adapter, then fill it with the current data
		adapter = new ImageBoxItemAdapter(getActivity());
		
		// The adapter is created just above, and the list view exists once onCreateView has run,
		// both of which refreshData uses.
		refreshData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) {
		//Inflate fragment layout
		View view = inflater.inflate(R.layout.fragment_rsslist_overview, null);
		// Registered once the view exists; onDestroyView removes the registration.
		appObject.addActivityToUpdate(this);
		return view;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		updateNoEventsText();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		appObject.removeActivityToUpdate(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The host must implement the listener; otherwise attaching fails with ClassCastException.
		if (activity instanceof OnItemSelectedListener)
			listener = (OnItemSelectedListener) activity;
		else
			throw new ClassCastException(activity.toString() 
					+ " must implement MyListFragment.OnItemSelectedListener.");
	}

	/**
	 * Takes a fresh snapshot from the data vault, rebinds the adapter and installs the click
	 * listener again; the adapter must already exist.
	 */
	public void refreshData(){
		Log.d(DEBUG_NAME, "Refreshing data in list view.");

		events = this.appObject.getDataVault().getEventDescriptions();
		
		adapter.setEvents(events);
		setListAdapter(adapter);

		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the snapshot taken above, and the hash is sent as a decimal
				// string.
				listener.onItemSelected("" + events.get(position).hashCode());
			}
		});
	}
	
	public void updateNotificationText(final String string){
		notificationTextView = (TextView) getView().findViewById(R.id.notification_text);
		if(notificationTextView != null){
			notificationTextView.setText(string);
			notificationTextView.setVisibility(View.VISIBLE);
			// Hides the text 5000 ms later; each call posts its own delayed hide.
			getView().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					notificationTextView.setVisibility(View.GONE);
				}
			}, 5000);
		}
	}
	
	
	private void updateNoEventsText() {
		final List<Section> followedSection = Helper.getFollowedSections(getActivity());
		
		
		StringBuilder noEventString = new StringBuilder();
		// Three shapes of message: no section followed, exactly one followed, or several. With
		// several, each name is followed by a comma and a space, except the next-to-last, which
		// gets the localized and-separator. E.g. A, B, C gives "A, B" + separator + " C, ",
		// followed by the plural ending chosen by the count.
		if(followedSection.isEmpty()){
			noEventString.append(getResources().getString(R.string.error_message_no_events));
		}else if(followedSection.size() == 1){
			noEventString.append(getResources().getString(R.string.error_message_no_events_with_section_followed_start))
				.append(' ')
				.append(followedSection.get(0).getName())
				.append('.')
			;
		}else{
			noEventString.append(getResources().getString(R.string.error_message_no_events_with_section_followed_start))
					.append(" ");
			for(int i = 0; i < followedSection.size(); i++){
				noEventString.append(followedSection.get(i).getName())
						.append(followedSection.size() - 2 == i ? getResources().getString(R.string.comma_and_separator) : ",")
						.append(' ');
			}
			noEventString
				.append(getResources().getQuantityString(R.plurals.error_message_no_events_with_section_followed_end, followedSection.size()));
		}
		
		TextView noEventsTextView = (TextView) getView().findViewById(R.id.no_event_text);
		// A layout may lack this text view; in that case nothing is shown.
		if(noEventsTextView != null){
			noEventsTextView.setText(noEventString.toString());
		}
	}
}
