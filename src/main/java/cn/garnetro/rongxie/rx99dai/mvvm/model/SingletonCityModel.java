/*
 * Holds one shared set of location values and flag/URL strings for the whole process. Callers fill
 * it through setters and read it back through getters, with no checking or persistence, so values
 * last only as long as the process. Each getter returns null until its setter has run, except
 * getCurrentCity.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

public class SingletonCityModel {
    /**
     * volatile pairs with the double-checked lock in getInstance, so a thread reading a non-null
     * reference sees a fully constructed object.
     */
    private static volatile SingletonCityModel instance = null;
    private String city;

    public String getBaiduDistrict() {
        return baiduDistrict;
    }

    public String getBaiduProvince() {
        return baiduProvince;
    }

    private String baiduDistrict;
    private String baiduProvince;
    private double latitude;
    private double longitude;



    public String getGjjFugaiFlag() {
        return gjjFugaiFlag;
    }

    public String getGjjFugaiUrl() {
        return gjjFugaiUrl;
    }

    private String gjjFugaiFlag;
    private String gjjFugaiUrl;
    private String flag;
    private String url;

    public String getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public String getCity() {
        return city;
    }

    private  String currentCity;
     public static SingletonCityModel getInstance(){
         if (instance==null){
             synchronized (SingletonCityModel.class){
                 if (instance==null){
                     instance = new SingletonCityModel();
                 }
             }
         }
         return instance;
     }

     /**
      * Returns an empty string instead of null when no current city has been set, unlike the other
      * getters, which pass null through.
      */
     public String getCurrentCity() {
         return currentCity==null?"":currentCity;
     }

     public void setCurrentCity(String currentCity) {
         this.currentCity = currentCity;

     }

     public void setBaiduDistrict(String baiduDistrict) {
         this.baiduDistrict = baiduDistrict;
     }

     public void setBaiduProvince(String baiduProvince) {
         this.baiduProvince = baiduProvince;
     }



     public void setGjjFugaiFlag(String gjjFugaiFlag) {
         this.gjjFugaiFlag = gjjFugaiFlag;
     }

     public void setGjjFugaiUrl(String gjjFugaiUrl) {
         this.gjjFugaiUrl = gjjFugaiUrl;
     }

     public void setFlag(String flag) {
         this.flag = flag;
     }

     public void setUrl(String url) {
         this.url = url;
     }

     public void setCity(String city) {
         this.city = city;
     }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
