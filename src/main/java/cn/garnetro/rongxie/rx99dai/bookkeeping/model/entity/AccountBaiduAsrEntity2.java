/*
 * Wraps a Rows list of AccountEntity; getRows returns null until the field is filled.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import java.util.List;

public class AccountBaiduAsrEntity2 {

    private List<AccountEntity> Rows;

    public List<AccountEntity> getRows() {
        return Rows;
    }


}
