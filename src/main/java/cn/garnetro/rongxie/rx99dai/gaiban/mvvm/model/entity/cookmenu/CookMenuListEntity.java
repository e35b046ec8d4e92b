/*
 * The outer class adds no members and only fixes BaseEntity's type argument to CookMenuEntity.
 * CookMenuEntity holds one dish's ID, image, name, people number, score and url, all as strings
 * with plain accessors.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.cookmenu;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class CookMenuListEntity extends BaseEntity<CookMenuListEntity.CookMenuEntity> {


    public static class CookMenuEntity {
        /**
         * ID : cp_5rWP3j09Qkcc6CSA5w0fW1sBYnCS
         * Name : 清炒时蔬
         * PeopleNumber : 2人
         * Score : 3.4
         */

        private String ID;
        private String Img;
        private String Name;
        private String PeopleNumber;
        /**
         * Score is kept as text such as 3.4 from the sample, and PeopleNumber as text like 2人, so
         * any numeric use needs parsing by the caller.
         */
        private String Score;
        private String url;

        public String getID() {
            return ID;
        }

        public String getImg() {
            return Img;
        }

        public String getName() {
            return Name;
        }

        public String getPeopleNumber() {
            return PeopleNumber;
        }

        public String getScore() {
            return Score;
        }

        public String getUrl() {
            return url;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setImg(String img) {
            Img = img;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setPeopleNumber(String peopleNumber) {
            PeopleNumber = peopleNumber;
        }

        public void setScore(String score) {
            Score = score;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
