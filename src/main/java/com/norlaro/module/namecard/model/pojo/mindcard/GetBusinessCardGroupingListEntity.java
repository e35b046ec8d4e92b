package com.norlaro.module.namecard.model.pojo.mindcard;

import java.util.List;

/**
 * 分组：list 是智能分组(按城市、职位…，type 区分)，mylist 是自建分组
 */
public class GetBusinessCardGroupingListEntity {
    private String result;
    private List<ListBean> list;
    private List<MylistBean> mylist;

    public String getResult() {
        return result;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<MylistBean> getMylist() {
        return mylist;
    }

    public static class ListBean {
        private String type;
        private String name;
        private String count;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }

    public static class MylistBean {
        private String groupingId;
        private String name;
        private String count;
        private boolean select;

        public String getGroupingId() {
            return groupingId;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
