/*
 * Supplies a ViewPager with one PhotoViewerFragment per entry of the photo files array. Each one
 * is built from the same index of the files, titles and captions arrays, plus the content screen's
 * visibility flag and viewer options. Instantiated fragments are kept in a map of weak references
 * keyed by position, so getFragmentAt can reach a live page, and destroyItem clears that
 * reference.
 */
package com.mivorio.dev477006.app437626;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

	final Gallery54400_Content content;
	/**
	 * Weak references let a page be freed, so a lookup here may return null even for a position
	 * that was shown.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();
	
	public PhotoPagerAdapter(final Gallery54400_Content content, final FragmentManager fm) {
		super(fm);
		this.content = content;
	}
	
	/**
	 * Returns null when no page was instantiated at pos, or when it has since been destroyed or
	 * collected.
	 */
	public final Fragment getFragmentAt(final int pos) {
		Fragment result = null;
		final WeakReference<Fragment> ref = fragmentRefs.get(pos);
		if (ref != null) {
			result = ref.get();
		}
		return result;
	}
	
	@Override
	public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        
        final WeakReference<Fragment> ref = fragmentRefs.get(position);
        if (ref != null) {
        	ref.clear();
        }

    }
	
	public final int getCount() {
		// Re-reads the string array on every call.
		return content.getResources().getStringArray(R.array.Gallery54400_photo_files).length;
	}

	public final Fragment getItem(final int pos) {
		Fragment result = null;
		final Resources resources = content.getResources();
		if (resources != null) {
			
			final String[] photoFileNames = resources.getStringArray(R.array.Gallery54400_photo_files);
			final String[] photoTitles = resources.getStringArray(R.array.Gallery54400_photo_titles);
			final String[] photoCaptions = resources.getStringArray(R.array.Gallery54400_photo_captions);
			// All three arrays are read at the same pos, so titles and captions need at least as
			// many entries as files.
			if ((photoFileNames != null) && (photoTitles != null) && (photoCaptions != null)) {
				result =
					PhotoViewerFragment.newInstance("Gallery54400/gallery_437626_477006_54400/" + photoFileNames[pos],
							photoTitles[pos],
							photoCaptions[pos],
							content.visible,
							content.viewerOptions);
			}
		}
		return result;
	}
	
	@Override
	public final Object instantiateItem(final ViewGroup container, final int position) {
		
		final Object result = super.instantiateItem(container, position);
		
		if (result != null) {
			
			// The cast relies on getItem producing PhotoViewerFragment instances.
			PhotoViewerFragment fragment = (PhotoViewerFragment)result;
			
			WeakReference<Fragment> ref = fragmentRefs.get(position);
			// Any older reference for this position is cleared before it is replaced.
			if (ref != null) {
				ref.clear();
			}

			ref = new WeakReference<>(fragment);
			fragmentRefs.put(position, ref);
			
		}
		
		return result;
	}

	
}
