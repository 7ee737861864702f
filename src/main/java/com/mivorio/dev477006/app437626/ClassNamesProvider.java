/*
 * Supplies an array of class names for a given Context.
 */
package com.mivorio.dev477006.app437626;

import android.content.Context;

public interface ClassNamesProvider {
	
	public String[] getClassNamesArray(final Context context);
	
}
