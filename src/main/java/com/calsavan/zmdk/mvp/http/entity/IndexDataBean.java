/*
 * Holds the home-screen payload as six lists: banners, first- and second-level product type tags,
 * today's products, hot products and user loan applications. The nested static classes describe
 * the elements of those lists, and both product lists share HotProductListEntity. Every accessor
 * assigns or returns the field as is, with no checks and no copying. A list handed to a setter and
 * the list a getter returns are the same object, so edits on either side show in this bean.
 */
package com.calsavan.zmdk.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field then makes copies serialized earlier fail to
 * read with InvalidClassException.
 */
public class IndexDataBean implements Serializable {

    /**
     * Each list stays null until its setter runs, so callers must handle null as well as empty
     * lists. Serializing this object also requires the runtime List implementation of every field
     * to be Serializable.
     */
    private List<BannerListEntity> bannerList;
    /**
     * Elements are the simpler tag type, which has no view type and no child list.
     */
    private List<ProductTypeTag1ListEntity> productTypeTag1List;
    /**
     * Elements implement the adapter library's MultiItemEntity, so this list can feed a multi-type
     * list view directly, and each element may carry its own child list.
     */
    private List<ProductTypeTag2ListEntity> productTypeTag2List;
    /**
     * Typed with HotProductListEntity rather than TodayProductListEntity. Today's entries
     * therefore expose the same fields as hot ones, including callbackFlag, the two unit
     * description texts and labels.
     */
    private List<HotProductListEntity> todayProductList;
    private List<HotProductListEntity> hotProductList;
    private List<UserLoanApplyListEntity> userLoanApplyList;

