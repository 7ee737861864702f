/*
 * Parcelable creator that yields a new AudioItem for each parcel, plus typed AudioItem arrays.
 */
package com.mivorio.dev477006.app437626;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel in) {
		return new AudioItem();
	}

	@Override
	public final Object[] newArray(final int size) {
		return new AudioItem[size];
	}
}
