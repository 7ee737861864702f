/*
 * Five named image-view operations; no behaviour is attached to them here.
 */
package com.mivorio.dev477006.app437626;

public enum ImageViewAction {
	
	Center,
	Move,
	Zoom,
	Layout,
	Reset;
        
}
