/*
 * Shows one event's details: it loads the event by hash from the application's data vault, renders
 * its HTML description and an optional bullet-point table in WebViews, fills an image box when the
 * layout has one, and offers share and add-to-calendar menu items. populateWebView is the entry
 * point. It records the hash on the application object so onActivityCreated can restore the same
 * event when the fragment is re-created. It stores the event in a field, then invalidates the
 * options menu so onPrepareOptionsMenu runs again and shows both items once an event is set.
 * createShareIntent and onOptionsItemSelected read that same field.
 */
package ch.epfl.xchange.gui;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import ch.epfl.xchange.ApplicationObject;
import ch.epfl.xchange.EventDescription;
import ch.epfl.xchange.R;
import ch.epfl.xchange.Types;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DetailFragment extends Fragment {

	private final static String DEBUG_NAME = "ESN Detail Frag";
	private ApplicationObject appObject;
	/**
	 * Null until populateWebView runs; both menu items stay hidden while it is null, so
	 * createShareIntent and the calendar handler are not reached without an event.
	 */
	private EventDescription event = null ;
	
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.detail_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		// The hash lives on the application object, so a re-created fragment shows the event last
		// shown; 0 is treated as nothing to show.
		int eventHash = appObject.getEventShownOnGUI();
		
		if (eventHash != 0)
			this.populateWebView(eventHash);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHasOptionsMenu(true);
		// Fetched here, before onActivityCreated and populateWebView read it.
		appObject = (ApplicationObject) getActivity()
				.getApplication();
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onPrepareOptionsMenu(Menu menu) {
		
		MenuItem shareMenuItem = menu.findItem(R.id.menu_item_share);
		MenuItem addCalendarMenuItem = menu.findItem(R.id.add_to_calendar);
	    
	
	    // Both items need a loaded event and API level 14 or above; failing either, both are
	    // hidden.
	    if (event != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	        // Fetch and store ShareActionProvider
	    	addCalendarMenuItem.setVisible(true);
	
	    	shareMenuItem.setVisible(true);
	        ShareActionProvider shareAction = (ShareActionProvider) shareMenuItem.getActionProvider();
	        
	        // The share intent is rebuilt each time the menu is prepared, so it always follows the
	        // current event.
	        shareAction.setShareIntent(createShareIntent());
	    } else {
	    	addCalendarMenuItem.setVisible(false);
	    	shareMenuItem.setVisible(false);
	    }
	        
	    super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	    // Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.event_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
		
	/**
	 * Subject is the title plus the formatted start; the body is the sharing string resource with
	 * the event URL filled in by String.format. Requires event to be non-null.
	 */
	protected Intent createShareIntent() {
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.setType("text/plain");
	    // HH is the 24-hour clock. For example, 19:30 on a Saturday prints as "Sat 5 Mar 2016 19:30".
	    DateTimeFormatter startFormat = DateTimeFormat.forPattern("E d MMM y HH:mm");

	    shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.event.getTitle() + " | " + startFormat.print(this.event.getStart()));
	    shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(getResources().getString(R.string.event_description_sharing_message), event.getUrl()));
	    return shareIntent;
	}

	@Override
	@SuppressLint("NewApi")
	public boolean onOptionsItemSelected(MenuItem item){
		// Same API gate as onPrepareOptionsMenu; below it the calendar item falls through to the
		// superclass.
		boolean isAndroidVersionValid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
		boolean wasProcessed;
		
		switch (item.getItemId()) {
        case R.id.add_to_calendar:
			if (isAndroidVersionValid) {
				Intent intent = new Intent(Intent.ACTION_EDIT);
				// Generic calendar edit intent; the extras use the beginTime, endTime, title,
				// description and allDay keys, with times in epoch milliseconds.
				intent.setType("vnd.android.cursor.item/event");

				intent.putExtra("beginTime", event.getStart().getMillis());
				// A zero-length event, where start equals end, is flagged all-day; e.g. start and
				// end both at 00:00 give allDay true with equal beginTime and endTime.
				if(event.getStart().equals(event.getEnd()))
				    intent.putExtra("allDay", true);

				intent.putExtra("endTime", event.getEnd().getMillis());
				intent.putExtra("title", event.getTitle());
				// The calendar description takes plain text, so the HTML is parsed and only its
				// text kept.
				intent.putExtra("description", Html.fromHtml(event.getDescriptionWithHTML()).toString());

	
				startActivity(intent);
				wasProcessed = true;
			} else {
	            wasProcessed = super.onOptionsItemSelected(item);
			}
			break;
       default:
    	   wasProcessed = super.onOptionsItemSelected(item);
		}	    
		
		return wasProcessed;
	}

	public void populateWebView(int eventHash){
		// Recorded first so that onActivityCreated can bring back this event after re-creation.
		this.appObject.setEventShownOnGUI(eventHash);
		
		// An unknown hash falls back to EventDescription.DEFAULT, so event is non-null from here
		// on.
		this.event = appObject.getDataVault().getEventDescription(eventHash).or(EventDescription.DEFAULT);
		// Makes onPrepareOptionsMenu run again now that event is set, which reveals the share and
		// calendar items.
		ActivityCompat.invalidateOptionsMenu(getActivity());
		
		Configuration config = getResources().getConfiguration();
		// Only in portrait does the activity title take the event title; in landscape it is left
		// as it was.
		if(config != null && config.orientation == Configuration.ORIENTATION_PORTRAIT)
			getActivity().setTitle(event.getTitle());
		
		
		/* Add the description of the event. */
		WebView webview = (WebView) getView().findViewById(R.id.singleEventWebView);
		String descripitonWithHTML = this.event.getDescriptionWithHTML();
		
		// Only an exact match of this literal is replaced by the localized parsing-error text.
		if(descripitonWithHTML.equals("No description.")){
			//If there was a parsing error on the event description
			descripitonWithHTML = getResources().getString(R.string.parsing_errors_description);
		}
		
		Log.d(DEBUG_NAME, "Loading WebView");
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// Loaded with a null base URL, and with caching disabled in the settings above.
		webview.loadDataWithBaseURL(null, descripitonWithHTML, "text/html", "UTF-8", null);
		webview.setBackgroundColor(Color.WHITE);

		/* Update the image and title in the box */
		if(getView().findViewById(R.id.image_box_title) != null){

			// The title view's presence stands for the whole box; the other four views are used
			// without null checks.
			TextView textViewTitle = (TextView) getView().findViewById(R.id.image_box_title);
			TextView textViewSubtitle = (TextView) getView().findViewById(R.id.image_box_subtitle);
			TextView textViewDate = (TextView) getView().findViewById(R.id.image_box_date);
			TextView textViewSection = (TextView) getView().findViewById(R.id.image_box_section);
	
			ImageView imageView = (ImageView) getView().findViewById(R.id.image_box_image);
	

			textViewTitle.setText(event.getTitle());
			textViewSubtitle.setText(event.getSubtitle());
			// The section name comes from the global SECTIONS map, keyed by the event's section
			// hash.
			textViewSection.setText(Types.SECTIONS.get(this.event.getSectionHash()).getName());
			// Full weekday name, two-digit day, short month name and four-digit year.
			textViewDate.setText(event.getStart().toString("EEEE dd MMM yyyy"));
			
			Log.d(DEBUG_NAME, "Retrieving Image");
			Resources res = getResources();
			Drawable newDrawable;
			// Without a bitmap, the bundled no-image drawable is used instead.
			if(event.getImage() != null){
				newDrawable = new BitmapDrawable(res, event.getImage());
			}else{
				newDrawable = res.getDrawable(R.drawable.no_image_background);
			}
			
			if(newDrawable != null){
				imageView.setImageDrawable(newDrawable);     
			}
		}
		
		/* Add bullet points for more information */
		Map<String, String> bulletPoints = event.getBulletPoints();
		WebView bulletPointWebView = (WebView) getView().findViewById(R.id.bulletPointsWebView);
		
		// Layouts without this view skip the bullet points entirely.
		if(bulletPointWebView != null){
			// The view is hidden when there are no bullet points.
			if(bulletPoints == null || bulletPoints.isEmpty()){
				bulletPointWebView.setVisibility(View.GONE);
			}else{
				bulletPointWebView.setVisibility(View.VISIBLE);
				bulletPointWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				bulletPointWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
				bulletPointWebView.loadDataWithBaseURL(null, createBulletPointsHtml(bulletPoints),
						"text/html", "UTF-8", null);
				bulletPointWebView.setBackgroundColor(Color.WHITE);
			}
		}
	}

	/**
	 * Turns the bullet points into a two-column HTML table in the map's iteration order; an empty
	 * map gives an empty string.
	 */
	private String createBulletPointsHtml(Map<String, String> bulletPoints) {
		Resources resource = getResources();
		ImmutableMap<String, String> bulletTranslation = new ImmutableMap.Builder<String, String>()
				.put("place:", resource.getString(R.string.additional_info_place))
				.put("meeting point:", resource.getString(R.string.additional_info_meeting_point))
				.put("contact details:", resource.getString(R.string.additional_info_contact_details))
				.put("date:", resource.getString(R.string.additional_info_date))
				.put("time:", resource.getString(R.string.additional_info_time))
				.put("price:", resource.getString(R.string.additional_info_price))
				.put("more information:", resource.getString(R.string.additional_info_more_information))
				.put("audience:", resource.getString(R.string.additional_info_audience))
				.put("what's included:", resource.getString(R.string.additional_info_what_is_included))
				.build();

		
		// Build an html table out of the bullet points
		StringBuilder modifiedDescription = new StringBuilder();
		if(!bulletPoints.isEmpty()){

			modifiedDescription.append("<table style='width:96%;margin-left: auto;margin-right: auto;'>");
			// Add all bulletpoints to the table, translating known keys
			for(Map.Entry<String,String> bulletPoint : bulletPoints.entrySet()){
				modifiedDescription.append("<tr><td><b style='color:#444'>");
				// Keys are lower-cased before lookup, so "Place:" and "PLACE:" both match "place:"
				// and get the localized label; unknown keys keep their own text. Values are
				// inserted as raw HTML.
				if(bulletTranslation.containsKey(bulletPoint.getKey().toLowerCase())){
					modifiedDescription.append(bulletTranslation.get(bulletPoint.getKey().toLowerCase()));
				}else{
					modifiedDescription.append(bulletPoint.getKey());
				}
				modifiedDescription.append("</b></td><td>")
					.append(bulletPoint.getValue())
					.append("</td></tr>");
			}
	
			modifiedDescription.append("</table>");
		}
		return modifiedDescription.toString();
	}
}
