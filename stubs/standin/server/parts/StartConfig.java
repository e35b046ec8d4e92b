// Stand-in for the maker's servers: what the start reads (review and ad config) and the reports it posts.
package standin.server.parts;

import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;

/**
 * ThirdLibConfig getversionshow/getcidstart/exit_log (default.aspx), AppStatisticsEntity add_info
 * (tongji.aspx), AdLoadManager's api/v1/Advertisement service. No ad is served.
 */
public class StartConfig implements StandInServer.Part {
    @Override
    public void register(StandInServer server) {
        // ReviewEntity: no channel is under review ("andshenhe"), so the app asks the ad service, which has no ad
        server.on("default.aspx", "getversionshow", request -> Reply.rows(Reply.obj("andshenhe", "")));
        server.on("default.aspx", "getcidstart", request -> Reply.rows(report(request)));
        server.on("default.aspx", "exit_log", StartConfig::report);
        server.on("tongji.aspx", "add_info", StartConfig::report);
        // BaseAdEntity<AdvertisementInfoEntity> with no advertOuterId: the app shows no ad
        server.on("api/v1/Advertisement/GetAdvertisementInfo", request -> Reply.v1(new JsonObject(), false));
        server.on("api/v1/Advertisement/UpdateAdvertisementRequestLogInfo", request -> {
            report(request);
            return Reply.v1(true, false);
        });
    }

    /** Keeps the report in the sender's store, under its type (or page). */
    private static JsonObject report(Request request) {
        request.store().add(request.type().isEmpty() ? request.page : request.type(), request.json().deepCopy());
        return Reply.obj("result", "suc", "msg", "");
    }
}
