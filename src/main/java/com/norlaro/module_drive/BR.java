package com.norlaro.module_drive;

/**
 * Binding property ids of the drive module. The first-commit bindings name the questionConfig and
 * viewModel variables Entity and ViewModel, so those names share their ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int errorCount = 1;
    public static final int lastTest = 2;
    public static final int question = 3;
    public static final int questionConfig = 4;
    public static final int testCount = 5;
    public static final int viewModel = 6;
    public static final int vm = 7;
    public static final int Entity = questionConfig;
    public static final int ViewModel = viewModel;
}
