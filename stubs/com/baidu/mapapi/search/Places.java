// Part of the Baidu map/location stand-in: the small table of places that the location client,
// the geocoder and the place search answer from. Coordinates are degrees (rounded).
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String city, name, address;
        public final double lat, lng;

        Place(String city, String name, String address, double lat, double lng) {
            this.city = city;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    // city|name|address|latitude|longitude; the first row of a city is its centre.
    private static final String[] TABLE = {
        "南京|新街口|江苏省南京市秦淮区中山南路1号|32.0415|118.7840",
        "南京|南京站|江苏省南京市玄武区龙蟠路111号|32.0885|118.7975",
        "南京|南京南站|江苏省南京市雨花台区玉兰路98号|31.9690|118.7980",
        "南京|夫子庙|江苏省南京市秦淮区贡院街152号|32.0205|118.7890",
        "南京|玄武湖公园|江苏省南京市玄武区玄武巷1号|32.0740|118.7960",
        "南京|中山陵|江苏省南京市玄武区石象路7号|32.0637|118.8481",
        "南京|河西万达广场|江苏省南京市建邺区江东中路98号|32.0390|118.7330",
        "南京|江宁大学城|江苏省南京市江宁区弘景大道|31.9150|118.8890",
        "北京|天安门|北京市东城区东长安街|39.9087|116.3975",
        "北京|北京站|北京市东城区毛家湾胡同甲13号|39.9029|116.4270",
        "北京|北京西站|北京市丰台区莲花池东路118号|39.8950|116.3220",
        "北京|中关村|北京市海淀区中关村大街|39.9840|116.3070",
        "上海|人民广场|上海市黄浦区人民大道|31.2304|121.4737",
        "上海|外滩|上海市黄浦区中山东一路|31.2400|121.4900",
        "上海|陆家嘴|上海市浦东新区陆家嘴环路|31.2397|121.4998",
        "上海|上海虹桥站|上海市闵行区申贵路1500号|31.1940|121.3200",
        "杭州|西湖|浙江省杭州市西湖区龙井路1号|30.2590|120.1490",
        "杭州|杭州东站|浙江省杭州市上城区天城路1号|30.2910|120.2130",
        "广州|广州塔|广东省广州市海珠区阅江西路222号|23.1060|113.3245",
        "广州|广州南站|广东省广州市番禺区石壁街道|22.9890|113.2690",
    };

    private static final List<Place> ALL = new ArrayList<Place>();

    static {
        for (String row : TABLE) {
            String[] f = row.split("\\|");
            ALL.add(new Place(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4])));
        }
    }

    private Places() {
    }

    /** The first city's centre: the default place. */
    public static Place first() {
        return ALL.get(0);
    }

    /** The centre of the named city ("南京", "南京市"), or null when the table has no such city. */
    public static Place city(String name) {
        for (Place p : ALL) {
            if (sameCity(p, name)) {
                return p;
            }
        }
        return null;
    }

    /** The place nearest to a point. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : ALL) {
            if (best == null || meters(lat, lng, p.lat, p.lng) < meters(lat, lng, best.lat, best.lng)) {
                best = p;
            }
        }
        return best;
    }

    /** Places in the city (any city when null or empty) whose name or address matches the text. */
    public static List<Place> search(String city, String text) {
        List<Place> found = new ArrayList<Place>();
        String key = text == null ? "" : text.trim();
        if (key.length() == 0) {
            return found;
        }
        for (Place p : ALL) {
            boolean inCity = city == null || city.trim().length() == 0 || sameCity(p, city);
            if (inCity && (p.name.contains(key) || p.address.contains(key) || key.contains(p.name))) {
                found.add(p);
            }
        }
        return found;
    }

    /** Great-circle distance in metres. */
    public static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean sameCity(Place p, String name) {
        String n = name == null ? "" : name.trim();
        if (n.endsWith("市")) {
            n = n.substring(0, n.length() - 1);
        }
        return n.length() > 0 && (p.city.equals(n) || n.contains(p.city));
    }
}
