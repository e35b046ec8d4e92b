package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import java.util.List;

/**
 * Reply of the voice entry parse (C_Baiduyuyin/shibie): the parsed record in the first row.
 */
public class AccountBaiduAsrEntity {

    private List<AccountModelListEntity.RowsBean.ModelBean> Rows;

    public List<AccountModelListEntity.RowsBean.ModelBean> getRows() {
        return Rows;
    }
}
