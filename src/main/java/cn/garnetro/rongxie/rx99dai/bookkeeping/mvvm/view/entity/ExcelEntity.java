/*
 * Result wrapper with a result string, a message and a list of ExcelBean rows. The outer class has
 * getters only, so its fields stay null unless something assigns them without going through its
 * own methods.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import java.util.List;

public class ExcelEntity {

    private String result;
    private String msg;
    private List<ExcelBean> list;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExcelBean> getList() {
        return list;
    }

    /**
     * One row with account, date, name, money, note, typeName and zhangbenName strings. Money is
     * kept as text, not a number, and every getter returns its field unchanged, null included.
     */
    public static class ExcelBean {

        private String account;
        private String date;
        private String name;
        private String money;
        private String note;
        private String typeName;
        private String zhangbenName;

        public String getAccount() {
            return account;
        }

        public String getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getNote() {
            return note;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getZhangbenName() {
            return zhangbenName;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setZhangbenName(String zhangbenName) {
            this.zhangbenName = zhangbenName;
        }
    }
}
