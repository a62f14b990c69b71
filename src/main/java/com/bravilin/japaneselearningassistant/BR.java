/*
 * Fixed int ids for the binding variables, one apart in alphabetical order of their names after
 * _all. They are compile-time constants, so Java inlines them into callers, which must be rebuilt
 * when they change.
 */
package com.bravilin.japaneselearningassistant;

/**
 * Variable ids of the binding classes, the same numbers DataBinderMapperImpl.InnerBrLookup names.
 */
public class BR {
  /**
   * Id 0 is data binding's wildcard: notifying it tells a binding that all its variables may have
   * changed.
   */
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int descColor = 2;

  public static final int detail = 3;

  public static final int goneImage = 4;

  public static final int goneRight = 5;

  public static final int goodInfo = 6;

  public static final int icon = 7;

  public static final int imgRs = 8;

  public static final int isGone = 9;

  public static final int lineColor = 10;

  public static final int loadMoreState = 11;

  public static final int onClickBack = 12;

  public static final int onClickCancel = 13;

  public static final int onClickClose = 14;

  public static final int onClickConfirm = 15;

  public static final int onClickGotoComment = 16;

  public static final int onClickJump = 17;

  public static final int onItemClickListener = 18;

  public static final int page = 19;

  public static final int position = 20;

  public static final int title = 21;

  public static final int titleColor = 22;

  public static final int url = 23;

  public static final int viewModel = 24;

  public static final int vimodel = 25;
}
