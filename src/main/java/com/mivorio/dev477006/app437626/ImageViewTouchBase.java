package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Shows its image through two matrices: the base one fits the image to the view at scale 1, the
 * other holds the zoom and pan on top of it.
 */
public class ImageViewTouchBase extends ImageView {

	static final float MAX_ZOOM = 4.0F;

	final Handler handler = new Handler();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	/**
	 * Reused on every getScale call instead of allocating a new array.
	 */
	private final float[] matrixValues = new float[9];
	/**
	 * An image set while the view had no size, applied after the first layout.
	 */
	private ImageViewSetRunnable pendingImage;

	public ImageViewTouchBase(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	final float getScale() {
		suppMatrix.getValues(matrixValues);
		// This reads the zoom matrix only, not the fit in baseMatrix, so 1 means fitted.
		return matrixValues[Matrix.MSCALE_X];
	}

	final float getMaxZoom() {
		return MAX_ZOOM;
	}

	/**
	 * Zooms to an absolute scale, keeping the point under the focus in place as far as the image
	 * can stay in place.
	 */
	final void zoomTo(final float scale, final float focusX, final float focusY) {
		// The factor is relative: at scale 2, zooming to 4 post-scales by 2.
		final float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, focusX, focusY);
		// A zero scroll only puts the zoomed image back into place.
		scrollBy(0.0F, 0.0F);
	}

	/**
	 * Moves the image by the given distance, even out of place.
	 */
	final void translateBy(final float dx, final float dy) {
		suppMatrix.postTranslate(dx, dy);
		// The shown matrix is always rebuilt as base, then supp, so earlier results never pile up.
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	/**
	 * Moves the image by the given distance, then back into place.
	 */
	final void scrollBy(final float dx, final float dy) {
		translateBy(dx, dy);
		final RectF center = getCenter();
		// getCenter reads the displayMatrix that the first translateBy has just updated.
		translateBy(center.left, center.top);
	}

	/**
	 * Left and top are the offset that brings the image back into place: centred along a side
	 * where it is smaller than the view, else with no gap at the edges. Both are 0 when it is in
	 * place.
	 */
	final RectF getCenter() {
		final Drawable drawable = getDrawable();
		if (drawable == null) {
			// With no image there is nothing to place, so both offsets are 0.
			return new RectF();
		}
		final RectF rect = new RectF(0.0F, 0.0F, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		displayMatrix.mapRect(rect);
		return new RectF(offsetIntoPlace(rect.left, rect.right, getWidth()),
				offsetIntoPlace(rect.top, rect.bottom, getHeight()), 0.0F, 0.0F);
	}

	private static float offsetIntoPlace(final float start, final float end, final int size) {
		if (end - start < size) {
			// For example, an image 100 wide at 20 in a 200 view: (200 - 100) / 2 - 20 = 30.
			return (size - (end - start)) / 2.0F - start;
		}
		if (start > 0.0F) {
			// There is a gap at the start, so the image moves back by it.
			return -start;
		}
		if (end < size) {
			// There is a gap at the end: an end of 180 in a 200 view moves the image by 20.
			return size - end;
		}
		return 0.0F;
	}

	/**
	 * Shows the image rotated and fitted to the view, at scale 1; animate fades it in.
	 */
	final void setImage(final Bitmap image, final int rotation, final boolean animate) {
		setImageBitmap(image);
		final RectF bounds = new RectF(0.0F, 0.0F, image.getWidth(), image.getHeight());
		// Rotated about its own centre; bounds then become the rotated box, so a 100 x 50 image
		// turned 90 degrees measures 50 x 100.
		baseMatrix.setRotate(rotation, bounds.centerX(), bounds.centerY());
		baseMatrix.mapRect(bounds);
		final Matrix fit = new Matrix();
		// CENTER keeps the aspect: 50 x 100 in a 200 x 100 view stays 50 x 100, with its left edge
		// at 75.
		fit.setRectToRect(bounds, new RectF(0.0F, 0.0F, getWidth(), getHeight()),
				Matrix.ScaleToFit.CENTER);
		baseMatrix.postConcat(fit);
		// A new image starts unzoomed and unpanned.
		suppMatrix.reset();
		translateBy(0.0F, 0.0F);
		if (animate) {
			final AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
			fadeIn.setDuration(200L);
			startAnimation(fadeIn);
		}
	}

	/**
	 * Shows the requested image; while the view has no size yet, it is set after the first
	 * layout.
	 */
	final void setImage(final ZoomRequest request, final boolean animate) {
		// Fitting needs a real view size; before layout, the target rectangle would be 0 x 0.
		if (getWidth() <= 0 || getHeight() <= 0) {
			// Only the latest request waits; an earlier pending one is replaced.
			pendingImage = new ImageViewSetRunnable(this, request, animate);
		} else {
			setImage(request.image, request.getRotation(), animate);
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right,
			final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (pendingImage != null && right > left && bottom > top) {
			// Posted rather than run during layout. It is cleared so that it is applied only once.
			handler.post(pendingImage);
			pendingImage = null;
		}
	}
}
