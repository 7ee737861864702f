/*
 * Grid adapter with one thumbnail per entry of the photo index string array. Each cell's ImageView
 * is tagged with its image key before the BitmapLoader is asked. A drawable returned at once is
 * shown and the tag is cleared; otherwise ImageViewLoadCallback fills the cell later if the tag
 * still matches. Cells are reused through an IndexGridViewHolder kept as the view's tag.
 */
package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IndexGridAdapter extends BaseAdapter {

	final Gallery54400 gallery;
	private final LayoutInflater inflater;
	private BitmapLoader thumbnailLoader = null;
	final String[] indexFileNames;
	private Context context;
	int photoIndexResId = R.array.Gallery54400_photo_index_files;
	Resources resources;
	
	public IndexGridAdapter(final Gallery54400 gallery, final Context context) {
		super();
		this.gallery = gallery;
		this.resources = gallery.getResources();
		this.context = context;
		this.indexFileNames = resources.getStringArray(photoIndexResId);
		this.inflater = LayoutInflater.from(context);
		this.thumbnailLoader = BitmapLoader.create(context);
	}

	@Override
	public final int getCount() {
		return indexFileNames.length;
	}

	@Override
	public final Object getItem(final int position) {
		// No item object is exposed; callers work with the position alone.
		return null;
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}
	
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		
		if (position < 0) return null;
		
		View view = convertView;
		
		if (view == null) {
			if (inflater != null) {
				view = inflater.inflate(R.layout.index_grid_entry, parent, false);	
				if (view != null) {
					final IndexGridViewHolder holder = new IndexGridViewHolder();
					holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
					// Each thumbnail is sized square to the gallery's thumbnailSize.
					holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
							gallery.thumbnailSize, gallery.thumbnailSize));
					view.setTag(holder);
				}	
			}
		}
		
		if (view != null) {
			final IndexGridViewHolder holder =
					(IndexGridViewHolder)view.getTag();
			if ((holder != null) && (holder.thumbnail != null)) {

				// The key is the asset folder path joined with the index file name at this
				// position.
				final String imageKey = "Gallery54400/gallery_437626_477006_54400/" + indexFileNames[position];
				final ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail,
						imageKey);
				// The tag is set before loading, so a callback still pending for a key this reused
				// cell showed earlier no longer matches and is ignored.
				holder.thumbnail.setTag(imageKey);
				final BitmapDrawable result = thumbnailLoader.load(imageKey,
						callback);
				if (result != null) {
					holder.thumbnail.setImageDrawable(result);
					// Clearing the tag turns any later callback for this key into a no-op.
					holder.thumbnail.setTag(null);
				}

			}
		}
		
		return view;
	}

}
