/*
 * Process-wide store of transit routes shared through static accessors.
 */
package rxjava.garnetro.cn.module_nearby_travel.model;

import java.util.ArrayList;

import rxjava.garnetro.cn.module_nearby_travel.view.entity.TransitEntity;

public class TravelConfig {
    // Shared list of transit routes, replaced as a whole by setRoutes
    private static ArrayList<TransitEntity.ResultBean.RoutesBean> routes = new ArrayList<>();

    public static ArrayList<TransitEntity.ResultBean.RoutesBean> getRoutes() {
        return routes;
    }

    public static void setRoutes(ArrayList<TransitEntity.ResultBean.RoutesBean> bean) {
        // Clearing and refilling keeps the same list instance, so references taken earlier from
        // getRoutes see the new routes.
        routes.clear();
        routes.addAll(bean);
    }
}
