package com.norlaro.dream;

public class BR {
  public static final int _all = 0;

  public static final int divinationMajor = 1;

  public static final int entity = 2;

  public static final int info = 3;

  public static final int item = 4;

  public static final int riddlesInfo = 5;

  public static final int riddlesTypeEntityItem = 6;

  public static final int secondLevelType = 7;

  public static final int viewModel = 8;
}
