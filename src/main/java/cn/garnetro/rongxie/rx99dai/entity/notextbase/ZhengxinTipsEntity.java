/*
 * Holds one JSON configuration object as plain Java fields, laid out for Gson binding and read
 * back through getters. Top-level keys come in three kinds: plain names such as desc3 or LoginJS
 * bound by field name, numeric keys such as 101 and dotted keys such as desc1.1 bound by
 * @SerializedName, and nested objects mapped onto the static bean classes declared below. Every
 * leaf value is a String, and nothing here validates, defaults or links one field to another, so a
 * key absent from the input leaves its field null. Getters and setters only pass values through,
 * with no required call order and no state shared between instances.
 */
package cn.garnetro.rongxie.rx99dai.entity.notextbase;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor and no field initializers, so a fresh instance
 * reports null from every getter. Keys in the input that match no field are skipped by Gson rather
 * than rejected, so extra keys from the source need no change here.
 */
public class ZhengxinTipsEntity {

    /**
     * Bound to the JSON key BackUserNameJS exactly, capital B included, because the field has no
     * annotation and Gson's default naming uses the Java name; renaming this field silently stops
     * it from being filled. The value must be a JSON object or null, since it maps onto
     * BackUserNameJSBean; a plain string under this key makes parsing fail.
     */
    private BackUserNameJSBean BackUserNameJS;
    /**
     * The plain desc keys, desc3 to desc19, bind by field name, and declaration order plays no
     * part in matching, so listing desc10 before desc3 changes nothing. A JSON number under one of
     * these keys is still accepted and stored as its text, for example 12 becomes "12".
     */
    private String desc10;
    private String desc11;
    private String desc12;
    private String desc13;
    private String desc14;
    private String desc15;
    private String desc16;
    private String desc17;
    private String desc18;
    private String desc19;
    private String desc3;
    private String desc4;
    private String desc5;
    private String desc6;
    private String desc7;
    private String desc8;
    private String desc9;
    /**
     * GetTypeJS through VerificationJS each map a nested JSON object onto the matching static bean
     * class below. If the parent key is absent the whole reference stays null, so a caller has to
     * check it before reading any of the bean's fields.
     */
    private GetTypeJSBean GetTypeJS;
    private LoginJSBean LoginJS;
    private Password1JSBean Password1JS;
    private Password2JSBean Password2JS;
    private Password3JSBean Password3JS;
    private Password4JSBean Password4JS;
    private QuickUserJSBean QuickUserJS;
    private Register1JSBean Register1JS;
    private Register2JSBean Register2JS;
    private VerificationJSBean VerificationJS;
    /**
     * Unlike the neighbouring JS-suffixed fields, VerificationStyle1JS and VerificationStyle2JS
     * are plain Strings, so their JSON values must be strings, numbers or booleans; a JSON object
     * under either key causes a parse error instead of filling a bean.
     */
    private String VerificationStyle1JS;
    private String VerificationStyle2JS;
    /**
     * A key such as 101 is not a valid Java identifier, so the annotation supplies the real JSON
     * key and the field carries a _$ prefix. Matching uses only the annotation, so the field could
     * be renamed without affecting parsing. For input {"101":"abc"} this field becomes "abc", and
     * get_$101 returns it.
     */
    @SerializedName("101")
    private String _$101;
    @SerializedName("102")
    private String _$102;
    @SerializedName("103")
    private String _$103;
    @SerializedName("104")
    private String _$104;
    @SerializedName("105")
    private String _$105;
    @SerializedName("106")
    private String _$106;
    @SerializedName("107")
    private String _$107;
    @SerializedName("108")
    private String _$108;
    @SerializedName("109")
    private String _$109;
    @SerializedName("110")
    private String _$110;
    @SerializedName("111")
    private String _$111;
    /**
     * The numeric keys fall into runs by hundreds: 101–111, 201–204, 301–314, 401–404, 501–503,
     * 601–613 and 701–702. Each is an independent String; nothing here iterates over them or
     * relates one run to another, so a new key such as 205 needs its own annotated field plus
     * accessors.
     */
    @SerializedName("201")
    private String _$201;
    @SerializedName("202")
    private String _$202;
    @SerializedName("203")
    private String _$203;
    @SerializedName("204")
    private String _$204;
    @SerializedName("301")
    private String _$301;
    @SerializedName("302")
    private String _$302;
    @SerializedName("303")
    private String _$303;
    @SerializedName("304")
    private String _$304;
    @SerializedName("305")
    private String _$305;
    @SerializedName("306")
    private String _$306;
    @SerializedName("307")
    private String _$307;
    @SerializedName("308")
    private String _$308;
    @SerializedName("309")
    private String _$309;
    @SerializedName("310")
    private String _$310;
    @SerializedName("311")
    private String _$311;
    @SerializedName("312")
    private String _$312;
    @SerializedName("313")
    private String _$313;
    @SerializedName("314")
    private String _$314;
    @SerializedName("401")
    private String _$401;
    @SerializedName("402")
    private String _$402;
    @SerializedName("403")
    private String _$403;
    @SerializedName("404")
    private String _$404;
    @SerializedName("501")
    private String _$501;
    @SerializedName("502")
    private String _$502;
    @SerializedName("503")
    private String _$503;
    @SerializedName("601")
    private String _$601;
    @SerializedName("602")
    private String _$602;
    @SerializedName("603")
    private String _$603;
    @SerializedName("604")
    private String _$604;
    @SerializedName("605")
    private String _$605;
    @SerializedName("606")
    private String _$606;
    @SerializedName("607")
    private String _$607;
    @SerializedName("608")
    private String _$608;
    @SerializedName("609")
    private String _$609;
    @SerializedName("610")
    private String _$610;
    @SerializedName("611")
    private String _$611;
    @SerializedName("612")
    private String _$612;
    @SerializedName("613")
    private String _$613;
    /**
     * As with every numeric key above, a JSON null and an absent key both leave this field null,
     * so a getter returning null cannot tell those two cases apart.
     */
    @SerializedName("701")
    private String _$701;
    @SerializedName("702")
    private String _$702;
    /**
     * The annotation value desc1.1 is one literal key containing a dot, not a path: Gson fills
     * this field from {"desc1.1":"x"} but not from {"desc1":{"1":"x"}}. The digits after Desc in
     * the field name play no part in matching; only the annotation decides which key fills it.
     */
    @SerializedName("desc1.1")
    private String _$Desc11187;
    @SerializedName("desc1.2")
    private String _$Desc12295;
    @SerializedName("desc1.3")
    private String _$Desc1395;
    /**
     * The plain descN fields start at desc3, while the desc1 and desc2 groups appear only under
     * the dotted keys desc1.1–desc1.3 and desc2.1–desc2.4; a plain desc1 or desc2 key in the input
     * has no field and is skipped.
     */
    @SerializedName("desc2.1")
    private String _$Desc21266;
    @SerializedName("desc2.2")
    private String _$Desc22159;
    @SerializedName("desc2.3")
    private String _$Desc2381;
    @SerializedName("desc2.4")
    private String _$Desc2487;

