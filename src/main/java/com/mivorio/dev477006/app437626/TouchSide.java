/*
 * Three values: no side, left, or right.
 */
package com.mivorio.dev477006.app437626;

enum TouchSide {
	
	NONE,
	LEFT,
	RIGHT;

}
