/*
 * Holds three lookup tables that turn a CollectListType constant into a small case number, one
 * table for each `when` over that enum. The static block fills all three once, when the class is
 * first loaded.
 */
package com.belrefen.gkapp.ui.home.collect;

import kotlin.Metadata;

// Switch tables for the `when` expressions over CollectListType.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class CollectListActivityMappings {
  // The table is sized by values().length, so every constant's ordinal is a valid index. A
  // constant that is never given a slot keeps the int default of 0.
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType = new int[CollectListType.values().length];
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$;
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$;

  static {
    CollectListType wrongList = CollectListType.WRONG_LIST;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType[wrongList.ordinal()] = 1;
    CollectListType notesList = CollectListType.NOTES_LIST;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType[notesList.ordinal()] = 2;
    CollectListType collectList = CollectListType.COLLECT_LIST;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType[collectList.ordinal()] = 3;
    // This second table leaves WRONG_LIST unassigned, so WRONG_LIST reads 0 here, while NOTES_LIST
    // reads 1 and COLLECT_LIST reads 2.
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$ = new int[CollectListType.values().length];
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$[notesList.ordinal()] = 1;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$[collectList.ordinal()] = 2;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$ = new int[CollectListType.values().length];
    // Uses the same three constants as the first table, but NOTES_LIST and COLLECT_LIST swap
    // numbers: COLLECT_LIST is 2 and NOTES_LIST is 3.
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$[wrongList.ordinal()] = 1;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$[collectList.ordinal()] = 2;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$[notesList.ordinal()] = 3;
  }
}
