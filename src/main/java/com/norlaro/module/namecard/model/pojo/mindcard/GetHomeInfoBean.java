/*
 * Holds a flat record of string values plus nested lists, shaped for Gson to fill from JSON and
 * for other code to read back through plain getters and setters. Gson writes the fields directly.
 * The static nested classes give the element types for the companyInfo, phoneInfo, postboxInfo and
 * moreInfo entries. The hand-written toString methods chain, so printing the outer object also
 * prints every nested entry. No accessor validates or copies anything, so the lists are shared by
 * reference with whoever holds them.
 */
package com.norlaro.module.namecard.model.pojo.mindcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHomeInfoBean {

    /**
     * A JSON key missing from the payload leaves its field at the Java default: null for every
     * String and List here, false for the one boolean.
     */
    private String addState;

    private String city;

    private String fellowUid;

    private String frontUrl;

    private String groupingId;

    /**
     * The annotation pins the JSON key to "id", so renaming idX or its accessors leaves parsing
     * intact; unannotated fields have no such pin, and their keys follow the field name under
     * Gson's naming policy.
     */
    @SerializedName("id")
    private String idX;

    private String mobile;

    private MoreInfoBean moreInfo;

    private String name;

    private String nameInitial;

    private String photo;

    private String position;

    private String reverSesideUrl;

    private String telautogram;

    private String telephone;

    private String uid;

    private String title;
    /**
     * A primitive, so an absent key or a bean built in code reads as false, never null.
     */
    private boolean titleViewType;

    private List<CompanyInfoBean> companyInfo;

    /**
     * The three merge lists declare no element type, so Gson fills them with its generic forms:
     * objects become maps, arrays become lists and numbers become doubles; a reader must cast each
     * element before use.
     */
    private List<?> mergeCompanyInfo;

    private List<?> mergePhoneInfo;

    private List<?> mergePostboxInfo;

    private List<PhoneInfoBean> phoneInfo;

    private List<PostboxInfoBean> postboxInfo;

    public String getAddState() {
        return addState;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this bean, and the result is null when the JSON had no companyInfo key.
     */
    public List<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public String getFellowUid() {
        return fellowUid;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getGroupingId() {
        return groupingId;
    }

    public String getIdX() {
        return idX;
    }

    public List<?> getMergeCompanyInfo() {
        return mergeCompanyInfo;
    }

    public List<?> getMergePhoneInfo() {
        return mergePhoneInfo;
    }

    public List<?> getMergePostboxInfo() {
        return mergePostboxInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public MoreInfoBean getMoreInfo() {
        return moreInfo;
    }

    public String getName() {
        return name;
    }

    public String getNameInitial() {
        return nameInitial;
    }

    public List<PhoneInfoBean> getPhoneInfo() {
        return phoneInfo;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition() {
        return position;
    }

    public List<PostboxInfoBean> getPostboxInfo() {
        return postboxInfo;
    }

    public String getReverSesideUrl() {
        return reverSesideUrl;
    }

    public String getTelautogram() {
        return telautogram;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public boolean isTitleViewType() {
        return titleViewType;
    }

    /**
     * Like every setter here, it stores the argument as given with no check; null is accepted and
     * later prints as 'null' in toString.
     */
    public void setAddState(String addState) {
        this.addState = addState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyInfo(List<CompanyInfoBean> companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setFellowUid(String fellowUid) {
        this.fellowUid = fellowUid;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setGroupingId(String groupingId) {
        this.groupingId = groupingId;
    }

    public void setIdX(String idX) {
        this.idX = idX;
    }

    public void setMergeCompanyInfo(List<?> mergeCompanyInfo) {
        this.mergeCompanyInfo = mergeCompanyInfo;
    }

    public void setMergePhoneInfo(List<?> mergePhoneInfo) {
        this.mergePhoneInfo = mergePhoneInfo;
    }

    public void setMergePostboxInfo(List<?> mergePostboxInfo) {
        this.mergePostboxInfo = mergePostboxInfo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoreInfo(MoreInfoBean moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameInitial(String nameInitial) {
        this.nameInitial = nameInitial;
    }

    public void setPhoneInfo(List<PhoneInfoBean> phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPostboxInfo(List<PostboxInfoBean> postboxInfo) {
        this.postboxInfo = postboxInfo;
    }

    public void setReverSesideUrl(String reverSesideUrl) {
        this.reverSesideUrl = reverSesideUrl;
    }

    public void setTelautogram(String telautogram) {
        this.telautogram = telautogram;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleViewType(boolean titleViewType) {
        this.titleViewType = titleViewType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Wraps a single list whose JSON key follows the field name QQ, since the field carries no
     * annotation.
     */
    public static class MoreInfoBean {
        private List<QQBean> QQ;

        public List<QQBean> getQQ() {
            return QQ;
        }

        public void setQQ(List<QQBean> QQ) {
            this.QQ = QQ;
        }

        @Override
        public String toString() {
            // Appends the list through List.toString, giving for example MoreInfoBean{QQ=[...]} or
            // MoreInfoBean{QQ=null}; QQBean defines no toString, so each entry prints in Object's
            // class-name-and-hash form.
            return "MoreInfoBean{" +
                    "QQ=" + QQ +
                    '}';
        }

        /**
         * A name/value pair with the same shape as PhoneInfoBean and PostboxInfoBean, but a
         * separate type, so entries of the three kinds cannot share one typed list without
         * conversion.
         */
        public static class QQBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Each entry carries its own four strings; its position field is independent of the outer
     * bean's position, and changing one never updates the other.
     */
    public static class CompanyInfoBean {
        private String address;
        private String companyName;
        private String position;
        private String section;

        public String getAddress() {
            return address;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPosition() {
            return position;
        }

        public String getSection() {
            return section;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSection(String section) {
            this.section = section;
        }

        @Override
        public String toString() {
            // Every value is wrapped in single quotes, so an empty string shows as '' while a null
            // field shows as 'null'.
            return "CompanyInfoBean{" +
                    "address='" + address + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", position='" + position + '\'' +
                    ", section='" + section + '\'' +
                    '}';
        }
    }

    /**
     * Element type for phoneInfo; Gson fills name and value from the matching keys of each object
     * in the JSON array.
     */
    public static class PhoneInfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Produces for example PhoneInfoBean{name='m', value='1'}, which is the form this
            // entry takes inside the outer toString's phoneInfo list.
            return "PhoneInfoBean{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Element type for postboxInfo, filled the same way as PhoneInfoBean but kept as its own
     * class.
     */
    public static class PostboxInfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "PostboxInfoBean{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * The output starts with "ListBean{" rather than the class name, so any log search must use
     * that prefix. With title "A", titleViewType true and city "X", it begins
     * ListBean{title=A,titleViewType='true',city='X',addState=... and title is the only string
     * field left unquoted. Nested beans and lists print through their own toString, so a null list
     * prints as null and an empty one as [].
     */
    @Override
    public String toString() {
        return "ListBean{" +
                "title=" + title +
                ",titleViewType='" + titleViewType +
                '\'' +
                ",city='" + city +
                '\'' +
                ",addState='" + addState + '\'' +
                ", fellowUid='" + fellowUid + '\'' +
                ", frontUrl='" + frontUrl + '\'' +
                ", groupingId='" + groupingId + '\'' +
                ", idX='" + idX + '\'' +
                ", mobile='" + mobile + '\'' +
                ", moreInfo=" + moreInfo +
                ", name='" + name + '\'' +
                ", nameInitial='" + nameInitial + '\'' +
                ", photo='" + photo + '\'' +
                ", position='" + position + '\'' +
                ", reverSesideUrl='" + reverSesideUrl + '\'' +
                ", telautogram='" + telautogram + '\'' +
                ", telephone='" + telephone + '\'' +
                ", uid='" + uid + '\'' +
                ", companyInfo=" + companyInfo +
                ", mergeCompanyInfo=" + mergeCompanyInfo +
                ", mergePhoneInfo=" + mergePhoneInfo +
                ", mergePostboxInfo=" + mergePostboxInfo +
                ", phoneInfo=" + phoneInfo +
                ", postboxInfo=" + postboxInfo +
                '}';
    }
}
