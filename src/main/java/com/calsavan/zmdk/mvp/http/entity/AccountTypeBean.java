/*
 * Holds one bookkeeping entry as five plain fields with getters and setters, and checks nothing.
 * The date and the amount stay as text, so any parsing or number formatting is left to the code
 * that reads them.
 */
package com.calsavan.zmdk.mvp.http.entity;

/**
 * One bill of the vest's bookkeeping, stored by AccountTypeBeanDao: its type (收入 or 支出),
 * description, date and amount.
 */
public class AccountTypeBean {

    /**
     * Boxed, so the id can be null, unlike a primitive long.
     */
    private Long id;
    private String accountType;
    private String accountDesc;
    private String accountDate;
    private String accountAmount;

    /**
     * Four of the arguments are Strings, so a swapped type, description, date or amount still
     * compiles; keep this order when calling.
     */
    public AccountTypeBean(Long id, String accountType, String accountDesc, String accountDate,
                           String accountAmount) {
        this.id = id;
        this.accountType = accountType;
        this.accountDesc = accountDesc;
        this.accountDate = accountDate;
        this.accountAmount = accountAmount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }
}
