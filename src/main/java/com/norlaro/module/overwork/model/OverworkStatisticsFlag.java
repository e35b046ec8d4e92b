/*
 * Names the two monthly statistics, hours and pay, plus a shared key string.
 */
package com.norlaro.module.overwork.model;

public enum OverworkStatisticsFlag {
    /**
     * 月加班时长统计
     */
    MONTH_OVERTIME,
    /**
     * 月加班工资统计
     */
    MONTH_PAYROLL,
    ;

    public static final String OVERTIME_STATISTICS_FLAG = "overtime_statistics_flag";
}
