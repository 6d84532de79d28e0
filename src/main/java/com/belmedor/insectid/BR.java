/*
 * Integer ids for the bindable properties, from _all at 0 through year_selected at 4.
 */
package com.belmedor.insectid;

public class BR {
  public static final int _all = 0;

  public static final int iapChoice = 1;

  public static final int month_selected = 2;

  public static final int week_selected = 3;

  public static final int year_selected = 4;
}
