package cn.garnetro.thirdlib.ad.entity;

/**
 * The ad service's answer for one ad position: which platform (companyId, the AdLoad key), the
 * platform's slot id, and the id under which the shown result is reported. No outer id: no ad.
 */
public class AdvertisementInfoEntity {
    private String companyId;
    private String advertOuterId;
    private String advertReturnInfoId;

    public String getCompanyId() {
        return companyId;
    }

    public String getAdvertOuterId() {
        return advertOuterId;
    }

    public String getAdvertReturnInfoId() {
        return advertReturnInfoId;
    }
}
