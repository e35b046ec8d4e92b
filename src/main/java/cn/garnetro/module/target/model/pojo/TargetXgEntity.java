/*
 * Response wrapper with a result string, a message and two lists of TargetPunchEntity, one under
 * the JSON key data_ing and one under data_end.
 */
package cn.garnetro.module.target.model.pojo;

import java.util.ArrayList;

public class TargetXgEntity {

    private String result;
    private String msg;
    /**
     * When filled by Gson, the field names double as the JSON keys data_ing and data_end, so
     * renaming either field changes which key fills it.
     */
    private ArrayList<TargetPunchEntity> data_ing;
    private ArrayList<TargetPunchEntity> data_end;

    public ArrayList<TargetPunchEntity> getData_end() {
        return data_end;
    }

    public ArrayList<TargetPunchEntity> getData_ing() {
        return data_ing;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setData_end(ArrayList<TargetPunchEntity> data_end) {
        this.data_end = data_end;
    }

    public void setData_ing(ArrayList<TargetPunchEntity> data_ing) {
        this.data_ing = data_ing;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
