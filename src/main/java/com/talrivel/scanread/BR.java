package com.talrivel.scanread;

/**
 * Binding variable ids, as the data-binding compiler would generate them: one per variable name,
 * in alphabetical order after _all. The ids match DataBinderMapperImpl.BindingVariables.
 */
public class BR {
  public static final int _all = 0;

  public static final int categoryItem = 1;

  public static final int flashlightId = 2;

  public static final int item = 3;

  public static final int listener = 4;

  public static final int photoViewModel = 5;

  public static final int privacyTitle = 6;

  public static final int url = 7;

  public static final int viewModel = 8;
}
