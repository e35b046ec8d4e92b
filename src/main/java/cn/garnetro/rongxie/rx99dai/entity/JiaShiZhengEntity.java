/*
 * Groups two static nested data holders under a BaseBean subclass that declares nothing of its
 * own. JSZBean holds seventeen string settings behind getters and setters, and several of its
 * getters replace null with an empty string. CxUrl turns a stored relative path into a full
 * address each time it is read.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class JiaShiZhengEntity extends BaseBean{

    /**
     * Some accessor names differ from the fields they touch: getCity_id and setCity_id use id,
     * getYzm_type uses yzm_type_android, getCodeDeviation uses codeDeviation_android, and
     * getDlsArchivewNumber uses dlsArchiveNumber. Code that maps by field name and code that calls
     * accessors therefore see different names for the same value.
     */
    public static class JSZBean {

        private String id;
        private String regexString;
        private String lianjie;
        private String click_yzm;
        private String yzm_type_android;
        private String yzm_type_new;
        private String yzmurl;
        private String codeDeviation_android;
        private String indexof;
        private String dlsNumber;
        private String dlsArchiveNumber;
        private String dlsCodeNumber;
        private String dlsPrompt;
        private String yzmisok;
        private String selectOne;
        private String seleTwo;
        private String js_all;

        public String getCity_id() {
            return id;
        }

        public String getRegexString() {
            // Null becomes "" so callers can use string methods without a null check. The same
            // rule covers yzm_type_new and the four dls getters. Every other getter returns the
            // stored value, which may be null.
            return regexString == null ? "" : regexString;
        }

        public String getLianjie() {
            return lianjie;
        }

        public String getClick_yzm() {
            return click_yzm;
        }

        public String getYzm_type() {
            return yzm_type_android;
        }

        public String getYzm_type_new() {
            return yzm_type_new == null ? "" : yzm_type_new;
        }

        public String getYzmurl() {
            return yzmurl;
        }

        public String getCodeDeviation() {
            return codeDeviation_android;
        }

        public String getIndexof() {
            return indexof;
        }

        public String getDlsNumber() {
            return dlsNumber == null ? "" : dlsNumber;
        }

        public String getDlsArchivewNumber() {
            // The extra w is only in the accessor names; the field they read and write is
            // dlsArchiveNumber.
            return dlsArchiveNumber == null ? "" : dlsArchiveNumber;
        }

        public String getDlsCodeNumber() {
            return dlsCodeNumber == null ? "" : dlsCodeNumber;
        }

        public String getDlsPrompt() {
            return dlsPrompt == null ? "" : dlsPrompt;
        }

        public String getYzmisok() {
            return yzmisok;
        }

        public String getSelectOne() {
            return selectOne;
        }

        public String getSeleTwo() {
            return seleTwo;
        }

        public String getJs_all() {
            return js_all;
        }

        public void setCity_id(String city_id) {
            this.id = city_id;
        }

        public void setRegexString(String regexString) {
            this.regexString = regexString;
        }

        public void setLianjie(String lianjie) {
            this.lianjie = lianjie;
        }

        public void setClick_yzm(String click_yzm) {
            this.click_yzm = click_yzm;
        }

        public void setYzm_type(String yzm_type) {
            this.yzm_type_android = yzm_type;
        }

        public void setYzm_type_new(String yzm_type_new) {
            this.yzm_type_new = yzm_type_new;
        }

        public void setYzmurl(String yzmurl) {
            this.yzmurl = yzmurl;
        }

        public void setCodeDeviation(String codeDeviation) {
            this.codeDeviation_android = codeDeviation;
        }

        public void setIndexof(String indexof) {
            this.indexof = indexof;
        }

        public void setDlsNumber(String dlsNumber) {
            this.dlsNumber = dlsNumber;
        }

        public void setDlsArchivewNumber(String dlsArchivewNumber) {
            this.dlsArchiveNumber = dlsArchivewNumber;
        }

        public void setDlsCodeNumber(String dlsCodeNumber) {
            this.dlsCodeNumber = dlsCodeNumber;
        }

        public void setDlsPrompt(String dlsPrompt) {
            this.dlsPrompt = dlsPrompt;
        }

        public void setYzmisok(String yzmisok) {
            this.yzmisok = yzmisok;
        }

        public void setSelectOne(String selectOne) {
            this.selectOne = selectOne;
        }

        public void setSeleTwo(String seleTwo) {
            this.seleTwo = seleTwo;
        }

        public void setJs_all(String js_all) {
            this.js_all = js_all;
        }

        @Override
        public String toString() {
            // Prints ten of the seventeen fields and leaves out id, click_yzm, both yzm types,
            // indexof, yzmisok and js_all. It reads the raw fields, so a null shows as the text
            // null even where the getter would return "".
            return "JiaShiZhengEntity{" +
                    "lianjie='" + lianjie + '\'' +
                    ", yzmurl='" + yzmurl + '\'' +
                    ", dlsNumber='" + dlsNumber + '\'' +
                    ", dlsArchivewNumber='" + dlsArchiveNumber + '\'' +
                    ", dlsCodeNumber='" + dlsCodeNumber + '\'' +
                    ", dlsPrompt='" + dlsPrompt + '\'' +
                    ", regexString='" + regexString + '\'' +
                    ", selectOne='" + selectOne + '\'' +
                    ", seleTwo='" + seleTwo + '\'' +
                    ", codeDeviation='" + codeDeviation_android + '\'' +
                    '}';
        }
    }

    /**
     * Declares no setter and no constructor, so lianjie is set only from outside by reflection, or
     * it stays null.
     */
    public static class CxUrl{

        private String lianjie;

        // The server returns a relative path; prefix it with the base address
        public String getLianjie() {
            // String concatenation turns a null lianjie into the text null, so an unset path gives
            // the base address followed by null instead of throwing.
            return "https://tools.example/" + lianjie;
        }
    }
}
