/*
 * Gives each menu name a compile-time int constant. The values run from 2131558400 to 2131558407
 * (0x7F0D0000 to 0x7F0D0007), in ASCII order of the names.
 */
package com.ixmevo.eproducts.etrees;

/**
 * Resource identifiers of menus.
 */
public final class MenuIds {
	public static final int smart_search = 2131558407;
	public static final int search = 2131558406;
	public static final int display = 2131558400;
	public static final int home = 2131558401;
	public static final int mylocation_offline = 2131558403;
	public static final int mylocation_live = 2131558402;
	public static final int save_cancel = 2131558404;
	public static final int save_delete = 2131558405;
}
