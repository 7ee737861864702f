/*
 * The package-visible byte constructor only delegates to the private one and ignores its argument.
 */
package com.mivorio.dev477006.app437626;

public final class ConstructorTokenB {
    private ConstructorTokenB() {
        // Instantiated through ConstructorTokenHolderB.
    }

    ConstructorTokenB(final byte marker) {
        this();
    }
}
