package com.bravolin.videthe;

/**
 * Binding variable ids, the same names and values as the module BR classes; 0 (_all) stands for
 * every variable at once.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids follow the alphabetical order of the names, starting at 1 after _all.
   */
  public static final int cropHandler = 1;

  public static final int detailHandler = 2;

  public static final int dubbingHandler = 3;

  public static final int editHandler = 4;

  public static final int frameHandler = 5;

  public static final int jigsawHandler = 6;

  public static final int layoutHandler = 7;

  public static final int lineHandler = 8;

  /**
   * The app mapper's id-to-name table writes 9 as a literal for this name, so a change here must
   * be made there too.
   */
  public static final int loginHandler = 9;

  public static final int picHandler = 10;

  public static final int shotHandler = 11;

  public static final int trimHandler = 12;

  public static final int videoHandler = 13;

  public static final int workHandler = 14;
}
