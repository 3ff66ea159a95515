/*
 * Integer ids for the names under which layouts bind variables, numbered 0 to 19 in alphabetical
 * order of the names with _all first; InnerBrLookup in DataBinderMapperImpl maps these same
 * numbers back to these same names.
 */
package com.belrefen.gkapp;

public class BR {
  /**
   * Renumbering any constant also needs the matching put in InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int canAdd = 2;

  public static final int canContinue = 3;

  public static final int canDelete = 4;

  public static final int data = 5;

  public static final int envVm = 6;

  public static final int isSelected = 7;

  public static final int isYearsPaper = 8;

  public static final int item = 9;

  public static final int orderVm = 10;

  public static final int pointVm = 11;

  public static final int privacyVm = 12;

  public static final int progress = 13;

  public static final int tag = 14;

  public static final int title = 15;

  public static final int type = 16;

  public static final int video = 17;

  public static final int viewModel = 18;

  public static final int weChatVm = 19;
}
