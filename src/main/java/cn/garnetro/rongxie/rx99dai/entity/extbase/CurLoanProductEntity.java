package cn.garnetro.rongxie.rx99dai.entity.extbase;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

/**
 * 实时贷产品列表(GetShiShiDai)的回复; its rows are emitted one by one by LoanProductModel.
 */
public class CurLoanProductEntity extends BaseEntity<CurLoanProductEntity.RowsBean> {
    public static class RowsBean {
    }
}