    /**
     * Getters return the stored reference directly, with no copying or defaulting; for a nested
     * bean, a caller that changes the returned object changes this instance's state too.
     */
    public BackUserNameJSBean getBackUserNameJS() {
        return BackUserNameJS;
    }

    public String getDesc10() {
        return desc10;
    }

    public String getDesc11() {
        return desc11;
    }

    public String getDesc12() {
        return desc12;
    }

    public String getDesc13() {
        return desc13;
    }

    public String getDesc14() {
        return desc14;
    }

    public String getDesc15() {
        return desc15;
    }

    public String getDesc16() {
        return desc16;
    }

    public String getDesc17() {
        return desc17;
    }

    public String getDesc18() {
        return desc18;
    }

    public String getDesc19() {
        return desc19;
    }

    public String getDesc3() {
        return desc3;
    }

    public String getDesc4() {
        return desc4;
    }

    public String getDesc5() {
        return desc5;
    }

    public String getDesc6() {
        return desc6;
    }

    public String getDesc7() {
        return desc7;
    }

    public String getDesc8() {
        return desc8;
    }

    public String getDesc9() {
        return desc9;
    }

    public GetTypeJSBean getGetTypeJS() {
        return GetTypeJS;
    }

    public LoginJSBean getLoginJS() {
        return LoginJS;
    }

