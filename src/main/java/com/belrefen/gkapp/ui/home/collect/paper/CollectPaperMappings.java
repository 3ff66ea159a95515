/*
 * Holds four lookup tables that turn an enum constant into a case number for a `when` branch.
 * Three tables are keyed by CollectListType ordinal and one by QuestionAction ordinal. The static
 * block fills them all once, when the class loads.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import com.belrefen.gkapp.ui.home.collect.CollectListType;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction;

import kotlin.Metadata;

// Switch tables for the `when` expressions over CollectListType and QuestionAction.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class CollectPaperMappings {
  // Only this table is created in its declaration. The other three are created inside the static
  // block before their first slot is written.
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType = new int[CollectListType.values().length];
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$;
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$test$base$QuestionItemViewModel$QuestionAction;
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$;

  static {
    CollectListType notesList = CollectListType.NOTES_LIST;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType[notesList.ordinal()] = 1;
    CollectListType wrongList = CollectListType.WRONG_LIST;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType[wrongList.ordinal()] = 2;
    CollectListType collectList = CollectListType.COLLECT_LIST;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType[collectList.ordinal()] = 3;
    // Uses the same numbering as the first table: NOTES_LIST is 1, WRONG_LIST is 2 and
    // COLLECT_LIST is 3.
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$ = new int[CollectListType.values().length];
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$[notesList.ordinal()] = 1;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$[wrongList.ordinal()] = 2;
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$[collectList.ordinal()] = 3;
    // Only NOTES_EDIT (1) and ANSWER_CLICK (2) get slots. Any other QuestionAction constant, if
    // the enum has more, reads 0.
    $SwitchMap$com$belrefen$gkapp$ui$test$base$QuestionItemViewModel$QuestionAction = new int[QuestionAction.values().length];
    $SwitchMap$com$belrefen$gkapp$ui$test$base$QuestionItemViewModel$QuestionAction[QuestionAction.NOTES_EDIT.ordinal()] = 1;
    $SwitchMap$com$belrefen$gkapp$ui$test$base$QuestionItemViewModel$QuestionAction[QuestionAction.ANSWER_CLICK.ordinal()] = 2;
    // Only WRONG_LIST is numbered (1), so NOTES_LIST and COLLECT_LIST read 0 in this table.
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$ = new int[CollectListType.values().length];
    $SwitchMap$com$belrefen$gkapp$ui$home$collect$CollectListType$$[wrongList.ordinal()] = 1;
  }
}
