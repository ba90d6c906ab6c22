/*
 * Holds one int constant; because it is assigned in a static block, it is not a compile-time
 * constant.
 */
package com.ixmevo.eproducts.etrees;

public final class LayoutResources {
	public static final int drawer_menu;

	static {
		drawer_menu = 2131492864;
	}
}
