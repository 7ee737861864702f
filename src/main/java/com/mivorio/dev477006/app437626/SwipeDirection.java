/*
 * Names the three swipe directions a caller hands to an ad network's show method.
 */
package com.mivorio.dev477006.app437626;

public enum SwipeDirection {
    NONE,
    DOWN,
    UP
}
