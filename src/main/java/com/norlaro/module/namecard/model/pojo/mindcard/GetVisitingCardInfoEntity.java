package com.norlaro.module.namecard.model.pojo.mindcard;

/**
 * 一张名片的详情(getvisitingcardinfo)
 */
public class GetVisitingCardInfoEntity {
}
