/*
 * Builds one viewer page from its argument bundle: newInstance packs the asset path, title,
 * caption, visibility and options into the arguments, and onCreateView reads them back to fill the
 * texts, set their visibility and start loading the photo, which onBitmapLoaded passes to the
 * zoomable view at rotation 0. A tap asks the hosting Gallery54400_Content to toggle captions on
 * every live page. A long press sets this page's asset as the wallpaper and stores the outcome in
 * the host's settingWallpaper flag, which the host clears in backToIndex.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the viewer: the zoomable photo with its title and caption.
 */
public final class PhotoViewerFragment extends Fragment
		implements BitmapCallback, View.OnClickListener, View.OnLongClickListener {

	/**
	 * The three views stay null until onCreateView runs, so showCaptions and onBitmapLoaded must
	 * not be called on a page whose view has not been created.
	 */
	private ImageViewTouch imageView;
	private TextView titleView;
	private TextView captionView;

	/**
	 * The values go into the argument Bundle so they survive the framework recreating the
	 * fragment; the keys must match those read in onCreateView and onLongClick.
	 */
	static PhotoViewerFragment newInstance(final String imagePath, final String title,
			final String caption, final boolean visible, final Bundle viewerOptions) {
		final Bundle args = new Bundle();
		args.putString("image_path", imagePath);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("visible", visible);
		args.putBundle("viewer_options", viewerOptions);
		final PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final View page = inflater.inflate(R.layout.photo_viewer, container, false);
		imageView = (ImageViewTouch) page.findViewById(R.id.image);
		titleView = (TextView) page.findViewById(R.id.title);
		captionView = (TextView) page.findViewById(R.id.caption);
		titleView.setText(args.getString("title"));
		captionView.setText(args.getString("caption"));
		// Uses the visibility passed to newInstance, so a page created after a toggle starts in
		// step with the others.
		showCaptions(args.getBoolean("visible"));
		imageView.setOnClickListener(this);
		imageView.setOnLongClickListener(this);
		// A new loader has an empty cache, so the photo always arrives through onBitmapLoaded.
		BitmapLoader.create(getActivity()).load(args.getString("image_path"), this);
		return page;
	}

	@Override
	public final void onBitmapLoaded(final BitmapDrawable drawable) {
		// Rotation 0 keeps the photo as decoded; if the view has no size yet, setImage holds the
		// request until the first layout.
		imageView.setImage(new ZoomRequest(drawable.getBitmap(), 0), false);
	}

	final void showCaptions(final boolean visible) {
		final int visibility = visible ? View.VISIBLE : View.GONE;
		titleView.setVisibility(visibility);
		captionView.setVisibility(visibility);
	}

	@Override
	public final void onClick(final View view) {
		((Gallery54400_Content) getActivity()).toggleVisible();
	}

	@Override
	public final boolean onLongClick(final View view) {
		final Gallery54400_Content content = (Gallery54400_Content) getActivity();
		// The flag is true only when the asset could be read and set, so the host treats the
		// following wallpaper broadcast as its own only then.
		content.settingWallpaper = Gallery54400.setWallpaperFromAssets(content,
				getArguments().getString("image_path"));
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}
