/*
 * Wraps a list of tool groups, UtilListEntity, with a result string, and offers plain getters and
 * setters only.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban;

import java.util.List;

public class UtilMoreListEntity {
    private List<UtilListEntity> list;
    /**
     * Returned as stored, with no default, so it may be null.
     */
    private String result;

    public List<UtilListEntity> getList() {
        return this.list;
    }

    public String getResult() {
        return this.result;
    }

    public void setList(List<UtilListEntity> list) {
        this.list = list;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
