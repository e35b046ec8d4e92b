package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

/**
 * One summary row of the daily records home list (today, this week, this month, year, all).
 */
public class AccountHomeAdapterEntity {

    private String pay;
    private String income;
    private String subscript;

    public AccountHomeAdapterEntity(String pay, String income, String subscript) {
        this.pay = pay;
        this.income = income;
        this.subscript = subscript;
    }

    public String getPay() {
        return pay;
    }

    public String getIncome() {
        return income;
    }

    public String getSubscript() {
        return subscript;
    }
}
