/*
 * The package-visible byte constructor only delegates to the private one and ignores its argument.
 */
package com.mivorio.dev477006.app437626;

public final class ConstructorToken {
    private ConstructorToken() {
        // Instantiated through ConstructorTokenHolder.
    }

    ConstructorToken(final byte marker) {
        this();
    }
}
