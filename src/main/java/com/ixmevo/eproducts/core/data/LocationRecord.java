/*
 * Implementers supply the code and the shown name of one location.
 */
package com.ixmevo.eproducts.core.data;

/**
 * A location the lists can be narrowed to: its code and the name it is shown by.
 */
public interface LocationRecord {

	String getCode();

	String getName();
}
