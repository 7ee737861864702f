/*
 * Caches a grid cell's thumbnail ImageView so it is not looked up again.
 */
package com.mivorio.dev477006.app437626;

import android.widget.ImageView;

final class IndexGridViewHolder {
	ImageView thumbnail = null;
}
