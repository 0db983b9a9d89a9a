package com.synerex.healthmate;

/**
 * The binding property ids that the data-binding compiler would generate, numbered as
 * DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int message = 1;

  public static final int viewModel = 2;
}
