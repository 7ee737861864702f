/*
 * Opens the content screen for a tapped grid cell and passes the tapped position as the
 * index_position extra, with FLAG_ACTIVITY_CLEAR_TOP set. The target class is looked up by name,
 * and if that lookup fails the tap does nothing.
 */
package com.mivorio.dev477006.app437626;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
			
	final Gallery54400 gallery;
	
	GalleryItemClickListener(final Gallery54400 gallery) {
		this.gallery = gallery;
	}
	
	public final void onItemClick(final AdapterView parent, final View view, final int pos, final long id) {
		
		try {
			final Class contentClass = Class.forName("com.mivorio.dev477006.app437626.Gallery54400_Content");
			final Intent intent = new Intent(gallery, contentClass);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", pos);
			IntentLauncher.launchIntent(gallery, intent);
		} catch (ClassNotFoundException e) { }
		
	}
	
}