    /**
     * Keeps the caller's reference, so later changes to that list show through getBannerList.
     */
    public void setBannerList(List<BannerListEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setProductTypeTag1List(List<ProductTypeTag1ListEntity> productTypeTag1List) {
        this.productTypeTag1List = productTypeTag1List;
    }

    public void setProductTypeTag2List(List<ProductTypeTag2ListEntity> productTypeTag2List) {
        this.productTypeTag2List = productTypeTag2List;
    }

    public void setTodayProductList(List<HotProductListEntity> todayProductList) {
        this.todayProductList = todayProductList;
    }

    public void setHotProductList(List<HotProductListEntity> hotProductList) {
        this.hotProductList = hotProductList;
    }

    public void setUserLoanApplyList(List<UserLoanApplyListEntity> userLoanApplyList) {
        this.userLoanApplyList = userLoanApplyList;
    }

    /**
     * Returns the stored list itself; adding or removing items through it changes this bean's
     * data.
     */
    public List<BannerListEntity> getBannerList() {
        return bannerList;
    }

    public List<ProductTypeTag1ListEntity> getProductTypeTag1List() {
        return productTypeTag1List;
    }

    public List<ProductTypeTag2ListEntity> getProductTypeTag2List() {
        return productTypeTag2List;
    }

    public List<HotProductListEntity> getTodayProductList() {
        return todayProductList;
    }

    public List<HotProductListEntity> getHotProductList() {
        return hotProductList;
    }

    public List<UserLoanApplyListEntity> getUserLoanApplyList() {
        return userLoanApplyList;
    }


    /**
     * One banner entry: ids, title and description texts, two image strings, a target url, an
     * ordering number and a state number. Until set, ints read 0 and Strings read null.
     */
    public static class BannerListEntity implements Serializable {

        private int id;
        private int locationId;
        private String title;
        private String img;
        /**
         * Stored next to img as a second image string; this class does not choose between them, so
         * a view must pick one.
         */
        private String largeImg;
        private String url;
        /**
         * seqNum is only stored here and nothing in this class sorts by it, so callers wanting
         * banners in order must sort them themselves.
         */
        private int seqNum;
        /**
         * status is a raw int with no named constants in this class, so its meanings are defined
         * wherever it is set or read.
         */
        private int status;
        private String description;

        public void setId(int id) {
            this.id = id;
        }

        public void setLocationId(int locationId) {
            this.locationId = locationId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLargeImg(String largeImg) {
            this.largeImg = largeImg;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public int getLocationId() {
            return locationId;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getLargeImg() {
            return largeImg;
        }

        public String getUrl() {
            return url;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public int getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * First-level product type tag, with plain fields only.
     */
    public static class ProductTypeTag1ListEntity implements Serializable {

        /**
         * id defaults to 0 when never set, so 0 cannot tell a missing id from a real one.
         */
        private int id;
        private String name;
        private String description;
        private String logo;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * A second-level tag that also serves as a row of a multi-type list. The adapter library calls
     * getItemType to pick a layout, and mProductTypeRightBeans can hold children of this same
     * class, forming a tree. With no no-argument constructor, code creating one must use one of
     * the two constructors.
     */
    public static class ProductTypeTag2ListEntity implements MultiItemEntity, Serializable {

        /**
         * These are the only view type values named, but neither the constructors nor any setter
         * limits itemType to them.
         */
        public static final int LEFT = 1;
        public static final int RIGHT = 2;


        private int id;
        private String name;
        private String description;
        private String logo;
        /**
         * Both fields are public and can be changed directly, bypassing the accessors. getItemType
         * reads itemType on each call, so a direct change takes effect the next time it is asked.
         */
        public int itemType;
        public List<ProductTypeTag2ListEntity> mProductTypeRightBeans;

        /**
         * Leaves the child list null. For example, new ProductTypeTag2ListEntity(5, name, desc,
         * logo, RIGHT) reports item type 2 and has no children until setProductTypeRightBeans
         * runs.
         */
        public ProductTypeTag2ListEntity(int id, String name, String description, String logo, int itemType) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.logo = logo;
            this.itemType = itemType;
        }

        /**
         * Keeps the caller's child list reference as given, so the entity and the caller share
         * that list; each child may hold children of its own.
         */
        public ProductTypeTag2ListEntity(int id, String name, String description, String logo, List<ProductTypeTag2ListEntity> mProductTypeRightBeans, int itemType) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.logo = logo;
            this.mProductTypeRightBeans = mProductTypeRightBeans;
            this.itemType = itemType;
        }

        /**
         * The child list prints through List.toString, which calls this method on every child, so
         * a nested tree prints in full. A null name, logo or list prints as the word null.
         */
        @Override
        public String toString() {
            return "ProductTypeTag2ListEntity{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", description='" + description + '\'' +
                    ", logo='" + logo + '\'' +
                    ", mProductTypeRightBeans=" + mProductTypeRightBeans +
                    ", itemType=" + itemType +
                    '}';
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Accessor names drop the m prefix that the public field keeps.
         */
        public List<ProductTypeTag2ListEntity> getProductTypeRightBeans() {
            return mProductTypeRightBeans;
        }

        public void setProductTypeRightBeans(List<ProductTypeTag2ListEntity> mProductTypeRightBeans) {
            this.mProductTypeRightBeans = mProductTypeRightBeans;
        }

        /**
         * Required by MultiItemEntity and returns itemType unchanged, so any value, including ones
         * other than LEFT or RIGHT, reaches the adapter.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * One product entry: money limits, rate, timings, links, counters and display texts. Several
     * fields are typed Object and hold whatever was assigned, so a reader must check the runtime
     * type before using one. ProductDetailBean declares fields of the same names with concrete
     * types.
     */
    public static class HotProductListEntity implements  Serializable{

        private int id;
        private String name;
        private String logo;
        private String subTitle;
        /**
         * rate is a double while the money limits are ints. Nothing ties rate to rateUnitDesc, so
         * the unit text has to be read alongside it.
         */
        private double rate;
        /**
         * minMoney and maxMoney are independent; no setter checks that the minimum does not exceed
         * the maximum.
         */
        private int minMoney;
        private int maxMoney;
        private int giveMoneyTime;
        private String registerUrl;
        private String downloadUrl;
        private int status;
        private int seqNum;
        private int clickNum;
        /**
         * Kept apart from applyNum; this class never combines the two counts.
         */
        private int virtualTodayApplyNum;
        /**
         * applyNum and applySuccNum are Object here but int in ProductDetailBean, so moving a
         * value between the two needs a cast or a parse.
         */
        private Object applyNum;
        private Object applySuccNum;
        /**
         * createtime stays raw text; no date parsing happens in this class.
         */
        private String createtime;
        private String applyCondition;
        private String description;
        private Object validTime;
        /**
         * minPeriod and maxPeriod are plain ints interpreted through periodUnit, and nothing
         * checks their order or keeps them consistent with the unit.
         */
        private int minPeriod;
        private int maxPeriod;
        private int periodUnit;
        private Object productTypeId;
        private Object productTypeName;
        private Object productList;
        private Object icon;
        /**
         * callbackFlag is a raw int with no named values in this class.
         */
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
         * Declared between methods, which Java allows without affecting access. labels is one
         * String, not a list, so any split into several tags is left to the reader.
         */
        private String labels;//标签
        private String redLable;

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getRedLable() {
            return redLable;
        }

        public void setRedLable(String redLable) {
            this.redLable = redLable;
        }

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

        public void setApplyNum(Object applyNum) {
            this.applyNum = applyNum;
        }

        public void setApplySuccNum(Object applySuccNum) {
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

        public void setValidTime(Object validTime) {
            this.validTime = validTime;
        }

        public void setMinPeriod(int minPeriod) {
            this.minPeriod = minPeriod;
        }

        public void setMaxPeriod(int maxPeriod) {
            this.maxPeriod = maxPeriod;
        }

        public void setPeriodUnit(int periodUnit) {
            this.periodUnit = periodUnit;
        }

        public void setProductTypeId(Object productTypeId) {
            this.productTypeId = productTypeId;
        }

        public void setProductTypeName(Object productTypeName) {
            this.productTypeName = productTypeName;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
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

        public Object getApplyNum() {
            return applyNum;
        }

        public Object getApplySuccNum() {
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

        public Object getValidTime() {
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

        public Object getProductTypeId() {
            return productTypeId;
        }

        public Object getProductTypeName() {
            return productTypeName;
        }

        public Object getProductList() {
            return productList;
        }

        public Object getIcon() {
            return icon;
        }
    }

    /**
     * Carries the same fields as HotProductListEntity except callbackFlag, the two unit
     * description texts, labels and redLable. Unlike the other nested types it does not implement
     * Serializable, so it cannot pass through Java serialization on its own or inside a serialized
     * graph.
     */
    public static class TodayProductListEntity {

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
         * As in HotProductListEntity, these Object fields need a runtime type check before use.
         */
        private Object applyNum;
        private Object applySuccNum;
        private String createtime;
        private String applyCondition;
        private String description;
        private Object validTime;
        private int minPeriod;
        private int maxPeriod;
        private int periodUnit;
        private Object productTypeId;
        private Object productTypeName;
        private Object productList;
        private Object icon;

        /**
         * Setters assign without validation, just as in HotProductListEntity.
         */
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

        public void setApplyNum(Object applyNum) {
            this.applyNum = applyNum;
        }

        public void setApplySuccNum(Object applySuccNum) {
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

        public void setValidTime(Object validTime) {
            this.validTime = validTime;
        }

        public void setMinPeriod(int minPeriod) {
            this.minPeriod = minPeriod;
        }

        public void setMaxPeriod(int maxPeriod) {
            this.maxPeriod = maxPeriod;
        }

        public void setPeriodUnit(int periodUnit) {
            this.periodUnit = periodUnit;
        }

        public void setProductTypeId(Object productTypeId) {
            this.productTypeId = productTypeId;
        }

        public void setProductTypeName(Object productTypeName) {
            this.productTypeName = productTypeName;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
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

        public Object getApplyNum() {
            return applyNum;
        }

        public Object getApplySuccNum() {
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

        public Object getValidTime() {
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

        public Object getProductTypeId() {
            return productTypeId;
        }

        public Object getProductTypeName() {
            return productTypeName;
        }

        public Object getProductList() {
            return productList;
        }

        public Object getIcon() {
            return icon;
        }
    }

    /**
     * One loan application record: applicant, product, amount, interest, apply time, comment and
     * an icon string. loanMoney and repaymentInterest are ints, so fractional amounts cannot be
     * held, and applyTime stays text.
     */
    public static class UserLoanApplyListEntity implements Serializable {

        private int id;
        private String username;
        /**
         * productId is a plain int with no object link, so matching it to a product's id is left
         * to the caller.
         */
        private int productId;
        private String productName;
        private int loanMoney;
        private int repaymentInterest;
        private String applyTime;
        private String comment;
        private String icon;

        public void setId(int id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setLoanMoney(int loanMoney) {
            this.loanMoney = loanMoney;
        }

        public void setRepaymentInterest(int repaymentInterest) {
            this.repaymentInterest = repaymentInterest;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Getters return stored values directly; unset ints read 0 and unset Strings read null.
         */
        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getLoanMoney() {
            return loanMoney;
        }

        public int getRepaymentInterest() {
            return repaymentInterest;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getComment() {
            return comment;
        }

        public String getIcon() {
            return icon;
        }
    }
}
