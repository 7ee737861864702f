package com.mivorio.dev477006.app437626;

/**
 * Stand-in for an outside ad network that this build does not have: never available.
 */
final class ThirteenthFallbackNetwork extends NeverAvailableAdNetwork {
}
