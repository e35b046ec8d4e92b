/*
 * Statistics result with a result string, a message and a list of RowBean groups. Each RowBean
 * pairs a title with an ArrayList of PieChartEntity, the same list type that
 * PieChartHolderCreator.updateUI displays.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import java.util.ArrayList;
import java.util.List;

public class StaticsEntity {

    private String result;
    private String msg;
    private List<RowBean> list;

    public List<RowBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setList(List<RowBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Getters and setters pass the title and slice list through unchanged; null is kept as null.
     */
    public static class RowBean {
        private ArrayList<PieChartEntity> list;
        private String title;

        public ArrayList<PieChartEntity> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(ArrayList<PieChartEntity> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
