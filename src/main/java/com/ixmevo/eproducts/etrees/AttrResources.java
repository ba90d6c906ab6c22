/*
 * Declares no fields, methods or nested types; the class body is empty.
 */
package com.ixmevo.eproducts.etrees;

public final class AttrResources {
}
