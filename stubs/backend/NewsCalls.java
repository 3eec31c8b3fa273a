// Stand-in backend: news (latest, history, one item) and knowledge (categories, article lists).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Tables: "news" (one row a news item of an app, as GetNewsList sends it), "news_delivered" (GUID,
 * NEWS_ID: what GetNewsList has handed to a user), "knowledge_items" (NewsItem_Id, NewsItem_Name,
 * APP_ID), "knowledge_articles" (News_Id, NewsItem_Id, News_Name, News_Image, News_Url,
 * Update_Time, IS_HOT).
 */
final class NewsCalls {
    private NewsCalls() {
    }

    static void register(Backend b) {
        // The news a user has not had yet; on a first start ("1") all of them again.
        b.on("GetNewsList", call -> {
            String guid = call.param("GUID");
            boolean first = "1".equals(call.param("ISFIRSTSTART"));
            JSONArray data = new JSONArray();
            for (JSONObject news : newsOf(b, call.param("APP_ID"))) {
                boolean had = false;
                for (JSONObject d : b.findAll("news_delivered", "GUID", guid)) {
                    had |= d.optString("NEWS_ID").equals(news.optString("NEWS_ID"));
                }
                if (first || !had) {
                    data.put(news);
                    if (!had) {
                        b.rows("news_delivered").add(new JSONObject().put("GUID", guid).put("NEWS_ID", news.optString("NEWS_ID")));
                    }
                }
            }
            return b.ok("", data);
        });
        // Groups of news, newest group first, paged by group; PageInfo beside data.
        b.on("GetNewsHistoryList", call -> {
            List<JSONObject> all = newsOf(b, call.param("APP_ID"));
            all.sort(Comparator.comparing((JSONObject n) -> n.optString("NEWS_TIME")).reversed());
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject news : all) {
                groups.computeIfAbsent(news.optString("GROUP_ID"), g -> new JSONArray()).put(news);
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONArray group : groups.values()) {
                rows.add(new JSONObject().put("NewsList", group));
            }
            JSONObject page = b.page(rows, NoticesCalls.toInt(call.param("PAGE_INDEX"), 1),
                    NoticesCalls.toInt(call.param("PAGE_SIZE"), 10));
            return b.ok("", new JSONObject().put("List", page.get("List"))).put("PageInfo", page.get("PageInfo"));
        });
        b.on("GetNewsById", call -> {
            JSONObject news = b.find("news", "NEWS_ID", call.param("NEWS_ID"));
            if (news == null) {
                return b.refuse("资讯不存在");
            }
            return b.ok("", new JSONObject().put("NEWS_CONTENT", news.optString("NEWS_CONTENT")));
        });

        b.on("GetNewsItem", call -> b.ok("", new JSONArray(b.findAll("knowledge_items", "APP_ID", call.param("APP_ID")))));
        b.on("GetNewsLists", call -> {
            List<JSONObject> articles = b.findAll("knowledge_articles", "NewsItem_Id", call.param("NewsItem_Id"));
            articles.sort(Comparator.comparing((JSONObject a) -> a.optString("Update_Time")).reversed());
            JSONArray hot = new JSONArray();
            for (JSONObject a : articles) {
                if (a.optBoolean("IS_HOT")) {
                    hot.put(a);
                }
            }
            JSONObject page = b.page(articles, NoticesCalls.toInt(call.param("PageIndex"), 1),
                    NoticesCalls.toInt(call.param("PageSize"), 10));
            return b.ok("", new JSONObject().put("ListMobiCommonlNews", page).put("ListMobilHotNews", hot));
        });
    }

    private static List<JSONObject> newsOf(Backend b, String appId) {
        List<JSONObject> list = b.findAll("news", "APP_ID", appId);
        list.sort(Comparator.comparing((JSONObject n) -> n.optString("NEWS_TIME")));
        return list;
    }
}
