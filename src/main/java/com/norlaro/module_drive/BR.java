package com.norlaro.module_drive;

/**
 * Binding property ids of the drive module. The first-commit bindings name the questionConfig and
 * viewModel variables Entity and ViewModel, so those names share their ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int lastTest = 1;
    public static final int question = 2;
    public static final int questionConfig = 3;
    public static final int viewModel = 4;
    public static final int vm = 5;
    public static final int Entity = questionConfig;
    public static final int ViewModel = viewModel;
}
