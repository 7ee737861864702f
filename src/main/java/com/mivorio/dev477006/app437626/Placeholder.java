/*
 * Empty final class with no members or behavior.
 */
package com.mivorio.dev477006.app437626;

public final class Placeholder {
}
