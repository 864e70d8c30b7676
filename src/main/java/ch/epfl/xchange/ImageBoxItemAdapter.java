/*
 * Supplies a list view with one row per event, filling each row's title, subtitle, start date,
 * section name and picture from the event at that position. setEvents stores the list that
 * getCount, getItem and getView all read, so it must be called before the list view first asks for
 * a count, since the field starts out null. getView inflates a row only when none is offered for
 * reuse, and keeps the row's looked-up child views in its tag so reused rows skip the lookups.
 */
package ch.epfl.xchange;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import ch.epfl.xchange.utils.Helper;

import java.util.List;

/*
 * This is the adapter which feeds data into the main view by providing information for each
 * item in the main ListView
 */
public class ImageBoxItemAdapter extends BaseAdapter implements ListAdapter {
	private List<EventDescription> events;
	private Context context;
	
	/** Created once and reused to inflate the layout of each new item view. */
	LayoutInflater inflater;

	public ImageBoxItemAdapter(Context context) {
		super();
		this.context = context;
        inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show up in rows drawn
	 * afterwards.
	 */
	public void setEvents(List<EventDescription> events) {
		this.events = events;
	}
	
	@Override
	public int getCount() {
		return events.size();
	}

	@Override
	public Object getItem(int position) {
		return events.get(position);
	}

	@Override
	public long getItemId(int position) {
	    // The id is just the position, so an id names the same event only while the list order
	    // stays the same.
	    return position;
	}

	/** This is the view holder pattern a useful optimization. */
	private class ViewHolder {
		TextView textViewTitle, textViewSubtitle, textViewDate, textViewSection; 
	    ImageView imageView;
	 }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A null convertView means there is no row to reuse: inflate one, look up its five child
		// views once and attach them as the tag; otherwise the holder is read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.image_box_item, null);
			holder.textViewTitle = (TextView) convertView.findViewById(R.id.image_box_title);
			holder.textViewSubtitle = (TextView) convertView.findViewById(R.id.image_box_subtitle);
			holder.textViewDate = (TextView) convertView.findViewById(R.id.image_box_date);
			holder.textViewSection = (TextView) convertView.findViewById(R.id.image_box_section);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_box_image);
			convertView.setTag(holder);
						
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		EventDescription event = events.get(position);
		holder.textViewTitle.setText(event.getTitle());
		holder.textViewSubtitle.setText(event.getSubtitle());
		// The pattern gives the full weekday name, a two-digit day, a short month name and a
		// four-digit year.
		holder.textViewDate.setText(event.getStart().toString("EEEE dd MMM yyyy"));
		holder.textViewSection.setText(Helper.getSectionName(event.getSectionHash()));
        Drawable image;
        Resources res = this.context.getResources();
        // Events without a bitmap get the placeholder drawable, so a reused row never keeps the
        // previous event's picture.
        if(event.getImage() != null) {
            image = new BitmapDrawable(res, event.getImage());
        } else {
            image = res.getDrawable(R.drawable.no_image_background);    
        }
		
        if(image != null) {
        	holder.imageView.setImageDrawable(image);
        }
		return convertView;
	}

}
