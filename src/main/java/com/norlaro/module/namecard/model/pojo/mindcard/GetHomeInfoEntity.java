package com.norlaro.module.namecard.model.pojo.mindcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 名片夹首页(gethomeinfo)：名片总数(count)、提示(coun)、按首字母分组的名片(list)与我的名片(myList)
 */
public class GetHomeInfoEntity {
    private String result;
    private String msg;
    private String count;
    private String coun;
    private List<ListBeanX> list;
    private List<MyListBean> myList;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getCount() {
        return count;
    }

    public String getCoun() {
        return coun;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public List<MyListBean> getMyList() {
        return myList;
    }

    public static class ListBeanX {
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            @SerializedName("id")
            private String idX;
            private String name;
            private String mobile;
            private String telephone;
            private String telautogram;
            private String photo;
            private String frontUrl;
            private String position;
            private String groupingId;
            private List<CompanyInfoBean> companyInfo;
            private boolean select;

            public String getIdX() {
                return idX;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getTelautogram() {
                return telautogram;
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

            public String getGroupingId() {
                return groupingId;
            }

            public List<CompanyInfoBean> getCompanyInfo() {
                return companyInfo;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class CompanyInfoBean {
                private String companyName;

                public String getCompanyName() {
                    return companyName;
                }
            }
        }
    }

    public static class MyListBean {
        @SerializedName("id")
        private String idX;
        private String name;
        private String mobile;
        private String photo;
        private String frontUrl;
        private String qrCodeUrl;
        private List<CompanyInfoBeanX> companyInfo;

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

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public List<CompanyInfoBeanX> getCompanyInfo() {
            return companyInfo;
        }

        public static class CompanyInfoBeanX {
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
