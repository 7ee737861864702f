/*
 * Swaps a view for a newly inflated one at the same sibling position, returning null when the
 * view, inflater or parent is missing.
 */
package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewSwapper {
	// Replaces currentView in its parent with a view inflated from layoutResId, at the same index.
	public static View replaceView(final View currentView, final int layoutResId) {
		if (currentView != null) {
			final LayoutInflater layoutInflater = (LayoutInflater)currentView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (layoutInflater != null) {
				final ViewGroup parent = (ViewGroup)currentView.getParent();
				if (parent != null) {
					// Read the index before removal, since the view is no longer a child
					// afterwards.
					final int index = parent.indexOfChild(currentView);
					parent.removeView(currentView);
					// Passing the parent with false gives the right layout params without
					// attaching, so addView sets the position.
					final View newView = layoutInflater.inflate(layoutResId, parent, false);
					parent.addView(newView, index);
					return newView;
				}
			}
		}
		return null;
	}
}