    public Password1JSBean getPassword1JS() {
        return Password1JS;
    }

    public Password2JSBean getPassword2JS() {
        return Password2JS;
    }

    public Password3JSBean getPassword3JS() {
        return Password3JS;
    }

    public Password4JSBean getPassword4JS() {
        return Password4JS;
    }

    public QuickUserJSBean getQuickUserJS() {
        return QuickUserJS;
    }

    public Register1JSBean getRegister1JS() {
        return Register1JS;
    }

    public Register2JSBean getRegister2JS() {
        return Register2JS;
    }

    public VerificationJSBean getVerificationJS() {
        return VerificationJS;
    }

    public String getVerificationStyle1JS() {
        return VerificationStyle1JS;
    }

    public String getVerificationStyle2JS() {
        return VerificationStyle2JS;
    }

    /**
     * Accessor names come from the field names, not the JSON keys, so the value under key 101 is
     * read through get_$101; the same pattern holds for every numeric key up to get_$702.
     */
    public String get_$101() {
        return _$101;
    }

    public String get_$102() {
        return _$102;
    }

    public String get_$103() {
        return _$103;
    }

    public String get_$104() {
        return _$104;
    }

    public String get_$105() {
        return _$105;
    }

    public String get_$106() {
        return _$106;
    }

    public String get_$107() {
        return _$107;
    }

    public String get_$108() {
        return _$108;
    }

    public String get_$109() {
        return _$109;
    }

    public String get_$110() {
        return _$110;
    }

    public String get_$111() {
        return _$111;
    }

    public String get_$201() {
        return _$201;
    }

    public String get_$202() {
        return _$202;
    }

    public String get_$203() {
        return _$203;
    }

    public String get_$204() {
        return _$204;
    }

    public String get_$301() {
        return _$301;
    }

    public String get_$302() {
        return _$302;
    }

    public String get_$303() {
        return _$303;
    }

    public String get_$304() {
        return _$304;
    }

    public String get_$305() {
        return _$305;
    }

    public String get_$306() {
        return _$306;
    }

    public String get_$307() {
        return _$307;
    }

    public String get_$308() {
        return _$308;
    }

    public String get_$309() {
        return _$309;
    }

    public String get_$310() {
        return _$310;
    }

    public String get_$311() {
        return _$311;
    }

    public String get_$312() {
        return _$312;
    }

    public String get_$313() {
        return _$313;
    }

    public String get_$314() {
        return _$314;
    }

    public String get_$401() {
        return _$401;
    }

    public String get_$402() {
        return _$402;
    }

    public String get_$403() {
        return _$403;
    }

    public String get_$404() {
        return _$404;
    }

    public String get_$501() {
        return _$501;
    }

    public String get_$502() {
        return _$502;
    }

    public String get_$503() {
        return _$503;
    }

    public String get_$601() {
        return _$601;
    }

    public String get_$602() {
        return _$602;
    }

    public String get_$603() {
        return _$603;
    }

    public String get_$604() {
        return _$604;
    }

    public String get_$605() {
        return _$605;
    }

    public String get_$606() {
        return _$606;
    }

    public String get_$607() {
        return _$607;
    }

    public String get_$608() {
        return _$608;
    }

    public String get_$609() {
        return _$609;
    }

    public String get_$610() {
        return _$610;
    }

    public String get_$611() {
        return _$611;
    }

    public String get_$612() {
        return _$612;
    }

