package com.mivorio.dev477006.app437626;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable that AudioItemCreator creates. It carries no fields, so nothing is written.
 */
final class AudioItem implements Parcelable {

	/**
	 * Parcelable requires a static CREATOR field to build instances back from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new AudioItemCreator();

	@Override
	public final int describeContents() {
		// No special objects such as file descriptors are written, so there are no content flags.
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
	}
}
