/*
 * Portrait-only host for DetailFragment that also places the event's location on a map. onCreate
 * finishes at once in landscape; otherwise it reads the event hash from the intent, hands it to
 * the fragment, keeps its own copy of the event and starts an AsyncTask. On a background thread
 * the task picks the meeting-point or place bullet, geocodes it and stores the result in
 * geoLookupResult. Back on the UI thread it adds a map fragment only if a result was found.
 * onMapReady later reads that stored result to set the camera and marker and to reveal the map
 * container.
 */
package ch.epfl.xchange.gui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import ch.epfl.xchange.ApplicationObject;
import ch.epfl.xchange.EventDescription;
import ch.epfl.xchange.R;
import ch.epfl.xchange.Section;
import ch.epfl.xchange.Types;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.google.maps.GeoApiContext;
import com.google.maps.GeocodingApi;
import com.google.maps.model.GeocodingResult;

import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class DetailPortraitActivity extends Activity implements OnMapReadyCallback {
	private final static String DEBUG_NAME = "Detail Activity";
	public static final String EXTRA_URL = "url";
	/**
	 * Exact, case-sensitive bullet keys that the address is read from; the meeting point takes
	 * precedence over the place.
	 */
	private final static String PLACE_STRING = "Place:";
	private final static String MEETING_POINT = "Meeting Point:";

	/**
	 * Stays absent when the intent has no extras, in which case the task finds no address.
	 */
	private Optional<EventDescription> event = Optional.absent();
	/**
	 * Set by the background task when the meeting point is used; moveCamera reads it to title the
	 * marker.
	 */
	private boolean isMeetingPlace = false;
	/**
	 * Written on the background thread before onPostExecute runs, then read in onMapReady and
	 * moveCamera.
	 */
	private Optional<GeocodingResult> geoLookupResult = Optional.absent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Configuration conf = getResources().getConfiguration();
		// In landscape the activity closes without inflating its layout.
		if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			finish();
		} else {
			setContentView(R.layout.activity_detail);
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				DetailFragment details = (DetailFragment) getFragmentManager()
						.findFragmentById(R.id.detailFragment);

				// The extra holds the event hash as a decimal string; a non-numeric value makes
				// parseInt throw NumberFormatException.
				int eventHash = Integer.parseInt(extras.getString(EXTRA_URL));
				details.populateWebView(eventHash);
				this.event = ((ApplicationObject) getApplication()).getDataVault().getEventDescription(eventHash);
			}
	    	// Show the Up button in the action bar.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
				getActionBar().setDisplayHomeAsUpEnabled(true);

			/* Map related tasks. */
			new AddMapFragement().execute();
		}
	}
	
	@Override
	protected void onStart(){
		super.onStart();
	}

	@Override
	protected void onStop(){
		super.onStop();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // This ID represents the Home or Up button. In the case of this
	        // activity, the Up button is shown. Use NavUtils to allow users
	        // to navigate up one level in the application structure.
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
	    }
	    return super.onOptionsItemSelected(item);
	}

    private class AddMapFragement extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
        	// Stays false unless an address was found and geocoding returned at least one result.
        	boolean geoLookupWasSuccessful = false;
        	
        	Optional<String> streetAddress = extractPlaceAddress();
        	if(streetAddress.isPresent()){
        		// The event is present here, because extractPlaceAddress only yields an address
        		// for a present event; the section supplies the ISO country used as the region.
        		Section currentSection = Types.SECTIONS.get(event.get().getSectionHash());
        		geoLookupWasSuccessful = geoCodingLookup(streetAddress.get(), currentSection.getIsoCountry(), currentSection.getCity());
        	}
            return geoLookupWasSuccessful;
        }

		@Override
        protected void onPostExecute(Boolean geoLookupWasSuccessful) {
			if(geoLookupWasSuccessful){ 
	        	// The map is created only after a successful lookup, so events without a usable
	        	// address show no map.
	        	MapFragment mapFragment = new CustomMapFragment();
	        	getFragmentManager().beginTransaction().add(R.id.map_container, mapFragment).commit();
	        	// The activity is the callback, so onMapReady reads the geoLookupResult stored by
	        	// this task.
	        	mapFragment.getMapAsync(DetailPortraitActivity.this);
			}
        }

		private Optional<String> extractPlaceAddress() {
        	Optional<String> streetAddress;
        	
        	if(!event.isPresent()){
        		streetAddress = Optional.absent();
	        }else{
	        	Map<String, String> bulletPoints = event.get().getBulletPoints();
	        	Document streetDocument;
	          	// If event has a meeting point parse it to a string & assign
				if (event.get().getBulletPoints().containsKey(MEETING_POINT)) {
					// Bullet values may hold HTML, so they are parsed to test for links and to
					// extract the text.
					streetDocument = Jsoup.parse(bulletPoints.get(MEETING_POINT));
					isMeetingPlace = true;
				} else if (bulletPoints.containsKey(PLACE_STRING)) { // Otherwise fall back to the place
	
					streetDocument = Jsoup.parse(bulletPoints
							.get(PLACE_STRING));
				}else{
					return Optional.absent();
				}
	        	
	        	// An address given as a link is not geocoded, and the task ends without a map.
	        	if(hasLink(streetDocument)){
	        		streetAddress = Optional.absent(); // stop the task
	        	}else{
	        		streetAddress = Optional.of(stripHtmlAndLineBreak(streetDocument));
	        	}
			}
			return streetAddress;
		}
        

        
        /**
         * Builds a geocoding context from the key in the manifest meta-data, queries with a region
         * bias and blocks for the reply. Any exception is logged and gives false, leaving
         * geoLookupResult absent.
         */
        private boolean geoCodingLookup(String stringLocation, String region, String city) {
    		boolean success = false;
    		
    		try {
				Log.d(DEBUG_NAME, "Get geo context for: "+stringLocation+" in "+region);
	        	// The region argument, the section's ISO country, biases the results towards that
	        	// country.
	        	// The app's Google key stands in the manifest's meta-data.
	        	GeoApiContext context = new GeoApiContext().setApiKey(getPackageManager().getApplicationInfo(
	        			getPackageName(), PackageManager.GET_META_DATA).metaData.getString("com.google.android.geo.API_KEY"));
	            GeocodingResult results[] =  GeocodingApi.geocode(context,
	                stringLocation).region(region).await();
	            
	            if(results.length > 0){
	            	// The results are non-empty here, which getFullMatchOrFirstItem relies on.
	            	geoLookupResult = Optional.of(getFullMatchOrFirstItem(results));
	            	success = true;
	            }
			} catch (Exception e) {
				Log.e(DEBUG_NAME, "Could not load the location: "+stringLocation, e);
			}
			return success;
		}
		
		/**
		 * Returns the first result not flagged as a partial match, or else the first result; e.g.
		 * [partial, full, full] yields the second. The array must not be empty.
		 */
		private GeocodingResult getFullMatchOrFirstItem(GeocodingResult[] array) {
			for(GeocodingResult result : array){
				if(!result.partialMatch){
					return result;
				}
			}
			return array[0] ;
		}
		
    }
    
    @Override
    public void onMapReady(GoogleMap map){
    	if(geoLookupResult.isPresent()){
    		moveCamera(map);
    		// The container is shown only after the camera and the marker are in place.
    		findViewById(R.id.map_container).setVisibility(View.VISIBLE);
    	}
    }
    
	private static boolean hasLink(Document doc) {
		// True when any anchor carries an href attribute.
		return !doc.select("a[href]").isEmpty();
	}


	private static String stripHtmlAndLineBreak(Document doc) {
		// Jsoup will automatically strip away html tags using the
		// text() method. Line breaks are removed as well before
		// returning the address
		return doc.text().replace("\n", "");
	}
	
	
	private boolean moveCamera(GoogleMap map){
		boolean success;
		if(geoLookupResult.isPresent()){
			Log.d(DEBUG_NAME, "Moving camera.");
	    	// Centres on the geocoded point at zoom 13, facing north and tilted 30 degrees.
	    	CameraPosition targetLocation = new CameraPosition.Builder().target(new LatLng(geoLookupResult.get().geometry.location.lat, geoLookupResult.get().geometry.location.lng)).zoom(13).bearing(0).tilt(30).build();
	    	map.moveCamera(CameraUpdateFactory.newCameraPosition(targetLocation));
	    	MarkerOptions marker = new MarkerOptions()
	    											.position(new LatLng(geoLookupResult.get().geometry.location.lat, 
	    													geoLookupResult.get().geometry.location.lng))
	    											.snippet(geoLookupResult.get().formattedAddress.replace("\n", ""));
	    	if(isMeetingPlace) // Qualify the marker as meeting place.
	    		marker.title(getResources().getString(R.string.map_meeting_point));
	    	// showInfoWindow opens the marker's info bubble right away.
	    	map.addMarker(marker).showInfoWindow();
	    	success = true;
		}else{
			Log.w(DEBUG_NAME, "No data to move camera.");
			success = false;
		}
		return success;
	}	
}