    public String get_$613() {
        return _$613;
    }

    public String get_$701() {
        return _$701;
    }

    public String get_$702() {
        return _$702;
    }

    /**
     * Returns the value of the dotted key desc1.1, for example "x" from {"desc1.1":"x"}. Because
     * the accessor name follows the field name, the link from key to getter is visible only in the
     * annotation on the field.
     */
    public String get_$Desc11187() {
        return _$Desc11187;
    }

    public String get_$Desc12295() {
        return _$Desc12295;
    }

    public String get_$Desc1395() {
        return _$Desc1395;
    }

    public String get_$Desc21266() {
        return _$Desc21266;
    }

    public String get_$Desc22159() {
        return _$Desc22159;
    }

    public String get_$Desc2381() {
        return _$Desc2381;
    }

    public String get_$Desc2487() {
        return _$Desc2487;
    }

    /**
     * Gson fills fields by reflection and does not call these setters while parsing, so logic
     * added to a setter would not run for parsed data. The parameter shares the field's name and
     * shadows it, which is why the assignment needs this; without it the parameter would be
     * assigned to itself and the field left unchanged.
     */
    public void setBackUserNameJS(BackUserNameJSBean BackUserNameJS) {
        this.BackUserNameJS = BackUserNameJS;
    }

    public void setDesc10(String desc10) {
        this.desc10 = desc10;
    }

    public void setDesc11(String desc11) {
        this.desc11 = desc11;
    }

    public void setDesc12(String desc12) {
        this.desc12 = desc12;
    }

    public void setDesc13(String desc13) {
        this.desc13 = desc13;
    }

    public void setDesc14(String desc14) {
        this.desc14 = desc14;
    }

    public void setDesc15(String desc15) {
        this.desc15 = desc15;
    }

    public void setDesc16(String desc16) {
        this.desc16 = desc16;
    }

    public void setDesc17(String desc17) {
        this.desc17 = desc17;
    }

    public void setDesc18(String desc18) {
        this.desc18 = desc18;
    }

