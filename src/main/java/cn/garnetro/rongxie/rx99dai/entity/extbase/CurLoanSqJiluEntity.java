package cn.garnetro.rongxie.rx99dai.entity.extbase;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

/**
 * 用户申请过的实时贷列表(GetUserShiShiDaiShenQingnew)的回复; its rows are emitted one by one by LoanProductModel.
 */
public class CurLoanSqJiluEntity extends BaseEntity<CurLoanSqJiluEntity.RowsBean> {
    public static class RowsBean {
    }
}
