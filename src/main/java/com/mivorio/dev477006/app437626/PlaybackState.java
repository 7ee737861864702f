package com.mivorio.dev477006.app437626;

/**
 * Enumeration describing playback state.
 */
enum PlaybackState {
	/**
	 * Declaration order fixes the ordinal values. Reordering changes ordinal() for each state.
	 */
	Stopped, Preparing, Playing, Paused,
}
