package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of one product type, shown above that type's products.
 */
public class ProductTypeBannerBean implements Serializable {

    private List<BannerInfoListEntity> bannerInfoList;

    /**
     * This is null when the response carries no bannerInfoList. Callers must check before
     * iterating.
     */
    public List<BannerInfoListEntity> getBannerInfoList() {
        return bannerInfoList;
    }

    /**
     * One banner; it has the fields of a home banner, so the same banner view shows both.
     */
    public static class BannerInfoListEntity extends IndexDataBean.BannerListEntity {
    }
}