    public void setDesc19(String desc19) {
        this.desc19 = desc19;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public void setDesc4(String desc4) {
        this.desc4 = desc4;
    }

    public void setDesc5(String desc5) {
        this.desc5 = desc5;
    }

    public void setDesc6(String desc6) {
        this.desc6 = desc6;
    }

    public void setDesc7(String desc7) {
        this.desc7 = desc7;
    }

    public void setDesc8(String desc8) {
        this.desc8 = desc8;
    }

    public void setDesc9(String desc9) {
        this.desc9 = desc9;
    }

    public void setGetTypeJS(GetTypeJSBean GetTypeJS) {
        this.GetTypeJS = GetTypeJS;
    }

    public void setLoginJS(LoginJSBean LoginJS) {
        this.LoginJS = LoginJS;
    }

    public void setPassword1JS(Password1JSBean Password1JS) {
        this.Password1JS = Password1JS;
    }

    public void setPassword2JS(Password2JSBean Password2JS) {
        this.Password2JS = Password2JS;
    }

    public void setPassword3JS(Password3JSBean Password3JS) {
        this.Password3JS = Password3JS;
    }

    public void setPassword4JS(Password4JSBean Password4JS) {
        this.Password4JS = Password4JS;
    }

    public void setQuickUserJS(QuickUserJSBean QuickUserJS) {
        this.QuickUserJS = QuickUserJS;
    }

    public void setRegister1JS(Register1JSBean Register1JS) {
        this.Register1JS = Register1JS;
    }

    public void setRegister2JS(Register2JSBean Register2JS) {
        this.Register2JS = Register2JS;
    }

    public void setVerificationJS(VerificationJSBean VerificationJS) {
        this.VerificationJS = VerificationJS;
    }

    public void setVerificationStyle1JS(String VerificationStyle1JS) {
        this.VerificationStyle1JS = VerificationStyle1JS;
    }

    public void setVerificationStyle2JS(String VerificationStyle2JS) {
        this.VerificationStyle2JS = VerificationStyle2JS;
    }

    /**
     * When an instance is written back out with Gson, the value set here is emitted under the key
     * 101, taken from the annotation; a null value is left out entirely under Gson's default
     * settings.
     */
    public void set_$101(String _$101) {
        this._$101 = _$101;
    }

    public void set_$102(String _$102) {
        this._$102 = _$102;
    }

    public void set_$103(String _$103) {
        this._$103 = _$103;
    }

    public void set_$104(String _$104) {
        this._$104 = _$104;
    }

    public void set_$105(String _$105) {
        this._$105 = _$105;
    }

    public void set_$106(String _$106) {
        this._$106 = _$106;
    }

    public void set_$107(String _$107) {
        this._$107 = _$107;
    }

    public void set_$108(String _$108) {
        this._$108 = _$108;
    }

    public void set_$109(String _$109) {
        this._$109 = _$109;
    }

    public void set_$110(String _$110) {
        this._$110 = _$110;
    }

    public void set_$111(String _$111) {
        this._$111 = _$111;
    }

    public void set_$201(String _$201) {
        this._$201 = _$201;
    }

    public void set_$202(String _$202) {
        this._$202 = _$202;
    }

    public void set_$203(String _$203) {
        this._$203 = _$203;
    }

    public void set_$204(String _$204) {
        this._$204 = _$204;
    }

    public void set_$301(String _$301) {
        this._$301 = _$301;
    }

    public void set_$302(String _$302) {
        this._$302 = _$302;
    }

    public void set_$303(String _$303) {
        this._$303 = _$303;
    }

    public void set_$304(String _$304) {
        this._$304 = _$304;
    }

    public void set_$305(String _$305) {
        this._$305 = _$305;
    }

    public void set_$306(String _$306) {
        this._$306 = _$306;
    }

    public void set_$307(String _$307) {
        this._$307 = _$307;
    }

    public void set_$308(String _$308) {
        this._$308 = _$308;
    }

    public void set_$309(String _$309) {
        this._$309 = _$309;
    }

    public void set_$310(String _$310) {
        this._$310 = _$310;
    }

    public void set_$311(String _$311) {
        this._$311 = _$311;
    }

    public void set_$312(String _$312) {
        this._$312 = _$312;
    }

    public void set_$313(String _$313) {
        this._$313 = _$313;
    }

    public void set_$314(String _$314) {
        this._$314 = _$314;
    }

    public void set_$401(String _$401) {
        this._$401 = _$401;
    }

    public void set_$402(String _$402) {
        this._$402 = _$402;
    }

    public void set_$403(String _$403) {
        this._$403 = _$403;
    }

    public void set_$404(String _$404) {
        this._$404 = _$404;
    }

    public void set_$501(String _$501) {
        this._$501 = _$501;
    }

    public void set_$502(String _$502) {
        this._$502 = _$502;
    }

    public void set_$503(String _$503) {
        this._$503 = _$503;
    }

    public void set_$601(String _$601) {
        this._$601 = _$601;
    }

    public void set_$602(String _$602) {
        this._$602 = _$602;
    }

    public void set_$603(String _$603) {
        this._$603 = _$603;
    }

    public void set_$604(String _$604) {
        this._$604 = _$604;
    }

    public void set_$605(String _$605) {
        this._$605 = _$605;
    }

    public void set_$606(String _$606) {
        this._$606 = _$606;
    }

    public void set_$607(String _$607) {
        this._$607 = _$607;
    }

    public void set_$608(String _$608) {
        this._$608 = _$608;
    }

    public void set_$609(String _$609) {
        this._$609 = _$609;
    }

    public void set_$610(String _$610) {
        this._$610 = _$610;
    }

    public void set_$611(String _$611) {
        this._$611 = _$611;
    }

    public void set_$612(String _$612) {
        this._$612 = _$612;
    }

    public void set_$613(String _$613) {
        this._$613 = _$613;
    }

    public void set_$701(String _$701) {
        this._$701 = _$701;
    }

    public void set_$702(String _$702) {
        this._$702 = _$702;
    }

    /**
     * Sets the value read and written under key desc1.1; passing null clears it, and the getter
     * then returns null exactly as if the key had been absent from the input.
     */
    public void set_$Desc11187(String _$Desc11187) {
        this._$Desc11187 = _$Desc11187;
    }

    public void set_$Desc12295(String _$Desc12295) {
        this._$Desc12295 = _$Desc12295;
    }

    public void set_$Desc1395(String _$Desc1395) {
        this._$Desc1395 = _$Desc1395;
    }

    public void set_$Desc21266(String _$Desc21266) {
        this._$Desc21266 = _$Desc21266;
    }

    public void set_$Desc22159(String _$Desc22159) {
        this._$Desc22159 = _$Desc22159;
    }

    public void set_$Desc2381(String _$Desc2381) {
        this._$Desc2381 = _$Desc2381;
    }

    public void set_$Desc2487(String _$Desc2487) {
        this._$Desc2487 = _$Desc2487;
    }

    /**
     * Declared static so Gson can build it with its own no-argument constructor and no enclosing
     * ZhengxinTipsEntity instance; a non-static inner class would need that outer reference. Its
     * keys, certNo through yzm, bind by exact field name and all hold strings.
     */
    public static class BackUserNameJSBean {

        private String certNo;
        private String iosrefresh;
        private String iosstyle;
        private String kjname;
        private String name;
        private String tj;
        private String yzm;

        public String getCertNo() {
            return certNo;
        }

        public String getIosrefresh() {
            return iosrefresh;
        }

        public String getIosstyle() {
            return iosstyle;
        }

        public String getKjname() {
            return kjname;
        }

        public String getName() {
            return name;
        }

        public String getTj() {
            return tj;
        }

        public String getYzm() {
            return yzm;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setIosrefresh(String iosrefresh) {
            this.iosrefresh = iosrefresh;
        }

        public void setIosstyle(String iosstyle) {
            this.iosstyle = iosstyle;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTj(String tj) {
            this.tj = tj;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }
    }

    /**
     * Filled from the GetTypeJS object. Every nested bean declares a kjname field and several
     * declare yzm, but each bean is a separate class, so the same key under different parent
     * objects lands in different instances with no link between them.
     */
    public static class GetTypeJSBean {

        private String getMobileCode;
        private String kjname;
        private String tijiao;
        private String type3;
        private String yzm;

        public String getGetMobileCode() {
            return getMobileCode;
        }

        public String getKjname() {
            return kjname;
        }

        public String getTijiao() {
            return tijiao;
        }

        public String getType3() {
            return type3;
        }

        public String getYzm() {
            return yzm;
        }

        public void setGetMobileCode(String getMobileCode) {
            this.getMobileCode = getMobileCode;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setTijiao(String tijiao) {
            this.tijiao = tijiao;
        }

        public void setType3(String type3) {
            this.type3 = type3;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }
    }

    /**
     * Receives the LoginJS object. Gson matches each inner key on its own, so an absent key such
     * as password leaves only that field null while the others still fill.
     */
    public static class LoginJSBean {

        private String iosrefresh;
        private String iosstyle;
        private String kjname;
        private String login;
        private String loginname;
        private String password;
        private String sxyzm;
        private String yzm;

        public String getIosrefresh() {
            return iosrefresh;
        }

        public String getIosstyle() {
            return iosstyle;
        }

        public String getKjname() {
            return kjname;
        }

        public String getLogin() {
            return login;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getPassword() {
            return password;
        }

        public String getSxyzm() {
            return sxyzm;
        }

        public String getYzm() {
            return yzm;
        }

        public void setIosrefresh(String iosrefresh) {
            this.iosrefresh = iosrefresh;
        }

        public void setIosstyle(String iosstyle) {
            this.iosstyle = iosstyle;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSxyzm(String sxyzm) {
            this.sxyzm = sxyzm;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }
    }

    /**
     * Repeats BackUserNameJSBean's keys and adds loginname, yet the two are unrelated types; a
     * change to one class does not carry over to the other, so a shared key has to be edited in
     * each class that declares it.
     */
    public static class Password1JSBean {

        private String certNo;
        private String iosrefresh;
        private String iosstyle;
        private String kjname;
        private String loginname;
        private String name;
        private String tj;
        private String yzm;

        public String getCertNo() {
            return certNo;
        }

        public String getIosrefresh() {
            return iosrefresh;
        }

        public String getIosstyle() {
            return iosstyle;
        }

        public String getKjname() {
            return kjname;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getName() {
            return name;
        }

        public String getTj() {
            return tj;
        }

        public String getYzm() {
            return yzm;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setIosrefresh(String iosrefresh) {
            this.iosrefresh = iosrefresh;
        }

        public void setIosstyle(String iosstyle) {
            this.iosstyle = iosstyle;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTj(String tj) {
            this.tj = tj;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }
    }

    /**
     * Receives the Password2JS object; password and confirmpassword are stored as separate strings
     * and nothing in this class compares them.
     */
    public static class Password2JSBean {

        private String confirmpassword;
        private String kjname;
        private String password;
        /**
         * Bound to the key Send with a capital S, unlike the lower-case keys around it;
         * {"send":"x"} would not fill it, because Gson's default matching is case-sensitive.
         */
        private String Send;
        private String tj;
        private String verifyCode;

        public String getConfirmpassword() {
            return confirmpassword;
        }

        public String getKjname() {
            return kjname;
        }

        public String getPassword() {
            return password;
        }

        public String getSend() {
            return Send;
        }

        public String getTj() {
            return tj;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setConfirmpassword(String confirmpassword) {
            this.confirmpassword = confirmpassword;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSend(String Send) {
            this.Send = Send;
        }

        public void setTj(String tj) {
            this.tj = tj;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }

    /**
     * Holds the three keys of the Password3JS object. An empty JSON object {} under Password3JS
     * produces an instance with all three fields null, whereas an absent Password3JS key leaves
     * the outer reference itself null.
     */
    public static class Password3JSBean {

        private String kjname;
        private String radiobutton3;
        private String tj;

        public String getKjname() {
            return kjname;
        }

        /**
         * Reads the radiobutton3 key as text; a JSON boolean true there is accepted and comes back
         * as "true", because Gson's string reading turns booleans into their text form.
         */
        public String getRadiobutton3() {
            return radiobutton3;
        }

        public String getTj() {
            return tj;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setRadiobutton3(String radiobutton3) {
            this.radiobutton3 = radiobutton3;
        }

        public void setTj(String tj) {
            this.tj = tj;
        }
    }

    public static class Password4JSBean {

        /**
         * Bound to the key id_next, underscore included, and read through getId_next, whose name
         * keeps the underscore to match the field.
         */
        private String id_next;
        private String kjname;

        public String getId_next() {
            return id_next;
        }

        public String getKjname() {
            return kjname;
        }

        public void setId_next(String id_next) {
            this.id_next = id_next;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }
    }

    /**
     * Maps the QuickUserJS object. The getters getGetMobileCode and getMobileCode differ only by
     * the doubled Get and read separate keys, getMobileCode and mobileCode, so choosing the wrong
     * one returns a different value.
     */
    public static class QuickUserJSBean {

        private String bgType;
        private String getMobileCode;
        private String kjname;
        private String mobileCode;
        private String submit;

        public String getBgType() {
            return bgType;
        }

        public String getGetMobileCode() {
            return getMobileCode;
        }

        public String getKjname() {
            return kjname;
        }

        public String getMobileCode() {
            return mobileCode;
        }

        public String getSubmit() {
            return submit;
        }

        public void setBgType(String bgType) {
            this.bgType = bgType;
        }

        public void setGetMobileCode(String getMobileCode) {
            this.getMobileCode = getMobileCode;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setMobileCode(String mobileCode) {
            this.mobileCode = mobileCode;
        }

        public void setSubmit(String submit) {
            this.submit = submit;
        }
    }

    /**
     * Maps the Register1JS object, the largest bean here at ten string keys; getType and setType
     * touch only the string under the key type and have nothing to do with Java type information.
     */
    public static class Register1JSBean {

        private String certNo;
        private String click;
        private String iosrefresh;
        private String iosstyle;
        private String kjname;
        private String name;
        private String servearticle;
        private String type;
        private String yzm;
        private String zhuce;

        public String getCertNo() {
            return certNo;
        }

        public String getClick() {
            return click;
        }

        public String getIosrefresh() {
            return iosrefresh;
        }

        public String getIosstyle() {
            return iosstyle;
        }

        public String getKjname() {
            return kjname;
        }

        public String getName() {
            return name;
        }

        public String getServearticle() {
            return servearticle;
        }

        public String getType() {
            return type;
        }

        public String getYzm() {
            return yzm;
        }

        public String getZhuce() {
            return zhuce;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public void setIosrefresh(String iosrefresh) {
            this.iosrefresh = iosrefresh;
        }

        public void setIosstyle(String iosstyle) {
            this.iosstyle = iosstyle;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setServearticle(String servearticle) {
            this.servearticle = servearticle;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYzm(String yzm) {
            this.yzm = yzm;
        }

        public void setZhuce(String zhuce) {
            this.zhuce = zhuce;
        }
    }

    /**
     * Maps the Register2JS object. Fields such as pwd and cfpwd, or mobileTel and mobileCode, are
     * stored as independent strings, and nothing in this class compares them or checks their form.
     */
    public static class Register2JSBean {

        private String cfpwd;
        private String email;
        private String kjname;
        private String loginname;
        private String mobileCode;
        private String mobileTel;
        private String pwd;
        private String sub;
        private String verifyCode;

        public String getCfpwd() {
            return cfpwd;
        }

        public String getEmail() {
            return email;
        }

        public String getKjname() {
            return kjname;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getMobileCode() {
            return mobileCode;
        }

        public String getMobileTel() {
            return mobileTel;
        }

        public String getPwd() {
            return pwd;
        }

        public String getSub() {
            return sub;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setCfpwd(String cfpwd) {
            this.cfpwd = cfpwd;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public void setMobileCode(String mobileCode) {
            this.mobileCode = mobileCode;
        }

        public void setMobileTel(String mobileTel) {
            this.mobileTel = mobileTel;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }

    /**
     * Maps the VerificationJS object, where kjname and kjname1, like tijiao and tijiao1, are
     * distinct keys held in distinct fields; the trailing 1 is part of the key, not an index.
     */
    public static class VerificationJSBean {

        private String baogao3;
        private String kjname;
        private String kjname1;
        private String tijiao;
        private String tijiao1;
        private String wenti;

        public String getBaogao3() {
            return baogao3;
        }

        public String getKjname() {
            return kjname;
        }

        public String getKjname1() {
            return kjname1;
        }

        public String getTijiao() {
            return tijiao;
        }

        public String getTijiao1() {
            return tijiao1;
        }

        public String getWenti() {
            return wenti;
        }

        /**
         * As in the outer class, setters assign directly and return nothing, so calls cannot be
         * chained, and each change is seen at once by any code holding this bean through
         * getVerificationJS.
         */
        public void setBaogao3(String baogao3) {
            this.baogao3 = baogao3;
        }

        public void setKjname(String kjname) {
            this.kjname = kjname;
        }

        public void setKjname1(String kjname1) {
            this.kjname1 = kjname1;
        }

        public void setTijiao(String tijiao) {
            this.tijiao = tijiao;
        }

        public void setTijiao1(String tijiao1) {
            this.tijiao1 = tijiao1;
        }

        public void setWenti(String wenti) {
            this.wenti = wenti;
        }
    }
}
