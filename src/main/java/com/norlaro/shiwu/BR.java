/*
 * Integer constants only. The idZero to idEight series and the named constants share values: _all
 * and idZero are both 0, and viewModel equals idEight at 8.
 */
package com.norlaro.shiwu;

public class BR {
    public static final int idZero = 0;
    public static final int idOne = 1;
    public static final int idTwo = 2;
    public static final int idThree = 3;
    public static final int idFour = 4;
    public static final int idFive = 5;
    public static final int idSix = 6;
    public static final int idSeven = 7;
    public static final int idEight = 8;
    public static final int _all = 0;
    public static final int collection = 1;
    public static final int entity = 2;
    public static final int model = 3;
    public static final int result = 4;
    public static final int viewModel = 8;
}
