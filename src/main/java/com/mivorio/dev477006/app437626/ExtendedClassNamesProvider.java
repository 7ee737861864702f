/*
 * Subtype of ClassNamesProvider that declares no members of its own.
 */
package com.mivorio.dev477006.app437626;

public interface ExtendedClassNamesProvider extends ClassNamesProvider {

}
