/*
 * Holds the full details of one product. It uses the same field names as
 * IndexDataBean.HotProductListEntity, but with concrete types where that class uses Object, and
 * adds periodUnitDesc and a productList of HotProductListEntity items. Each field has a plain
 * setter and getter with no checks, so ints read 0 and references read null until set. The whole
 * object, productList included, can go through Java serialization as long as the runtime list type
 * is serializable too.
 */
package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from this class's fields. Adding,
 * removing or retyping any of them breaks reading copies serialized before the change.
 */
public class ProductDetailBean implements Serializable {

    private int id;
    private String name;
    private String logo;
    private String subTitle;
    private double rate;
    private int minMoney;
    private int maxMoney;
    private int giveMoneyTime;
    private String registerUrl;
    private String downloadUrl;
    private int status;
    private int seqNum;
    private int clickNum;
    private int virtualTodayApplyNum;
    /**
     * applyNum, applySuccNum, validTime and productTypeId are int here. A value taken from
     * HotProductListEntity's Object fields must be converted before it is set.
     */
    private int applyNum;
    private int applySuccNum;
    private String createtime;
    private String applyCondition;
    private String description;
    private int validTime;
    private int minPeriod;
    private int maxPeriod;
    private int periodUnit;
    private int productTypeId;
    private String productTypeName;
    private String icon;
    /**
     * Items reuse IndexDataBean.HotProductListEntity, so a field change in that class also changes
     * what this bean serializes.
     */
    private List<IndexDataBean.HotProductListEntity> productList;
    private int callbackFlag;
    private String rateUnitDesc;//利率单位描述
    private String giveMoneyTimeUnitDesc;//到账时间单位描述

    public int getCallbackFlag() {
        return callbackFlag;
    }

    public void setCallbackFlag(int callbackFlag) {
        this.callbackFlag = callbackFlag;
    }

    public String getRateUnitDesc() {
        return rateUnitDesc;
    }

    public void setRateUnitDesc(String rateUnitDesc) {
        this.rateUnitDesc = rateUnitDesc;
    }

    public String getGiveMoneyTimeUnitDesc() {
        return giveMoneyTimeUnitDesc;
    }

    public void setGiveMoneyTimeUnitDesc(String giveMoneyTimeUnitDesc) {
        this.giveMoneyTimeUnitDesc = giveMoneyTimeUnitDesc;
    }

    /**
     * periodUnitDesc is declared below these accessors, which Java resolves regardless of order.
     */
    public String getPeriodUnitDesc() {
        return periodUnitDesc;
    }

    public void setPeriodUnitDesc(String periodUnitDesc) {
        this.periodUnitDesc = periodUnitDesc;
    }

    private String periodUnitDesc;//周期单位描述

    public void setId(int id) {
        this.id = id;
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

    public void setRate(double rate) {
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

    public void setMinPeriod(int minPeriod) {
        this.minPeriod = minPeriod;
    }

    public void setMaxPeriod(int maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    /**
     * periodUnit is a raw int and periodUnitDesc is stored separately; nothing keeps the two
     * consistent.
     */
    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Stores the caller's list reference, and getProductList returns that same list, so edits
     * through either side are shared.
     */
    public void setProductList(List<IndexDataBean.HotProductListEntity> productList) {
        this.productList = productList;
    }

    public int getId() {
        return id;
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

    /**
     * The rate keeps its fractional part as a double, and this class does no rounding or
     * formatting for display.
     */
    public double getRate() {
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

    public int getMinPeriod() {
        return minPeriod;
    }

    public int getMaxPeriod() {
        return maxPeriod;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public List<IndexDataBean.HotProductListEntity> getProductList() {
        return productList;
    }
}
