package cn.garnetro.rongxie.rx99dai.entity.loan;

/**
 * i贷用户数据：iloanuser.txt 里一行 JSON，LoanProductModel.loadIloanUser 读出后交给观察者
 */
public class IloanUserEntity {
}
