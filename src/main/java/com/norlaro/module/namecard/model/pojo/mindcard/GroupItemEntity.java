package com.norlaro.module.namecard.model.pojo.mindcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 一个分组(或按城市、职位的智能分组)里的名片；result 为 "suc" 时 list 有效
 */
public class GroupItemEntity {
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
        @SerializedName("id")
        private String idX;
        private String name;
        private String mobile;
        private String photo;
        private String frontUrl;
        private String position;
        private String city;
        private String count;
        private String groupingId;
        private List<CompanyInfoBean> companyInfo;

        public String getIdX() {
            return idX;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public String getPosition() {
            return position;
        }

        public String getCity() {
            return city;
        }

        public String getCount() {
            return count;
        }

        public String getGroupingId() {
            return groupingId;
        }

        public List<CompanyInfoBean> getCompanyInfo() {
            return companyInfo;
        }

        public static class CompanyInfoBean {
            private String companyName;
            private String position;

            public String getCompanyName() {
                return companyName;
            }

            public String getPosition() {
                return position;
            }
        }
    }
}
