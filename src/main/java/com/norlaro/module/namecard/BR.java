package com.norlaro.module.namecard;

public class BR {
  public static final int _all = 0;
}
