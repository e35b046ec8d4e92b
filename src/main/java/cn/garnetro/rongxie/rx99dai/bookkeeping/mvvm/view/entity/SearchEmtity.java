/*
 * Search result wrapper with a result string, a message and a list of model-layer AccountEntity
 * records, reached through getEntityList and setEntityList, whose names differ from the field name
 * list. Each getter returns its field as stored, null included.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import java.util.List;

public class SearchEmtity {

    private String result;
    private String msg;
    private List<cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity> list;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity> getEntityList() {
        return list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setEntityList(List<cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity> entityList) {
        this.list = entityList;
    }
}
