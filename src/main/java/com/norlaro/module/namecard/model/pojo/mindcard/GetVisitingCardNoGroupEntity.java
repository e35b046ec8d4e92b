package com.norlaro.module.namecard.model.pojo.mindcard;

/**
 * 未分组的名片(getvisitingcardnogroup)
 */
public class GetVisitingCardNoGroupEntity {
}
