/*
 * Gson target for a paged list reply: result, page and ispage as strings, and ds as a list of
 * AppraisalEntityBean items; page is the only field with a setter.
 */
package com.norlaro.shiwu.model.pojo;

import java.util.ArrayList;

public class AppraisalEntity {
    private String result;
    private String page;
    private String ispage;
    private ArrayList<AppraisalEntityBean> ds;


    public ArrayList<AppraisalEntityBean> getDs() {
        return ds;
    }

    public String getIspage() {
        return ispage;
    }

    public String getPage() {
        return page;
    }

    public String getResult() {
        return result;
    }


    public void setPage(String page) {
        this.page = page;
    }


}
