// Stand-in backend: the weather API (GET http://webapi.weather.com.cn/data/?areaid=&type=&date=&appid=&key=).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Tables: weather_areas (one row an area: areaid and the place fields c2..c16 of the reply),
 * weather_observe (the area's latest observation: l1 temperature, l2 humidity, l3 wind level,
 * l4 wind direction code), weather_forecast (one row an area and day: day 0 is today, fa/fb day and
 * night weather codes, fc/fd day and night temperatures, fe/ff wind direction codes, fg/fh wind
 * power codes, fi "sunrise|sunset"). Times are stamped when the call is answered.
 * The key is signed with the caller's private key, which the stand-in does not hold: any key is taken.
 */
final class WeatherCalls {
    private WeatherCalls() {
    }

    static void register(Backend b) {
        b.on("webapi.weather.com.cn", call -> {
            checkSigned(call);
            String areaId = call.param("areaid");
            JSONObject area = b.find("weather_areas", "areaid", areaId);
            if (area == null) {
                return new JSONObject();
            }
            Date now = new Date();
            if (call.param("type").equals("observe")) {
                JSONObject seen = b.find("weather_observe", "areaid", areaId);
                if (seen == null) {
                    return new JSONObject();
                }
                JSONObject l = copy(seen, "l1", "l2", "l3", "l4")
                        .put("l7", new SimpleDateFormat("HH:00").format(now));
                return new JSONObject().put("l", l);
            }
            JSONObject c = new JSONObject().put("c1", areaId);
            for (int i = 2; i <= 16; i++) {
                c.put("c" + i, area.optString("c" + i));
            }
            List<JSONObject> days = new ArrayList<>(b.findAll("weather_forecast", "areaid", areaId));
            days.sort((x, y) -> Integer.compare(x.optInt("day"), y.optInt("day")));
            JSONArray f1 = new JSONArray();
            for (JSONObject day : days) {
                if (day.optInt("day") >= 0 && day.optInt("day") < 3) {
                    f1.put(copy(day, "fa", "fb", "fc", "fd", "fe", "ff", "fg", "fh", "fi"));
                }
            }
            JSONObject f = new JSONObject().put("f0", new SimpleDateFormat("yyyyMMddHH00").format(now)).put("f1", f1);
            return new JSONObject().put("c", c).put("f", f);
        });
    }

    /** A request needs an area, a known type, a yyyyMMddhhmmss date and an app id; any key is taken. */
    private static void checkSigned(Backend.Call call) {
        String type = call.param("type");
        if (call.param("areaid").isEmpty() || !(type.equals("forecast3d") || type.equals("observe"))
                || !call.param("date").matches("\\d{14}") || call.param("appid").isEmpty()) {
            throw new IllegalArgumentException("weather request refused: " + call.params);
        }
    }

    private static JSONObject copy(JSONObject row, String... fields) throws org.json.JSONException {
        JSONObject out = new JSONObject();
        for (String field : fields) {
            out.put(field, row.optString(field));
        }
        return out;
    }
}
