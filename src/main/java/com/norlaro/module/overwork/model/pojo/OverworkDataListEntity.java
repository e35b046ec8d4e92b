package com.norlaro.module.overwork.model.pojo;

/**
 * 通知数据列表(tz_datalist)的一项；BaseEntity&lt;OverworkDataListEntity&gt; 的 ds 中逐项给出
 */
public class OverworkDataListEntity {
}
