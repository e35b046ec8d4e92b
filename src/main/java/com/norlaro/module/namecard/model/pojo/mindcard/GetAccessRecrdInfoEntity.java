package com.norlaro.module.namecard.model.pojo.mindcard;

import java.util.List;

/**
 * 访问记录(谁看过我、我看过谁)：每条是访客的姓名、头像、来源、时间、是否已存名片
 */
public class GetAccessRecrdInfoEntity {
    private String result;
    private List<ListBean> list;

    public String getResult() {
        return result;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String photo;
        private String source;
        private String time;
        private String ismyCard;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSource() {
            return source;
        }

        public String getTime() {
            return time;
        }

        public String getIsmyCard() {
            return ismyCard;
        }
    }
}
