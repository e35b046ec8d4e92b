/*
 * Maps a response whose ds array holds objects with a ci string. @SerializedName renames these to
 * list and hotkey, and the class extends BaseBean.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseHotKeyEntity extends BaseBean {
    @SerializedName("ds")
    private List<DsBean> list;

    public List<DsBean> getList() {
        return list;
    }

    public void setList(List<DsBean> list) {
        this.list = list;
    }

    public static class DsBean {
        @SerializedName("ci")
        private String hotkey;

        public String getHotkey() {
            return hotkey;
        }

        public void setHotkey(String hotkey) {
            this.hotkey = hotkey;
        }
    }
}
