/*
 * Serializable data holder for one product record, with a setter that stores each value as given
 * and a getter that returns it, plus a nested list of period and rate pairs. No method checks,
 * converts or derives anything, so ranges and formats are whatever the caller supplied.
 * Serializing an instance also writes the PeriodListsEntity items, which succeeds only while the
 * list object stored in periodLists is itself serializable.
 */
package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendProductBean implements Serializable {

    /**
     * Int fields default to 0, so an id of 0 cannot be told apart from one that was never set.
     */
    private int id;
    private int productTypeId;
    private String productTypeDesc;
    private String name;
    private String logo;
    private String subTitle;
    /**
     * Held as a whole int; no scaling or formatting is applied to it anywhere in this class.
     */
    private int rate;
    /**
     * minMoney and maxMoney are independent fields; no check keeps minMoney at or below maxMoney,
     * so setting 5000 then 1000 is stored exactly as given.
     */
    private int minMoney;
    private int maxMoney;
    private int giveMoneyTime;
    private String registerUrl;
    private String downloadUrl;
    /**
     * No named constants are defined here for status values; it reads 0 until set.
     */
    private int status;
    private int seqNum;
    private int clickNum;
    private int virtualTodayApplyNum;
    private int applyNum;
    private int applySuccNum;
    /**
     * Kept as an unparsed String, so its date format is whatever was stored.
     */
    private String createtime;
    private String applyCondition;
    private String description;
    private int validTime;
    /**
     * Null until setPeriodLists is called, since the field has no initializer.
     */
    private List<PeriodListsEntity> periodLists;

    public void setId(int id) {
        this.id = id;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeDesc(String productTypeDesc) {
        this.productTypeDesc = productTypeDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public void setMaxMoney(int maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setGiveMoneyTime(int giveMoneyTime) {
        this.giveMoneyTime = giveMoneyTime;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setVirtualTodayApplyNum(int virtualTodayApplyNum) {
        this.virtualTodayApplyNum = virtualTodayApplyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setApplySuccNum(int applySuccNum) {
        this.applySuccNum = applySuccNum;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setApplyCondition(String applyCondition) {
        this.applyCondition = applyCondition;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public void setPeriodLists(List<PeriodListsEntity> periodLists) {
        this.periodLists = periodLists;
    }

    public int getId() {
        return id;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getRate() {
        return rate;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getMaxMoney() {
        return maxMoney;
    }

    public int getGiveMoneyTime() {
        return giveMoneyTime;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getVirtualTodayApplyNum() {
        return virtualTodayApplyNum;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public int getApplySuccNum() {
        return applySuccNum;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getApplyCondition() {
        return applyCondition;
    }

    public String getDescription() {
        return description;
    }

    public int getValidTime() {
        return validTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this bean.
     */
    public List<PeriodListsEntity> getPeriodLists() {
        return periodLists;
    }

    /**
     * Static nested, so items are built without an outer RecommendProductBean; it implements
     * Serializable on its own, which periodLists needs when the outer bean is serialized.
     */
    public static class PeriodListsEntity implements Serializable {

        /**
         * Each item pairs one period with its own rate, separate from the outer rate field; both
         * read 0 until set.
         */
        private int period;
        private int rate;

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getPeriod() {
            return period;
        }

        public int getRate() {
            return rate;
        }
    }
}
