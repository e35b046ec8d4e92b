/*
 * Provides one shared Func1 that hands each AccountTypeEntity to
 * BookkeepNetService.keepAccountType, which returns it unchanged, as the last map step in
 * getTypeAccountData.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model;

import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;

import rx.functions.Func1;

final class AccountTypePassthroughFunc implements Func1<AccountTypeEntity, AccountTypeEntity> {

    static final AccountTypePassthroughFunc INSTANCE = new AccountTypePassthroughFunc();

    private AccountTypePassthroughFunc() { }

    @Override
    public AccountTypeEntity call(AccountTypeEntity entity) {
        return BookkeepNetService.keepAccountType(entity);
    }

}
