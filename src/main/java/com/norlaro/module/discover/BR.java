package com.norlaro.module.discover;

public class BR {
  public static final int _all = 0;

  public static final int Model = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
