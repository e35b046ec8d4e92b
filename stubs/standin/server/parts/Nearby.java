// Stand-in for the maker's servers: transit plans for nearby travel (C_DiZhen/gongjiao), worked out from the two points.
package standin.server.parts;

import com.baidu.location.StandInPlace;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;

/**
 * C_DiZhen/gongjiao?origin=lat,lng&amp;destination=lat,lng, answered in the shape of a transit direction service
 * ({"status","message","result":{"origin","destination","total","routes":[{"distance","duration","price",
 * "steps":[[step]...]}]}}). Over the straight-line distance it plans two routes, by bus and by metro: a walk to
 * the stop nearest the origin, the ride, and a walk from the stop nearest the destination; stops are named after
 * the places around the location setting. Points closer than a walk's length get no route ("无结果").
 */
public class Nearby implements StandInServer.Part {
    private static final double WALKING = 1.2;
    /** Speeds (m/s), metres between stops and fare in yuan, for the bus and the metro. */
    private static final double[][] RIDES = {{6.0, 800, 2}, {10.0, 1500, 4}};
    private static final String[] LINES = {"%d路", "地铁%d号线"};
    private static final int WALK = 300;

    @Override
    public void register(StandInServer server) {
        server.on("C_DiZhen/gongjiao", this::transit);
    }

    private Object transit(Request request) {
        double[] from = point(request.str("origin"));
        double[] to = point(request.str("destination"));
        JsonObject entity = new JsonObject();
        entity.addProperty("status", 0);
        entity.addProperty("type", 2);
        if (from == null || to == null) {
            entity.addProperty("message", "参数错误");
            return Reply.plain(entity);
        }
        double distance = distance(from, to);
        JsonArray routes = new JsonArray();
        if (distance > 2 * WALK) {
            for (int kind = 0; kind < RIDES.length; kind++) routes.add(route(kind, from, to, distance));
        }
        JsonObject result = new JsonObject();
        result.add("origin", end(from));
        result.add("destination", end(to));
        result.addProperty("total", routes.size());
        result.add("routes", routes);
        entity.addProperty("message", routes.size() > 0 ? "成功" : "无结果");
        entity.add("result", result);
        return Reply.plain(entity);
    }

    private static JsonObject route(int kind, double[] from, double[] to, double distance) {
        double[] on = along(from, to, WALK / distance);
        double[] off = along(from, to, 1 - WALK / distance);
        int ride = (int) Math.round(distance - 2 * WALK);
        int rideTime = (int) Math.round(ride / RIDES[kind][0]);
        int walkTime = (int) Math.round(WALK / WALKING);
        JsonObject detail = new JsonObject();
        detail.addProperty("name", String.format(Locale.ROOT, LINES[kind], 1 + (int) (distance / 1000) % 9));
        detail.addProperty("on_station", stop(on));
        detail.addProperty("off_station", stop(off));
        detail.addProperty("stop_num", Math.max(1, (int) Math.round(ride / RIDES[kind][1])));
        detail.addProperty("type", kind);
        detail.addProperty("first_time", "05:30");
        detail.addProperty("last_time", "23:00");
        JsonArray steps = new JsonArray();
        steps.add(leg(step(5, null, WALK, walkTime, from, on, "步行至" + stop(on))));
        steps.add(leg(step(3, detail, ride, rideTime, on, off, "乘坐" + detail.get("name").getAsString())));
        steps.add(leg(step(5, null, WALK, walkTime, off, to, "步行至终点")));
        JsonObject route = new JsonObject();
        route.addProperty("distance", ride + 2 * WALK);
        route.addProperty("duration", rideTime + 2 * walkTime);
        route.addProperty("price", (int) RIDES[kind][2]);
        route.addProperty("arrive_time", "");
        route.add("price_detail", new JsonArray());
        route.add("steps", steps);
        return route;
    }

    private static JsonArray leg(JsonObject step) {
        JsonArray leg = new JsonArray();
        leg.add(step);
        return leg;
    }

    private static JsonObject step(int type, JsonObject detail, int distance, int duration, double[] a, double[] b, String instructions) {
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("type", type);
        if (detail != null) vehicle.add("detail", detail);
        JsonObject step = new JsonObject();
        step.addProperty("distance", distance);
        step.addProperty("duration", duration);
        step.addProperty("instructions", instructions);
        step.addProperty("path", a[1] + "," + a[0] + ";" + b[1] + "," + b[0]);
        step.add("start_location", location(a));
        step.add("end_location", location(b));
        step.add("vehicle_info", vehicle);
        return step;
    }

    /** The place around the location setting nearest the point, as a stop's name. */
    private static String stop(double[] p) {
        StandInPlace.Around nearest = null;
        for (StandInPlace.Around place : StandInPlace.get().around()) {
            if (nearest == null || distance(p, new double[]{place.latitude, place.longitude})
                    < distance(p, new double[]{nearest.latitude, nearest.longitude})) nearest = place;
        }
        return (nearest == null ? "" : nearest.name.replaceAll("\\(.*\\)", "")) + "站";
    }

    private static JsonObject end(double[] p) {
        JsonObject end = new JsonObject();
        end.addProperty("city_id", 0);
        end.addProperty("city_name", StandInPlace.get().city);
        end.add("location", location(p));
        return end;
    }

    private static JsonObject location(double[] p) {
        return Reply.obj("lat", p[0], "lng", p[1]);
    }

    private static double[] along(double[] a, double[] b, double f) {
        return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f};
    }

    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between two points (equirectangular, enough for a city). */
    private static double distance(double[] a, double[] b) {
        double x = Math.toRadians(b[1] - a[1]) * Math.cos(Math.toRadians((a[0] + b[0]) / 2));
        double y = Math.toRadians(b[0] - a[0]);
        return Math.sqrt(x * x + y * y) * 6371000;
    }
}
