/*
 * Holds one shared token, created when this class is first initialized.
 */
package com.mivorio.dev477006.app437626;

final class ConstructorTokenHolder {
    public static final ConstructorToken TOKEN = new ConstructorToken((byte) 0);
}
