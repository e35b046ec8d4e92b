package com.norlaro.module.namecard.model.pojo.mindcard;

import java.io.Serializable;
import java.util.List;

/**
 * 我的名片，或扫码看到的别人的名片(getmyvisitingcardinfo)
 */
public class GetMyVisitingCardInfoEntity implements Serializable {
    private String result;
    private String msg;
    private String id;
    private String uid;
    private String name;
    private String mobile;
    private String telephone;
    private String telautogram;
    private String photo;
    private String frontUrl;
    private String reverSesideUrl;
    private String addState;
    private String zh;
    private List<CompanyInfoBean> companyInfo;
    private List<PhoneInfoBean> phoneInfo;
    private List<PostboxInfoBean> postboxInfo;
    private MoreInfoBean moreInfo;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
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

    public String getReverSesideUrl() {
        return reverSesideUrl;
    }

    public String getAddState() {
        return addState;
    }

    public String getZh() {
        return zh;
    }

    public List<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public List<PhoneInfoBean> getPhoneInfo() {
        return phoneInfo;
    }

    public List<PostboxInfoBean> getPostboxInfo() {
        return postboxInfo;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public static class MoreInfoBean implements Serializable {
        private String TX;
        private List<WXBean> WX;
        private List<QQBean> QQ;
        private List<DDBean> DD;
        private List<WYBean> WY;

        public String getTX() {
            return TX;
        }

        public List<WXBean> getWX() {
            return WX;
        }

        public List<QQBean> getQQ() {
            return QQ;
        }

        public List<DDBean> getDD() {
            return DD;
        }

        public List<WYBean> getWY() {
            return WY;
        }

        public static class WXBean implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class QQBean implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class DDBean implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class WYBean implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class CompanyInfoBean implements Serializable {
        private String companyName;
        private String section;
        private String position;
        private String address;

        public String getCompanyName() {
            return companyName;
        }

        public String getSection() {
            return section;
        }

        public String getPosition() {
            return position;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class PhoneInfoBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class PostboxInfoBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
