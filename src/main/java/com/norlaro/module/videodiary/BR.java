package com.norlaro.module.videodiary;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;

  public static final int item = 3;
}
