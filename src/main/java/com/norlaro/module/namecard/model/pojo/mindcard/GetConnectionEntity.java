package com.norlaro.module.namecard.model.pojo.mindcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新的联系人：按标题分组，每组里是可添加的名片(来源、状态、添加人)
 */
public class GetConnectionEntity {
    private String result;
    private String msg;
    private List<ListBean> list;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private List<ValueBean> value;

        public String getTitle() {
            return title;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public static class ValueBean {
            @SerializedName("id")
            private String idX;
            private String name;
            private String photo;
            private String company;
            private String source;
            private String state;
            private String tianjiaUid;

            public String getIdX() {
                return idX;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getCompany() {
                return company;
            }

            public String getSource() {
                return source;
            }

            public String getState() {
                return state;
            }

            public String getTianjiaUid() {
                return tianjiaUid;
            }
        }
    }
}
