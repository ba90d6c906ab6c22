package com.ixmevo.eproducts.core;

/**
 * display and search here differ from the same-named R$layout values.
 */
public final class R$menu {
  public static final int display = 2131558400;
  public static final int home = 2131558401;
  public static final int save_cancel = 2131558404;
  public static final int save_delete = 2131558405;
  public static final int search = 2131558406;
}
