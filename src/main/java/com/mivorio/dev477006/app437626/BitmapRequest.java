/*
 * One queued asset load: the asset path, which also serves as the cache key, the owning loader,
 * and a callback that may be null.
 */
package com.mivorio.dev477006.app437626;

final class BitmapRequest {
	final BitmapLoader owner;
	final String path;
	final BitmapCallback callback;

	public BitmapRequest(final BitmapLoader owner, final String path,
			final BitmapCallback callback) {
		this.owner = owner;
		this.path = path;
		this.callback = callback;
	}
}
