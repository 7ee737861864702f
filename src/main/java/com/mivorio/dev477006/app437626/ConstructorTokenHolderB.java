/*
 * Holds one shared token, created when this class is first initialized.
 */
package com.mivorio.dev477006.app437626;

final class ConstructorTokenHolderB {
    public static final ConstructorTokenB TOKEN = new ConstructorTokenB((byte) 0);
}
