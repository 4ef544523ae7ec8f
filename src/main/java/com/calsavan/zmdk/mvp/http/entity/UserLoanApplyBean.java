/*
 * Serializable record of one loan application, stored as private fields each paired with a plain
 * setter and getter that pass values through unchanged. Amounts and period are ints and times are
 * raw Strings, so nothing here parses, validates or formats them.
 */
package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;

public class UserLoanApplyBean implements Serializable {

    private String logo;
    /**
     * No named constants are defined here for status values; it reads 0 until set.
     */
    private int status;
    /**
     * applyTime, createtime and applyTimeDesc are three separate Strings; no method keeps them
     * consistent with one another.
     */
    private String applyTime;
    private int period;
    private int productId;
    private String createtime;
    /**
     * loanMoney and repaymentInterest are whole ints, so fractional amounts cannot be held; both
     * read 0 until set.
     */
    private int loanMoney;
    private int id;
    private int repaymentInterest;
    private String username;
    private int userId;
    /**
     * Typed Object, so its runtime type depends on what was stored; serializing the bean succeeds
     * only if that object is Serializable or null.
     */
    private Object comment;
    private String productName;
    private String applyTimeDesc;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setLoanMoney(int loanMoney) {
        this.loanMoney = loanMoney;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRepaymentInterest(int repaymentInterest) {
        this.repaymentInterest = repaymentInterest;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setApplyTimeDesc(String applyTimeDesc) {
        this.applyTimeDesc = applyTimeDesc;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getPeriod() {
        return period;
    }

    public int getProductId() {
        return productId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getLoanMoney() {
        return loanMoney;
    }

    public int getId() {
        return id;
    }

    public int getRepaymentInterest() {
        return repaymentInterest;
    }

    public String getUsername() {
        return username;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the stored Object as is, so callers must check or cast its type themselves.
     */
    public Object getComment() {
        return comment;
    }

    public String getProductName() {
        return productName;
    }

    public String getApplyTimeDesc() {
        return applyTimeDesc;
    }
}
