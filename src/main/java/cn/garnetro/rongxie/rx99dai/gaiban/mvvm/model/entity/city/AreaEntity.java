/*
 * Models one province as a name plus a list of cities, each city holding a name and a list of
 * district names, matching the nested sample in the field comment. The outer class and CityBean
 * use the same getter and setter pattern and hold their lists by reference, so changes made to a
 * returned list show up in the entity.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.city;

import java.util.List;

public class AreaEntity {

    /**
     * name : 安徽省
     * city : [{"name":"安庆市","area":["大观区","宜秀区","怀宁县","枞阳县","潜山县","太湖县","宿松县","望江县","岳西县","桐城市","市辖区"]},{"name":"蚌埠市","area":["蚌山区","龙子湖区","禹会区","淮上区","怀远县","五河县","固镇县","市辖区"]},{"name":"亳州市","area":["谯城区","涡阳县","蒙城县","利辛县","市辖区"]},{"name":"池州市","area":["贵池区","东至县","石台县","青阳县","市辖区"]},{"name":"滁州市","area":["琅琊区","南谯区","来安县","全椒县","定远县","凤阳县","天长市","明光市","市辖区"]},{"name":"阜阳市","area":["颍州区","颍东区","颍泉区","临泉县","太和县","阜南县","颍上县","界首市","市辖区"]},{"name":"合肥市","area":["瑶海区","庐阳区","蜀山区","包河区","长丰县","肥东县","肥西县","庐江县","巢湖市","市辖区"]},{"name":"淮北市","area":["杜集区","相山区","烈山区","濉溪县","市辖区"]},{"name":"淮南市","area":["大通区","田家庵区","谢家集区","八公山区","潘集区","凤台县","市辖区"]},{"name":"黄山市","area":["屯溪区","黄山区","徽州区","歙县","休宁县","黟县","祁门县","市辖区"]},{"name":"六安市","area":["金安区","裕安区","寿县","霍邱县","舒城县","金寨县","霍山县","市辖区"]},{"name":"马鞍山市","area":["雨山区","花山区","金家庄区","当涂县","市辖区"]},{"name":"宿州市","area":["埇桥区","砀山县","萧县","灵璧县","泗县","市辖区"]},{"name":"铜陵市","area":["铜官山区","狮子山区","郊区","铜陵县","市辖区"]},{"name":"芜湖市","area":["镜湖区","弋江区","鸠江区","三山区","芜湖县","繁昌县","南陵县","无为县","市辖区"]},{"name":"宣城市","area":["宣州区","郎溪县","广德县","泾县","绩溪县","旌德县","宁国市","市辖区"]}]
     */

    private String name;
    private List<CityBean> city;

    /**
     * The accessor pair is named cityList while the field is named city, so anything mapping by
     * field name reads the key city, and anything mapping by bean property sees cityList.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        /**
         * name : 安庆市
         * area : ["大观区","宜秀区","怀宁县","枞阳县","潜山县","太湖县","宿松县","望江县","岳西县","桐城市","市辖区"]
         */

        private String name;
        private List<String> area;

        /**
         * Returns null when no list was set, so callers must check before iterating.
         */
        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
