package com.norlaro.module.namecard.model.pojo.mindcard;

import java.util.List;

/**
 * 保存名片(savevisitingcardinfo)的请求，也是通讯录导入列表的一项(sortLetters、select 只在列表里用，不发给服务器)
 */
public class SaveVisitingCardInfoBean {
    private String token;
    private String id;
    private String name;
    private String mobile;
    private String telephone;
    private String telautogram;
    private String frontUrl;
    private String reverSesideUrl;
    private String addState;
    private List<CompanyInfoBean> companyInfo;
    private List<PhoneInfoBean> phoneInfo;
    private List<PostboxInfoBean> postboxInfo;
    private MoreInfoBean moreInfo;
    private transient String sortLetters;
    private transient boolean select;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelautogram() {
        return telautogram;
    }

    public void setTelautogram(String telautogram) {
        this.telautogram = telautogram;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getReverSesideUrl() {
        return reverSesideUrl;
    }

    public void setReverSesideUrl(String reverSesideUrl) {
        this.reverSesideUrl = reverSesideUrl;
    }

    public String getAddState() {
        return addState;
    }

    public void setAddState(String addState) {
        this.addState = addState;
    }

    public List<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(List<CompanyInfoBean> companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<PhoneInfoBean> getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(List<PhoneInfoBean> phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public List<PostboxInfoBean> getPostboxInfo() {
        return postboxInfo;
    }

    public void setPostboxInfo(List<PostboxInfoBean> postboxInfo) {
        this.postboxInfo = postboxInfo;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(MoreInfoBean moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class MoreInfoBean {
        private String TX;
        private List<WXBean> WX;
        private List<QQBean> QQ;
        private List<DDBean> DD;
        private List<WYBean> WY;

        public String getTX() {
            return TX;
        }

        public void setTX(String TX) {
            this.TX = TX;
        }

        public List<WXBean> getWX() {
            return WX;
        }

        public void setWX(List<WXBean> WX) {
            this.WX = WX;
        }

        public List<QQBean> getQQ() {
            return QQ;
        }

        public void setQQ(List<QQBean> QQ) {
            this.QQ = QQ;
        }

        public List<DDBean> getDD() {
            return DD;
        }

        public void setDD(List<DDBean> DD) {
            this.DD = DD;
        }

        public List<WYBean> getWY() {
            return WY;
        }

        public void setWY(List<WYBean> WY) {
            this.WY = WY;
        }

        public static class WXBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class QQBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class DDBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class WYBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class CompanyInfoBean {
        private String companyName;
        private String section;
        private String position;
        private String address;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class PhoneInfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class PostboxInfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
