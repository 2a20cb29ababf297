// Stand-in for the app's backend servers: the routes of the browsing, phonetics and word-recite,
// course camp, light course, flipped, kids, dubbing, invite/credit, one-sentence and legacy
// (UrlConstant) endpoints. Each answers in the names of the bean the app parses, from the request
// and the in-memory State; nothing here turns VIP on or marks anything paid.
package com.ixbefen.elrivio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import com.ixbefen.elrivio.backend.BackendServer.Fail;
import com.ixbefen.elrivio.backend.BackendServer.Handler;
import com.ixbefen.elrivio.backend.BackendServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixbefen.elrivio.backend.State.str;

final class MoreRoutes {

    private static final String F = "flipped";
    private static final String E = "elrivio";
    private static final String ONE = "ygone";

    private MoreRoutes() {
    }

    static void register(BackendServer s, State st) {
        browse(s, st);
        phonetics(s, st);
        camp(s, st);
        lightCourses(s, st);
        flipped(s, st);
        kids(s, st);
        dubbing(s, st);
        accountExtras(s, st);
        oneSentence(s, st);
        legacy(s, st);
    }

    // ---- shared shapes ------------------------------------------------------------------------

    /** A JSON object from key/value pairs (String, Number, Boolean, JsonElement, List of JsonObject or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof List) o.add(k, arr((List<?>) v));
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : BackendServer.GSON.toJsonTree(x));
        return a;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** {list} plus paging, as Routes.page. */
    static JsonObject page(List<JsonObject> all, Req r) {
        return Routes.page(all, r);
    }

    /** The first non-empty parameter among these names. */
    static String any(Req r, String... keys) {
        for (String k : keys) if (!r.str(k).isEmpty()) return r.str(k);
        return "";
    }

    static JsonObject need(JsonObject x, String what) {
        if (x == null) throw new Fail("9001", what + "不存在");
        return x;
    }

    /** Adds or replaces the entry of a per-user list whose key field equals the entry's. */
    static JsonObject upsert(List<JsonObject> list, String key, JsonObject x) {
        synchronized (list) {
            list.removeIf(y -> str(y, key).equals(str(x, key)));
            list.add(0, x);
        }
        return x;
    }

    static JsonObject findIn(List<JsonObject> list, String key, String value) {
        synchronized (list) {
            for (JsonObject x : list) if (str(x, key).equals(value)) return x;
        }
        return null;
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---- home modules, classify, ads, home lists, programmes ----------------------

    /** A programme as ModuleAlbumBean. */
    static JsonObject album(State st, String id) {
        JsonObject p = need(st.find("programmes", "id", id), "节目");
        int subs = 0;
        for (State.User u : st.users.values()) if (findIn(u.list("subscriptions"), "id", id) != null) subs++;
        String route = "/go/programDetail?programNo=" + str(p, "prefix") + "&type=" + str(p, "content_type");
        return o("albumNo", id, "albumTitle", str(p, "title"), "albumDesc", str(p, "description"),
                "albumCoverPic", str(p, "icon_img"), "coverPic", str(p, "icon_img"), "albumType", "1",
                "albumRouteUrl", route, "routeUrl", route, "resourceCount", p.getAsJsonArray("items").size(),
                "albumStudyCount", subs, "updateTime", now(), "lockedFlag", 0, "heads", new JsonArray(),
                "childModuleAlbumList", new JsonArray());
    }

    /** A programme as CategoryProgramContentEntity.DatasBean, with the caller's subscription. */
    static JsonObject programmeOut(State st, String id, State.User u) {
        JsonObject p = Routes.programme(st, id);
        if (p == null) return null;
        p.addProperty("route_url", "/go/programDetail?programNo=" + str(p, "prefix"));
        p.addProperty("subscribeFlag", u != null && findIn(u.list("subscriptions"), "id", id) != null ? 1 : 0);
        p.addProperty("collectFlag", p.get("subscribeFlag").getAsInt());
        p.addProperty("type", 0);
        return p;
    }

    static List<JsonObject> items(State st, String programmeId, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject p = st.find("programmes", "id", programmeId);
        if (p == null) p = st.find("programmes", "prefix", programmeId);
        if (p != null) for (JsonObject i : objs(p.getAsJsonArray("items"))) out.add(Routes.withAccess(Routes.item(st, str(i, "id")), u));
        return out;
    }

    static List<JsonObject> allItems(State st, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objs(st.seedArray("programmes"))) out.addAll(items(st, str(p, "id"), u));
        return out;
    }

    private static JsonObject module(State st, JsonObject m) {
        List<JsonObject> albums = new ArrayList<>();
        for (JsonElement id : m.getAsJsonArray("programmes")) albums.add(album(st, id.getAsString()));
        return o("moduleNo", str(m, "moduleNo"), "sort", (double) st.seedArray("homeModules").asList().indexOf(m) + 1,
                "moduleName", str(m, "moduleName"), "moduleUILayout", str(m, "moduleUILayout"),
                "moduleRouteUrl", "/go/modelProgramList?moduleNo=" + str(m, "moduleNo"),
                "moduleAlbumList", albums, "moduleChangeFlag", albums.size() > 1 ? 1 : 0);
    }

    private static void browse(BackendServer s, State st) {
        Handler modules = r -> {
            // modules after the sort position the client has (0 = from the start), all at once
            double after = Double.parseDouble(r.str("sort").isEmpty() ? "0" : r.str("sort"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : objs(st.seedArray("homeModules"))) {
                JsonObject mo = module(st, m);
                if (mo.get("sort").getAsDouble() > after) list.add(mo);
            }
            return o("endFlag", 1, "homeModuleList", list);
        };
        s.on(F, "albumClassify/queryHomeModuleList", modules);
        s.on(F, "albumClassify/queryHomeModuleList/v2", modules);
        s.on(F, "albumClassify/queryHomeNavigationList", r -> {
            List<JsonObject> nav = new ArrayList<>();
            for (JsonObject c : objs(st.seedArray("classifies"))) {
                nav.add(o("navigationNo", str(c, "classifyNo"), "navigationName", str(c, "classifyName"),
                        "navigationIcon", str(c, "classifyIcon"), "navigationRouteUrl", "/go/albumClassify?classifyNo=" + str(c, "classifyNo")));
            }
            return o("homeNavigationList", nav);
        });
        Handler moduleAlbums = r -> {
            JsonObject m = need(st.find("homeModules", "moduleNo", r.str("moduleNo")), "模块");
            return page(objs(module(st, m).getAsJsonArray("moduleAlbumList")), r);
        };
        s.on(F, "albumClassify/queryModuleAlbumList", moduleAlbums);
        Handler oneModule = r -> {
            JsonObject m = st.find("homeModules", "moduleNo", r.str("moduleNo"));
            if (m == null) m = st.seedArray("homeModules").get(0).getAsJsonObject();
            JsonObject mo = module(st, m);
            // "change": the same albums in the next order, per call
            List<JsonObject> albums = objs(mo.getAsJsonArray("moduleAlbumList"));
            if (r.path.contains("change") && albums.size() > 1) {
                State.User u = r.userOrNull();
                int turn = u == null ? 1 : u.list("moduleTurns").size() + 1;
                if (u != null) u.list("moduleTurns").add(o("moduleNo", str(m, "moduleNo")));
                List<JsonObject> rot = new ArrayList<>();
                for (int i = 0; i < albums.size(); i++) rot.add(albums.get((i + turn) % albums.size()));
                mo.add("moduleAlbumList", arr(rot));
            }
            return mo;
        };
        s.on(F, "albumClassify/todayModuleAlbumList", oneModule);
        s.on(F, "albumClassify/changeModuleAlbumList", oneModule);
        s.on(F, "albumClassify/queryModuleItemList", r -> {
            JsonObject m = st.find("homeModules", "moduleNo", r.str("moduleNo"));
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            if (m != null) for (JsonElement id : m.getAsJsonArray("programmes")) list.addAll(items(st, id.getAsString(), u));
            return page(list, r);
        });
        s.on(F, "albumClassify/queryList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(st.seedArray("classifies"))) list.add(classify(c));
            return o("albumClassifyList", list);
        });
        s.on(F, "albumClassify/queryDetail", r -> {
            // a child's number (the programme list's route) answers its parent, the list's tabs
            JsonObject c = st.find("classifies", "classifyNo", r.str("classifyNo"));
            for (JsonObject p : objs(st.seedArray("classifies"))) {
                if (c == null && findIn(objs(p.getAsJsonArray("children")), "classifyNo", r.str("classifyNo")) != null) c = p;
            }
            need(c, "分类");
            JsonObject d = classify(c);
            d.remove("beanType");
            return d;
        });
        s.on(F, "albumClassify/checkRCCourseEntrance", r -> o("flag", st.seedArray("courses").size() > 0 ? 1 : 0));
        s.on(F, "app/ad/open", r -> openScreen(st));
        s.on(F, "app/ad/open/lego", r -> openScreen(st));
        s.on(F, "app/ad/yinbiao/home/top", r -> Routes.ads(st, ""));
        s.on(F, "app/ad/listByPage", r -> Routes.ads(st, r.str("position")));
        s.on(F, "app/ad/lazy/systematics", r -> Routes.ads(st, ""));
        s.on(F, "app/ad/lazy/systematicsBottom", r -> Routes.ads(st, ""));
        s.on(F, "app/ad/lazy/home/excellentCourse", r -> Routes.ads(st, ""));
        s.on(F, "app/ad/lazy/classify/excellentCourse", r -> Routes.ads(st, ""));
        Handler todayList = r -> {
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : allItems(st, u)) {
                if (r.path.endsWith("like") && u != null && findIn(u.list("history"), "id", str(i, "id")) != null) continue;
                out.add(todayItem(i));
            }
            return arr(out);
        };
        s.on(F, "user/index/today", todayList);
        s.on(F, "user/index/like", todayList);
        s.on(F, "user/history/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : r.user().list("history")) {
                JsonObject i = Routes.item(st, str(h, "id"));
                if (i != null) out.add(todayItem(i));
            }
            return arr(out);
        });
        s.on(F, "user/index/shortmovie/course", r -> {
            List<JsonObject> list = new ArrayList<>();
            int n = 0;
            for (JsonObject v : objs(st.seedArray("videos"))) {
                list.add(o("id", ++n, "title", str(v, "title"), "categoryName", str(v, "label"), "coverUrl", str(v, "coverUrl"),
                        "squareImg", str(v, "coverUrl"), "content", str(v, "question"), "duration", "60", "freeFlag", n == 1 ? 1 : 0,
                        "routeUrl", "/go/lesson_lecture?shortMovieId=" + str(v, "videoNo") + "&lectureContent="
                                + java.net.URLEncoder.encode(str(v, "lecture"), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"),
                        "status", 1, "deleteFlag", 0));
            }
            return o("list", list);
        });
        s.on(F, "user/index/course/coupon", r -> o("routeUrl", Routes.webRoute(r.baseUrl(), "flipped/sales"), "price", "0", "iconUrl", ""));
        s.on(F, "user/index/course", r -> new JsonObject());
        s.on(F, "user/index/course/url", r -> r.baseUrl() + "/web/#/flipped/sales");
        s.on(F, "user/index/addshow", r -> {
            // 1 = show the add-teacher dialog once; later calls 0
            State.User u = r.user();
            boolean shown = !u.list("addShow").isEmpty();
            u.list("addShow").add(o("time", now()));
            return shown ? 0 : 1;
        });
        Handler action = r -> {
            State.User u = r.userOrNull();
            if (u != null) u.list("actions").add(r.params.deepCopy());
            return null;
        };
        s.on(F, "user/index/addition/update", action);
        s.on(F, "user/index/action/add", action);
        s.on(F, "user/index/invest/add", action);
        s.on(F, "user/index/invest/get", r -> null);
        s.on(F, "user/index/invest/yinbiao/get", r -> null);
        Handler recent = r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = allItems(st, u);
            // newest first, older than the "timeStamp" cursor, counted per day of update_time
            long cursor = r.str("timeStamp").isEmpty() ? 0 : Long.parseLong(r.str("timeStamp"));
            list.removeIf(i -> cursor > 0 && i.get("update_time").getAsLong() >= cursor);
            list.sort((a, b) -> Long.compare(b.get("update_time").getAsLong(), a.get("update_time").getAsLong()));
            Map<String, Integer> days = new LinkedHashMap<>();
            for (JsonObject i : list) days.merge(day(i.get("update_time").getAsLong()), 1, Integer::sum);
            List<JsonObject> dayCounts = new ArrayList<>();
            for (Map.Entry<String, Integer> e : days.entrySet()) dayCounts.add(o("date", e.getKey(), "count", e.getValue()));
            return o("dayCountList", dayCounts, "updateList", list);
        };
        s.on(E, "programitem/queryRecentUpdates", recent);
        s.on(E, "programitem/queryRecentUpdatesToday", recent);
        s.on(E, "program/queryLastStudyRecord", r -> {
            State.User u = r.user();
            List<JsonObject> h = u.list("history");
            for (JsonObject x : h) {
                JsonObject item = Routes.item(st, str(x, "id"));
                String prog = any(r, "id", "prefix", "programNo");
                if (item != null && (prog.isEmpty() || str(item, "programId").equals(prog) || str(item, "prefix").equals(prog))) {
                    return o("studyDay", String.valueOf(h.size()), "programItemInfo", Routes.withAccess(item, u));
                }
            }
            return o("studyDay", "0", "programItemInfo", null);
        });
        s.on(E, "usersData/subscribeList", r -> {
            State.User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sub : u.list("subscriptions")) {
                JsonObject p = Routes.onPage(r, sub.get("time").getAsLong(), out.size()) ? programmeOut(st, str(sub, "id"), u) : null;
                if (p != null) {
                    p.addProperty("updateTime", sub.get("time").getAsLong());
                    // MineSubscribeActivity shows "title|subcategory|count" as 共N篇, and sends update_date back as the cursor
                    p.addProperty("update_date", sub.get("time").getAsLong());
                    p.add("count_category", arr(List.of("全部||" + p.get("count").getAsInt())));
                    out.add(p);
                }
            }
            return arr(out);
        });
        s.on(E, "podcast/queryDetail", r -> {
            State.User u = r.userOrNull();
            // RadioPalyVM sends the list of radio numbers ("P10,P20,"), as ProgramListChildFragment joins them
            List<JsonObject> list = new ArrayList<>();
            for (String id : any(r, "radioNo", "id", "prefix").split(",")) if (!id.trim().isEmpty()) list.addAll(items(st, id.trim(), u));
            // the player's cover (imgUrl): the programme's icon, else the placeholder image
            for (JsonObject i : list) i.addProperty("imgUrl", str(i, "iconUrl").isEmpty() ? BackendServer.placeholderImage(r.baseUrl()) : str(i, "iconUrl"));
            return o("list", list);
        });
        s.on(F, "app/lanren/search", r -> {
            String q = any(r, "vagueSearchText", "keyword", "word", "content").toLowerCase(); // SearchNewActivity sends vagueSearchText
            State.User u = r.userOrNull();
            List<JsonObject> words = new ArrayList<>(), progs = new ArrayList<>(), items = new ArrayList<>(), dubs = new ArrayList<>();
            if (!q.isEmpty()) {
                for (JsonObject w : objs(st.seedArray("words"))) if (str(w, "word").contains(q)) words.add(w);
                for (JsonObject p : objs(st.seedArray("programmes"))) {
                    if (str(p, "title").toLowerCase().contains(q)) {
                        progs.add(o("title", str(p, "title"), "description", str(p, "description"), "prefix", str(p, "prefix"),
                                "coverPic", str(p, "icon_img"), "routeUrl", "/go/programDetail?programNo=" + str(p, "prefix"), "type", 0, "contentType", 1));
                    }
                }
                for (JsonObject p : objs(st.seedArray("programmes"))) { // an item is found by its own title or its programme's
                    boolean byProgramme = str(p, "title").toLowerCase().contains(q);
                    for (JsonObject i : items(st, str(p, "id"), u)) if (byProgramme || str(i, "title").toLowerCase().contains(q)) items.add(i);
                }
                for (JsonObject d : objs(st.seedArray("dubMaterials"))) {
                    if (str(d, "materialTitle").toLowerCase().contains(q)) dubs.add(dubMaterial(d));
                }
            }
            if (u != null && !q.isEmpty()) u.list("searches").add(o("keyword", q, "time", now()));
            return o("word", words, "program", progs, "programItem", items, "dubMaterial", dubs);
        });
        // daily morning reading, each programme with its items (TodayMorningReadingModel)
        s.on(F, "chendu/home/list", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> programs = new ArrayList<>();
            for (JsonObject p : objs(st.seedArray("programmes"))) {
                List<JsonObject> its = new ArrayList<>();
                for (JsonObject i : items(st, str(p, "id"), u)) {
                    its.add(o("id", str(i, "id"), "title", str(i, "title"), "description", str(i, "subcategory"),
                            "icon_url", str(p, "icon_img"), "jingting_enable", 0, "duration", i.get("duration").getAsInt(),
                            "program_type", 1, "mp3", str(i, "mp3"), "update_time", String.valueOf(i.get("update_time").getAsLong()), "lrcType", 1,
                            "filename", str(i, "filename"), "explainAli", "", "lrc", "", "contentType", "1"));
                }
                programs.add(o("routeUrl", "/go/programDetail?programNo=" + str(p, "prefix"), "prefix", str(p, "prefix"),
                        "description", str(p, "description"), "title", str(p, "title"), "items", its));
            }
            return o("programs", programs);
        });
        s.on(F, "appConfig/hotSearchList", r -> {
            List<String> hot = new ArrayList<>();
            for (JsonObject p : objs(st.seedArray("programmes"))) hot.add(str(p, "title"));
            return o("hotSearchList", arr(hot)); // the key SearchHotActivity reads
        });
    }

    private static JsonObject classify(JsonObject c) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject ch : objs(c.getAsJsonArray("children"))) {
            children.add(o("classifyNo", str(ch, "classifyNo"), "classifyName", str(ch, "classifyName"),
                    "classifyRouteUrl", "/go/programList?classifyNo=" + str(ch, "classifyNo")));
        }
        return o("classifyNo", str(c, "classifyNo"), "classifyName", str(c, "classifyName"), "classifyIcon", str(c, "classifyIcon"),
                "classifyRouteUrl", "/go/albumClassify?classifyNo=" + str(c, "classifyNo"), "childClassifyList", children, "beanType", 1);
    }

    private static JsonObject openScreen(State st) {
        JsonObject w = st.seedArray("words").get((int) (now() / 86_400_000L % st.seedArray("words").size())).getAsJsonObject();
        return o("enContent", str(w, "word"), "chContent", str(w, "wordInterpretation"), "adUrl", "", "color", "#FFFFFF",
                "routeUrl", "/go/wordDetail?id=" + str(w, "wordNo"), "adTitle", "Word of the day", "detailText", str(w, "wordPhoneticSymbol"), "refer", "");
    }

    private static JsonObject todayItem(JsonObject i) {
        return o("title", str(i, "title"), "programTitle", str(i, "program_title"), "duration", str(i, "duration"),
                "iconImg", str(i, "iconUrl"), "iconUrl", str(i, "iconUrl"), "routeUrl", str(i, "routeUrl"), "type", 1,
                "userLevel", "");
    }

    // ---- phonetics, word recite, scanned word book pages, invites ------------

    private static JsonObject wordInfo(JsonObject w) {
        int id = Integer.parseInt(str(w, "wordNo").replaceAll("\\D", ""));
        return o("id", id, "wordId", id, "word", str(w, "word"), "wordExplain", str(w, "wordInterpretation"),
                "uk", str(w, "wordPhoneticSymbol"), "us", str(w, "wordPhoneticSymbol"),
                "sentenceImg", o("sentence", "", "cnSentence", "", "imgUrl", "", "keyWord", str(w, "word")));
    }

    /** The user's current recite book (B1 until another is chosen). */
    private static JsonObject currentBook(State st, State.User u) {
        String id = str(u.profile, "reciteBookId");
        JsonObject b = st.find("wordBooks", "id", id.isEmpty() ? "B1" : id);
        return b == null ? st.seedArray("wordBooks").get(0).getAsJsonObject() : b;
    }

    private static void phonetics(BackendServer s, State st) {
        s.on(F, "phonetic/index", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            // the request's phoneticType is the accent (1 British, 2 American); an item's is its group
            for (JsonObject p : objs(st.seedArray("phonetics"))) {
                JsonObject x = p.deepCopy();
                JsonObject done = u == null ? null : findIn(u.list("phoneticMaster"), "phonetic", str(p, "phonetic"));
                x.addProperty("master", done == null ? 0f : done.get("master").getAsFloat());
                x.addProperty("masterTotal", 100f);
                list.add(x);
            }
            return o("list", list);
        });
        s.on(F, "phonetic/banner", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : objs(Routes.ads(st, ""))) list.add(o("img", str(a, "adImgUrl"), "img2", "", "type", 1, "url", str(a, "adRedirectUrl")));
            return o("list", list);
        });
        s.on(F, "phonetic/mate/firstEnter", r -> {
            State.User u = r.user();
            boolean first = u.list("phoneticVisits").isEmpty();
            u.list("phoneticVisits").add(o("time", now()));
            return o("firstEnter", first ? 1 : 0, "msg", first ? "Welcome to phonetics" : "");
        });
        s.on(F, "phonetic/mate/getNotifyMsg", r -> arr(r.user().list("notices")));
        s.on(F, "phonetic/user/account/listSubUser", r -> {
            State.User u = r.user();
            List<JsonObject> acc = new ArrayList<>();
            acc.add(o("userNo", u.no, "nickName", str(u.profile, "nickname"), "picUrl", str(u.profile, "headPortrait"),
                    "isCurrent", 1, "isSub", 0, "sex", 0, "gradeName", 0));
            for (JsonObject x : u.list("subUsers")) acc.add(x);
            return o("account", acc);
        });
        s.on(F, "phonetic/user/account/loginByUserNo", r -> {
            State.User u = r.user();
            String target = any(r, "loginUserNo", "userNo");
            if (target.isEmpty() || target.equals(u.no)) return st.loginDatas(u);
            if (findIn(u.list("subUsers"), "userNo", target) == null) throw new Fail("9998", "不能切换到该账号");
            return st.loginDatas(st.user(target));
        });
        s.on(F, "phonetic/mate/addPartnerByShareCode", r -> {
            State.User u = r.user();
            State.User other = byInviteCode(st, any(r, "shareCode", "code"));
            if (other == null || other == u) return o("result", false, "msg", "分享码无效");
            upsert(u.list("partners"), "userNo", o("userNo", other.no, "time", now()));
            upsert(other.list("partners"), "userNo", o("userNo", u.no, "time", now()));
            return o("result", true, "msg", "已添加 " + str(other.profile, "nickname"));
        });
        s.on(F, "phonetic/activity/code/get", r -> {
            State.User u = r.user();
            return o("code", "I" + u.no, "count", String.valueOf(invitees(st, u).size()), "vipDays", "0",
                    "detail1", "Share your code with a friend", "detail2", "");
        });
        s.on(F, "phonetic/activity/code/myInvite", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (State.User x : invitees(st, u)) {
                list.add(o("userNo", x.no, "name", str(x.profile, "nickname"), "headImg", str(x.profile, "headPortrait"),
                        "fee", "0", "status", "1", "inviteTime", x.profile.get("invitedAt").getAsLong()));
            }
            return o("code", "I" + u.no, "total", String.valueOf(list.size()), "totalFee", "0", "msg", "", "qrImageUrl", "", "list", list);
        });
        Handler inviteCode = r -> {
            State.User u = r.user();
            State.User inviter = byInviteCode(st, any(r, "inviteCode", "code"));
            if (inviter == null || inviter == u) throw new Fail("9998", "邀请码无效");
            if (!str(u.profile, "invitedBy").isEmpty()) throw new Fail("9998", "已经填写过邀请码");
            u.profile.addProperty("invitedBy", inviter.no);
            u.profile.addProperty("invitedAt", now());
            u.profile.addProperty("invited", 1);
            return "邀请码激活成功"; // ValidateInviteCodeActivity toasts datas
        };
        s.on(F, "phonetic/activity/active/code/v2", inviteCode);
        s.on(F, "activity/invite/exchangeInviteCode", inviteCode);
        // exchange codes add course credit (购课金); they never make a user VIP
        s.on(F, "phonetic/activity/active/paycode", r -> {
            State.User u = r.user();
            String code = any(r, "code", "payCode").trim().toUpperCase();
            JsonObject c = st.find("redeemCodes", "code", code);
            if (c == null) throw new Fail("9998", "兑换码无效");
            for (State.User x : st.users.values()) {
                if (findIn(x.list("credit"), "couponCardNo", code) != null) throw new Fail("9998", "兑换码已被使用");
            }
            // the seed's fee is in yuan; the app reads couponCardFee, fee and usableFee in fen
            u.list("credit").add(0, o("couponCardNo", code, "couponCardTitle", str(c, "title"), "couponCardFee", c.get("fee").getAsInt() * 100,
                    "couponCardDesc", "Redeemed code", "cuNo", "CU" + st.nextId(), "userNo", u.no, "createTime", now(),
                    "isPutaway", 1, "appId", "", "creater", u.no, "updater", u.no, "routeUrl", "", "vipCardDisplayLable", ""));
            return "兑换成功，" + str(c, "title") + "已到账"; // ValidateInviteCodeActivity toasts datas
        });
        s.on(F, "fz/subverter/queryCouponList", r -> {
            State.User u = r.user();
            JsonObject d = page(u.list("credit"), r);
            d.addProperty("usableFee", credit(u));
            d.addProperty("usedFee", 0);
            return d;
        });
        s.on(F, "fz/subverter/queryUserCouponHistoryList", r -> {
            State.User u = r.user();
            List<JsonObject> hist = new ArrayList<>();
            for (JsonObject c : u.list("credit")) {
                hist.add(o("title", str(c, "couponCardTitle"), "fee", c.get("couponCardFee").getAsLong(), "time", c.get("createTime").getAsLong()));
            }
            JsonObject d = page(hist, r);
            d.addProperty("usableFee", credit(u));
            d.addProperty("usedFee", 0);
            return d;
        });
        Handler bookIndex = r -> {
            State.User u = r.user();
            if (!r.str("bookId").isEmpty()) u.profile.addProperty("reciteBookId", r.str("bookId"));
            JsonObject b = currentBook(st, u);
            int total = b.getAsJsonArray("words").size();
            int studied = 0, today = 0;
            String d = day(now());
            for (JsonObject x : u.list("recited")) {
                if (str(x, "bookId").equals(str(b, "id"))) {
                    studied++;
                    if (day(x.get("time").getAsLong()).equals(d)) today++;
                }
            }
            JsonObject book = o("id", str(b, "id"), "bookName", str(b, "bookName"), "levelName", str(b, "levelName"),
                    "categoryId", b.get("categoryId").getAsInt(), "categoryName", str(b, "categoryName"), "color", "#4A90E2",
                    "pic", "", "units", "1", "wordCount", total, "hasPage", b.has("pages") ? 1 : 0);
            JsonObject review = o("todayReviewCount", studied, "reviewBtnFlag", studied > 0 ? "1" : "0",
                    "hasReviewWords", studied > 0 ? "1" : "0", "reviewFlag", studied > 0);
            return o("book", book, "bookCount", st.seedArray("wordBooks").size(), "collectCount", u.list("wordBook").size(),
                    "curBookTotalCount", total, "curBookStudiedCount", studied, "curBookStudyCount", studied,
                    "curBookNewCount", total - studied, "curBookFamiliarCount", 0, "studiedCount", studied, "studyCount", studied,
                    "newCount", total - studied, "familiarCount", 0, "reviewCount", studied, "todayStudyCount", today,
                    "todayReviewCount", String.valueOf(studied), "todayFamiliarCount", "0", "studyBtnFlag", studied < total ? "1" : "0",
                    "reviewBtnFlag", studied > 0 ? "1" : "0", "taskFlag", "0", "finishTask", studied >= total, "reviewFlag", studied > 0,
                    "hasPlanSetting", true, "needStudyDays", total - studied, "studyModel", 0, "masterCount", 0, "useUniapp", 0,
                    "skipWordCount", 0, "oldShow", review, "newShow", review, "vipUrl", "", "colorHead", "#4A90E2", "colorBottom", "#FFFFFF");
        };
        s.on(F, "wordrecite/book/index", bookIndex);
        s.on(F, "wordrecite/book/index/V6", bookIndex);
        s.on(F, "wordrecite/user/word/study/base/wordIds/V3", r -> {
            State.User u = r.user();
            JsonObject b = currentBook(st, u);
            List<String> left = new ArrayList<>();
            for (JsonElement w : b.getAsJsonArray("words")) {
                String id = w.getAsString().replaceAll("\\D", "");
                boolean done = false;
                for (JsonObject x : u.list("recited")) done |= str(x, "wordId").equals(id) && str(x, "bookId").equals(str(b, "id"));
                if (!done) left.add(id);
            }
            return o("unitId", str(b, "id") + "-1", "list", arr(left));
        });
        s.on(F, "wordrecite/book/queryBookReviewWords", r -> {
            // the widget's words: the user's collected words, else the current book's (guests included)
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            if (u != null) for (JsonObject w : u.list("wordBook")) out.add(wordInfo(w));
            if (out.isEmpty()) {
                JsonObject b = u == null ? st.seedArray("wordBooks").get(0).getAsJsonObject() : currentBook(st, u);
                for (JsonElement id : b.getAsJsonArray("words")) out.add(wordInfo(need(st.find("words", "wordNo", id.getAsString()), "单词")));
            }
            int size = r.num("pageSize", r.num("limit", out.size()));
            return o("list", out.subList(0, Math.min(size, out.size())));
        });
        s.on(F, "phonetic/user/book/remove", r -> {
            State.User u = r.user();
            String book = r.str("bookId").isEmpty() ? str(currentBook(st, u), "id") : r.str("bookId");
            List<JsonObject> l = u.list("recited");
            synchronized (l) {
                l.removeIf(x -> str(x, "bookId").equals(book));
            }
            return null;
        });
        // scanned textbook pages: each user starts with the seed books and removes/moves pages
        s.on(F, "wordbook/page/index", r -> {
            State.User u = r.user();
            List<JsonObject> books = scanBooks(st, u);
            String id = r.str("bookId").isEmpty() ? (books.isEmpty() ? "" : str(books.get(0), "id")) : r.str("bookId");
            List<JsonObject> bookList = new ArrayList<>(), pages = new ArrayList<>();
            for (JsonObject b : books) {
                bookList.add(o("id", str(b, "id"), "name", str(b, "name"), "type", 1, "current", str(b, "id").equals(id)));
                if (!str(b, "id").equals(id)) continue;
                int i = 0;
                for (JsonObject p : objs(b.getAsJsonArray("pages"))) {
                    JsonObject x = p.deepCopy();
                    x.addProperty("pageIndex", i++);
                    x.addProperty("isSelf", true);
                    x.addProperty("senCount", str(p, "content").split("[.!?]").length);
                    x.addProperty("progress", 0);
                    x.addProperty("type", 1);
                    x.addProperty("current", i == 1);
                    x.addProperty("checked", false);
                    pages.add(x);
                }
            }
            return o("books", bookList, "pages", pages, "popAdd", books.isEmpty());
        });
        s.on(F, "wordbook/page/sentence/useflag", r -> {
            r.user().list("sentenceUse").add(r.params.deepCopy());
            return null;
        });
        s.on(F, "wordbook/page/books/remove", r -> {
            List<JsonObject> books = scanBooks(st, r.user());
            synchronized (books) {
                if (!books.removeIf(b -> str(b, "id").equals(r.str("bookId")))) throw new Fail("9001", "书本不存在");
            }
            return null;
        });
        Handler removePages = r -> {
            List<String> ids = new ArrayList<>();
            // the checked pages, {id, type, pageIndex, unitName} each (IpaScanBookPageFragment)
            for (JsonElement e : r.arr("removePages")) ids.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString());
            if (!r.str("id").isEmpty()) ids.add(r.str("id"));
            for (JsonObject b : scanBooks(st, r.user())) {
                JsonArray keep = new JsonArray();
                for (JsonObject p : objs(b.getAsJsonArray("pages"))) if (!ids.contains(str(p, "id"))) keep.add(p);
                b.add("pages", keep);
            }
            return null;
        };
        s.on(F, "wordbook/page/books/page/remove", removePages);
        s.on(F, "wordbook/page/books/page/remove/batch", removePages);
        s.on(F, "wordbook/page/books/page/move/batch", r -> {
            List<JsonObject> books = scanBooks(st, r.user());
            JsonObject dest = null;
            for (JsonObject b : books) if (str(b, "id").equals(r.str("destBookId"))) dest = b;
            need(dest, "书本");
            List<String> ids = java.util.Arrays.asList(r.str("movePageIds").split("\\|")); // "1|2", as IpaScanBookPageFragment joins them
            for (JsonObject b : books) {
                if (b == dest) continue;
                JsonArray keep = new JsonArray();
                for (JsonObject p : objs(b.getAsJsonArray("pages"))) {
                    if (ids.contains(str(p, "id"))) dest.getAsJsonArray("pages").add(p);
                    else keep.add(p);
                }
                b.add("pages", keep);
            }
            return null;
        });
        // ScanBookImportModel for the asked book: no import of sentences runs here (the stand-in starts
        // none), so taskFlag 0, which hides "N个句子正在导入中"; pageId is the book's last page
        s.on(F, "wordbook/word/user/import/sentence/get", r -> {
            int last = 0;
            for (JsonObject b : scanBooks(st, r.user())) {
                if (str(b, "id").equals(r.str("bookId"))) for (JsonObject p : objs(b.getAsJsonArray("pages"))) last = p.get("id").getAsInt();
            }
            return o("pageId", last, "taskFlag", 0, "import", 0, "fail", 0);
        });
        s.on(F, "wordbook/share/add", r -> {
            State.User u = r.user();
            String code = "WB" + st.nextId();
            u.list("bookShares").add(o("shareCode", code, "bookId", r.str("bookId")));
            return code;
        });
        s.on(F, "wordbook/share/book", r -> {
            for (State.User x : st.users.values()) {
                JsonObject sh = findIn(x.list("bookShares"), "shareCode", r.str("shareCode"));
                if (sh != null) {
                    for (JsonObject b : scanBooks(st, x)) if (str(b, "id").equals(str(sh, "bookId"))) return b;
                }
            }
            throw new Fail("9001", "分享不存在");
        });
    }

    private static List<JsonObject> scanBooks(State st, State.User u) {
        synchronized (u) {
            if (!u.lists.containsKey("scanBooks")) {
                List<JsonObject> l = u.list("scanBooks");
                for (JsonObject b : objs(st.seedArray("wordBooks"))) {
                    if (b.has("pages")) l.add(o("id", str(b, "id"), "name", str(b, "bookName"), "pages", b.getAsJsonArray("pages").deepCopy()));
                }
            }
            return u.list("scanBooks");
        }
    }

    static State.User byInviteCode(State st, String code) {
        for (State.User x : st.users.values()) if (code.trim().equalsIgnoreCase("I" + x.no)) return x;
        return null;
    }

    private static List<State.User> invitees(State st, State.User u) {
        List<State.User> out = new ArrayList<>();
        for (State.User x : st.users.values()) if (u.no.equals(str(x.profile, "invitedBy"))) out.add(x);
        return out;
    }

    private static int credit(State.User u) {
        int n = 0;
        for (JsonObject c : u.list("credit")) n += c.get("couponCardFee").getAsInt();
        return n;
    }

    // ---- the course camp (a term is a course, a day task is a unit) -------------

    private static JsonObject term(State st, Req r) {
        String id = any(r, "termId", "relaxedCoursesNo", "coursesNo", "courseNo");
        if (id.isEmpty() && !r.str("taskId").isEmpty()) return Routes.courseOfUnit(st, r.str("taskId"));
        return need(st.find("courses", "courseNo", id), "课程");
    }

    private static int unitScore(State.User u, JsonObject unit) {
        int sum = 0;
        for (JsonObject p : objs(unit.getAsJsonArray("parts"))) {
            JsonObject d = u == null ? null : findIn(u.list("doneParts"), "partNo", str(p, "partNo"));
            if (d != null) sum += d.has("score") ? d.get("score").getAsInt() : 100;
        }
        return unit.getAsJsonArray("parts").size() == 0 ? 0 : sum / unit.getAsJsonArray("parts").size();
    }

    private static int unitsDone(State.User u, JsonObject course) {
        int n = 0;
        for (JsonObject unit : objs(course.getAsJsonArray("units"))) if (partsDone(u, unit) == unit.getAsJsonArray("parts").size()) n++;
        return n;
    }

    private static int partsDone(State.User u, JsonObject unit) {
        int n = 0;
        for (JsonObject p : objs(unit.getAsJsonArray("parts"))) if (u != null && Routes.done(u, str(p, "partNo"))) n++;
        return n;
    }

    private static void markPart(State.User u, String unitNo, String partNo, int score, int seconds) {
        if (partNo.isEmpty()) return;
        JsonObject x = findIn(u.list("doneParts"), "partNo", partNo);
        if (x == null) {
            x = o("partNo", partNo, "unitNo", unitNo, "time", now(), "score", score, "seconds", seconds);
            u.list("doneParts").add(x);
        } else {
            x.addProperty("score", Math.max(score, x.get("score").getAsInt()));
            x.addProperty("time", now());
        }
        studied(u, seconds);
    }

    /** Adds study seconds to today's check-in (daka) entry. */
    static void studied(State.User u, int seconds) {
        String d = day(now());
        JsonObject e = findIn(u.list("daka"), "day", d);
        if (e == null) {
            e = o("day", d, "studyDate", now(), "studyDuration", 0, "dakaFlag", 1);
            u.list("daka").add(e);
        }
        e.addProperty("studyDuration", e.get("studyDuration").getAsInt() + Math.max(0, seconds));
    }

    private static JsonObject partOut(JsonObject p, String unitNo, State.User u, String baseUrl) {
        JsonObject d = u == null ? null : findIn(u.list("doneParts"), "partNo", str(p, "partNo"));
        return o("partNo", str(p, "partNo"), "partNameEn", str(p, "partNameEn"), "partNameCn", str(p, "partNameEn"),
                "partScore", d == null ? 0 : d.get("score").getAsInt(), "partElapsedTime", d == null ? 0 : d.get("seconds").getAsInt(),
                "status", d == null ? 0 : 3, "unitNo", unitNo, "partKeys", "", "phaseName", "Part " + str(p, "partType"),
                "resourceId", str(p, "partNo"), "resourceType", p.get("partType").getAsInt(),
                "resourceUrl", baseUrl + "/web/resource/" + str(p, "partNo"), "resourceUrl2", "", "isLast", false,
                "partKeyList", new JsonArray());
    }

    /** Part status as the part lists draw it: 3 done, 1 the part to study next (first, or after a done one), 0 locked. */
    static List<JsonObject> unlockNext(List<JsonObject> parts) {
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).get("status").getAsInt() == 0 && (i == 0 || parts.get(i - 1).get("status").getAsInt() == 3)) parts.get(i).addProperty("status", 1);
        }
        return parts;
    }

    private static void camp(BackendServer s, State st) {
        s.on(F, "class/task/taskPageTermInfo", r -> {
            State.User u = r.user();
            JsonObject c = term(st, r);
            Routes.joinCourse(u, str(c, "courseNo"));
            return o("termId", str(c, "courseNo"), "termTitle", str(c, "courseTitle"), "subTitle", str(c, "courseDesc"),
                    "completeCount", String.valueOf(unitsDone(u, c)), "dayNum", String.valueOf(c.getAsJsonArray("units").size()),
                    "shareCount", String.valueOf(findAll(u.list("shares"), "termId", str(c, "courseNo")).size()), "hadPrize", "0",
                    "teacherHeadImg", "", "teacherWechatNum", str(c, "teacherWechatNum"), "validityDate", "", "prizeDesc", "", "prizeUrl", "",
                    "studyProgressFlag", 1);
        });
        Handler homeList = r -> {
            State.User u = r.user();
            JsonObject c = term(st, r);
            List<JsonObject> list = new ArrayList<>();
            int index = -1, i = 0;
            for (JsonObject unit : objs(c.getAsJsonArray("units"))) {
                boolean isOpen = Routes.open(c, unit, u);
                boolean complete = partsDone(u, unit) == unit.getAsJsonArray("parts").size();
                if (!complete && index < 0) index = i;
                list.add(o("taskId", str(unit, "unitNo"), "taskTitle", str(unit, "unitTitle"), "termId", str(c, "courseNo"),
                        "dayNum", String.valueOf(++i), "dayStatus", complete ? 2 : 1, "openStatus", isOpen ? 1 : 0,
                        "taskScore", unitScore(u, unit), "buttonText", complete ? "Review" : isOpen ? "Start" : "Locked",
                        "iconUrl", "", "isDirectOpen", 0, "directOpenUrl", ""));
            }
            return o("dayArrayIndex", Math.max(0, index), "list", list);
        };
        s.on(F, "class/task/homeList", homeList);
        // the course list of a term (SysCourseListActivity): its day tasks, a page at a time
        s.on(F, "class/task/pageList", r -> page(objs(((JsonObject) homeList.handle(r)).getAsJsonArray("list")), r));
        s.on(F, "class/task/detail", r -> {
            State.User u = r.user();
            JsonObject unit = need(Routes.unit(st, r.str("taskId")), "任务");
            JsonObject c = Routes.courseOfUnit(st, r.str("taskId"));
            return o("taskId", str(unit, "unitNo"), "termId", str(c, "courseNo"), "taskTitle", str(unit, "unitTitle"),
                    "dayNum", String.valueOf(c.getAsJsonArray("units").asList().indexOf(unit) + 1), "iconUrl", BackendServer.placeholderImage(r.baseUrl()),
                    "taskScore", unitScore(u, unit), "needRecord", "0", "unitResourceVersion", 1);
        });
        Handler taskParts = r -> {
            State.User u = r.user();
            String unitNo = any(r, "taskId", "unitNo");
            JsonObject unit = need(Routes.unit(st, unitNo), "任务");
            if (!Routes.open(Routes.courseOfUnit(st, unitNo), unit, u)) throw new Fail("9201", "VIP已过期，请开通VIP");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : objs(unit.getAsJsonArray("parts"))) list.add(partOut(p, unitNo, u, r.baseUrl()));
            if (!list.isEmpty()) list.get(list.size() - 1).addProperty("isLast", true);
            unlockNext(list);
            // the step list (resourceList) names its pages 0 video, 2 preview (web), 4 practice
            if (r.path.endsWith("resourceList")) for (JsonObject p : list) p.addProperty("resourceType", new int[]{0, 0, 2, 4}[Math.min(3, p.get("resourceType").getAsInt())]);
            // a practice's resource is the JSON SysPracticeActivity reads
            for (JsonObject p : list) if (p.get("resourceType").getAsInt() == 4) p.addProperty("resourceUrl", r.baseUrl() + "/flipped/class/task/practice?taskId=" + unitNo);
            return arr(list);
        };
        // SysPracticeResponse: the day's words to read after, as they are (no envelope)
        s.on(F, "class/task/practice", r -> {
            JsonObject unit = need(Routes.unit(st, r.str("taskId")), "任务");
            if (!Routes.open(Routes.courseOfUnit(st, r.str("taskId")), unit, r.user())) throw new Fail("9201", "VIP已过期，请开通VIP");
            List<JsonObject> words = new ArrayList<>();
            for (JsonElement id : unit.getAsJsonArray("words")) {
                JsonObject w = need(st.find("words", "wordNo", id.getAsString()), "单词");
                words.add(o("wordEn", str(w, "word"), "wordCn", str(w, "wordInterpretation"), "wordPh", str(w, "wordPhoneticSymbol"),
                        "wordAudio", "", "teacherImgUrl", ""));
            }
            return new BackendServer.Raw("application/json; charset=utf-8", o("words", words).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.on(F, "class/task/partList", taskParts);
        s.on(F, "class/task/resourceList", taskParts);
        s.on(F, "class/task/getAskTipRule", r -> o("rule", "Ask one clear question; add a photo or a recording if it helps.", "maxImages", 3));
        s.on(F, "class/courses/submitComplete", r -> {
            State.User u = r.user();
            String unitNo = any(r, "taskId", "unitNo");
            JsonObject unit = need(Routes.unit(st, unitNo), "任务");
            String partNo = r.str("partNo");
            if (partNo.isEmpty()) {
                for (JsonObject p : objs(unit.getAsJsonArray("parts"))) markPart(u, unitNo, str(p, "partNo"), r.num("score", 100), 0);
            } else {
                markPart(u, unitNo, partNo, r.num("score", 100), r.num("studyTime", 0));
            }
            return o("taskId", unitNo, "taskScore", unitScore(u, unit));
        });
        s.on(F, "class/courses/submitShare", r -> {
            State.User u = r.user();
            JsonObject c = any(r, "termId").isEmpty() && !r.str("taskId").isEmpty() ? Routes.courseOfUnit(st, r.str("taskId")) : null;
            u.list("shares").add(o("termId", c != null ? str(c, "courseNo") : any(r, "termId"), "taskId", r.str("taskId"), "time", now()));
            return null;
        });
        s.on(F, "class/share/fetch", r -> {
            State.User u = r.user();
            JsonObject c = term(st, r);
            int done = unitsDone(u, c), all = c.getAsJsonArray("units").size();
            return o("completeCount", done, "dayNum", all, "percentNum", all == 0 ? 0 : done * 100 / all,
                    "mainTitle", str(c, "courseTitle"), "progressText", done + "/" + all, "shareButtonText", "Share",
                    "shareQrUrl", r.baseUrl() + "/web/share/" + str(c, "courseNo"), "shareTitle", "I finished a day of " + str(c, "courseTitle"),
                    "shareSubTitle", str(c, "courseDesc"), "teacherName", "", "teacherTitle", "",
                    "userHeadPortrait", str(u.profile, "headPortrait"), "username", str(u.profile, "nickname"));
        });
        Handler learning = r -> {
            State.User u = r.user();
            boolean finished = r.path.endsWith("learnendList");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : u.list("myCourses")) {
                JsonObject course = st.find("courses", "courseNo", str(c, "courseNo"));
                if (course == null) continue;
                boolean complete = unitsDone(u, course) == course.getAsJsonArray("units").size();
                if (complete == finished) out.add(courseModel(course, u));
            }
            return arr(out);
        };
        s.on(F, "class/courses/learningList", learning);
        s.on(F, "class/courses/learnendList", learning);
        s.on(F, "class/courses/comboCoursesList", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(st.seedArray("courses"))) list.add(courseModel(c, u));
            return o("coursesList", list, "termTitle", str(term(st, r), "courseTitle"));
        });
        s.on(F, "studyProgress/today", r -> {
            State.User u = r.user();
            JsonObject c = term(st, r);
            JsonObject today = findIn(u.list("daka"), "day", day(now()));
            int minutes = today == null ? 0 : today.get("studyDuration").getAsInt() / 60;
            return o("termId", str(c, "courseNo"), "termTitle", str(c, "courseTitle"), "userNo", u.no,
                    "dayNum", unitsDone(u, c), "studyProgress", minutes, "studyProgressStatus", minutes >= 10 ? 1 : 0,
                    "termDakaMinute", 10, "termDate", day(now()));
        });
        s.on(F, "studyProgress/report", r -> {
            State.User u = r.user();
            studied(u, r.num("studyTime", r.num("duration", 0)));
            JsonObject today = findIn(u.list("daka"), "day", day(now()));
            int minutes = today.get("studyDuration").getAsInt() / 60;
            return o("termId", any(r, "termId"), "userNo", u.no, "studyProgress", minutes, "studyProgressStatus", minutes >= 10 ? 1 : 0,
                    "termDakaMinute", 10, "termDate", day(now()), "dayNum", 0, "termTitle", "");
        });
        // questions and answers of a day task (class/record/*) and of a flipped unit (fz/record/*)
        Handler fetch = r -> {
            State.User u = r.user();
            String scope = any(r, "taskId", "unitNo", "termId");
            // SysQuestionListActivity's cursor: the createTime of the last question it shows
            long after = r.str("timeFilter").isEmpty() ? 0 : Long.parseLong(r.str("timeFilter"));
            List<JsonObject> list = new ArrayList<>();
            synchronized (st.posts) {
                for (JsonObject p : st.posts) {
                    if (!"record".equals(str(p, "kind")) || !str(p, "parentCommentId").isEmpty() || p.get("createTime").getAsLong() <= after) continue;
                    if (!scope.isEmpty() && !scope.equals(str(p, "taskId")) && !scope.equals(str(p, "termId"))) continue;
                    if (r.num("type", 0) == 1 && !str(p, "userNo").equals(u.no)) continue;
                    list.add(recordOut(st, p, u, true));
                }
            }
            JsonObject d = page(list, r);
            d.addProperty("hasData", list.isEmpty() ? 0 : 1);
            d.addProperty("hasComplete", 1);
            return d;
        };
        s.on(F, "class/record/fetch", fetch);
        s.on(F, "fz/record/queryRecordPageList", fetch);
        s.on(F, "fz/record/queryReplyPageList", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : replies(st, any(r, "recordId", "id", "commentId"))) list.add(recordOut(st, p, u, false));
            JsonObject d = page(list, r);
            d.addProperty("hasData", list.isEmpty() ? 0 : 1);
            return d;
        });
        s.on(F, "class/recordDetail/fetch", r -> {
            State.User u = r.user();
            JsonObject p = record(st, any(r, "recordId", "id"));
            JsonObject unit = Routes.unit(st, str(p, "taskId"));
            return o("barInfo", o("taskId", str(p, "taskId"), "termId", str(p, "termId"), "title", unit == null ? "" : str(unit, "unitTitle"),
                    "relaxedCoursesNo", str(p, "termId")), "recordInfo", recordOut(st, p, u, true));
        });
        s.on(F, "fz/record/queryRecordDetail", r -> recordDetail(st, record(st, any(r, "recordId", "id")), r.user(), null));
        Handler commit = r -> {
            State.User u = r.user();
            if (any(r, "text", "audios", "images").isEmpty()) throw new Fail("9998", "内容不能为空");
            String parent = any(r, "parentCommentId", "parentId", "recordId", "commentId");
            JsonObject top = parent.isEmpty() ? null : record(st, parent);
            String taskId = top != null ? str(top, "taskId") : any(r, "taskId", "unitNo");
            JsonObject c = taskId.isEmpty() ? null : Routes.courseOfUnit(st, taskId);
            JsonObject p = o("commentId", "R" + st.nextId(), "kind", "record", "userNo", u.no, "text", r.str("text"),
                    "images", r.str("images"), "audios", r.str("audios"), "taskId", taskId,
                    "termId", top != null ? str(top, "termId") : c == null ? any(r, "termId") : str(c, "courseNo"),
                    "parentCommentId", top == null ? "" : str(top, "commentId"), "replyUserNo", top == null ? "" : str(top, "userNo"),
                    "likeNum", 0, "createTime", now());
            synchronized (st.posts) {
                st.posts.add(p);
            }
            return p;
        };
        s.on(F, "class/record/commitQuestionAndAnswer", r -> {
            JsonObject p = (JsonObject) commit.handle(r);
            // a question answers its id (SysQuestionAskPresenter); a reply its record (SysQuestionInfoActPresenter)
            return str(p, "parentCommentId").isEmpty() ? str(p, "commentId") : recordOut(st, p, r.user(), false);
        });
        s.on(F, "fz/record/record/insert", r -> str((JsonObject) commit.handle(r), "commentId"));
        s.on(F, "fz/record/reply/insert", r -> {
            JsonObject reply = (JsonObject) commit.handle(r);
            JsonObject top = record(st, str(reply, "parentCommentId"));
            return recordDetail(st, top, r.user(), reply);
        });
        Handler like = r -> {
            State.User u = r.user();
            JsonObject p = record(st, any(r, "recordId", "id", "commentId"));
            JsonArray likes = p.has("likedBy") ? p.getAsJsonArray("likedBy") : new JsonArray();
            JsonArray keep = new JsonArray();
            boolean had = false;
            for (JsonElement e : likes) {
                if (e.getAsString().equals(u.no)) had = true;
                else keep.add(e);
            }
            if (!had) keep.add(u.no);
            p.add("likedBy", keep);
            p.addProperty("likeNum", keep.size());
            return had ? "0" : "1";
        };
        s.on(F, "class/record/like", like);
        s.on(F, "fz/record/like", like);
        Handler delete = r -> {
            State.User u = r.user();
            JsonObject p = record(st, any(r, "recordId", "id", "commentId"));
            if (!str(p, "userNo").equals(u.no)) throw new Fail("9998", "只能删除自己的内容");
            synchronized (st.posts) {
                st.posts.removeIf(x -> x == p || str(x, "parentCommentId").equals(str(p, "commentId")));
            }
            return "ok";
        };
        s.on(F, "class/record/delete", delete);
        s.on(F, "fz/record/delete", delete);
    }

    private static List<JsonObject> findAll(List<JsonObject> l, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (l) {
            for (JsonObject x : l) if (str(x, key).equals(value)) out.add(x);
        }
        return out;
    }

    private static JsonObject courseModel(JsonObject c, State.User u) {
        int done = unitsDone(u, c), all = c.getAsJsonArray("units").size();
        return o("relaxedCoursesNo", str(c, "courseNo"), "termId", str(c, "courseNo"), "termTitle", str(c, "courseTitle"),
                "subTitle", str(c, "courseDesc"), "iconUrl", str(c, "courseCoverPic"), "openStatus", 1, "comboFlag", 0,
                "dayNum", done + "/" + all, "buttonText", done == all ? "Review" : "Continue");
    }

    private static JsonObject record(State st, String id) {
        synchronized (st.posts) {
            for (JsonObject p : st.posts) if ("record".equals(str(p, "kind")) && str(p, "commentId").equals(id)) return p;
        }
        throw new Fail("9001", "记录不存在");
    }

    private static List<JsonObject> replies(State st, String id) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st.posts) {
            for (JsonObject p : st.posts) if ("record".equals(str(p, "kind")) && str(p, "parentCommentId").equals(id)) out.add(p);
        }
        return out;
    }

    /** SysQuestionListBean / RecordDetail names. */
    private static JsonObject recordOut(State st, JsonObject p, State.User viewer, boolean withReplies) {
        State.User a = st.user(str(p, "userNo"));
        State.User to = st.user(str(p, "replyUserNo"));
        boolean liked = false;
        if (p.has("likedBy")) for (JsonElement e : p.getAsJsonArray("likedBy")) liked |= e.getAsString().equals(viewer.no);
        List<JsonObject> reps = new ArrayList<>();
        if (withReplies) for (JsonObject x : replies(st, str(p, "commentId"))) reps.add(recordOut(st, x, viewer, false));
        String time = String.valueOf(p.get("createTime").getAsLong());
        String nick = a == null ? "" : str(a.profile, "nickname"), head = a == null ? "" : str(a.profile, "headPortrait");
        List<String> imgs = new ArrayList<>(), auds = new ArrayList<>();
        for (String x : str(p, "images").split(",")) if (!x.isBlank()) imgs.add(x);
        for (String x : str(p, "audios").split(",")) if (!x.isBlank()) auds.add(x);
        return o("id", str(p, "commentId"), "userId", str(p, "userNo"), "nickname", nick, "nicknameFZ", nick, "headport", head,
                "headPort", head, "headPortraitFZ", head, "userHeadPortrait", head, "userWeixinName", nick, "text", str(p, "text"),
                "images", str(p, "images"), "imagesList", arr(imgs), "audios", str(p, "audios"), "audioList", arr(auds),
                "taskId", str(p, "taskId"), "termId", str(p, "termId"), "parentCommentId", str(p, "parentCommentId"),
                "replyUserId", str(p, "replyUserNo"), "replyNickname", to == null ? "" : str(to.profile, "nickname"),
                "createTime", time, "updateTime", time, "parentcreateTime", time, "type", 1, "level", str(p, "parentCommentId").isEmpty() ? 1 : 2,
                "isTeacher", 0, "isCanReply", 1, "isCanLike", 1, "isSelfLike", liked ? 1 : 0,
                "isCanDelete", str(p, "userNo").equals(viewer.no) ? 1 : 0, "isProcessed", 0, "isCanReset", 0,
                "likeSize", p.get("likeNum").getAsInt(), "replySize", replies(st, str(p, "commentId")).size(),
                "recordLikeList", new JsonArray(), "replys", reps, "day", 0, "prefix", "");
    }

    private static JsonObject recordDetail(State st, JsonObject top, State.User u, JsonObject reply) {
        JsonObject unit = Routes.unit(st, str(top, "taskId"));
        JsonObject c = unit == null ? null : Routes.courseOfUnit(st, str(top, "taskId"));
        JsonObject repliesPage = recordOut(st, top, u, true);
        return o("barInfo", o("unitNo", str(top, "taskId"), "unitTitle", unit == null ? "" : str(unit, "unitTitle"),
                        "courseType", c == null ? 0 : c.get("courseType").getAsInt(), "unitStatus", 1),
                "recordDetail", recordOut(st, top, u, false), "replysPageInfo", repliesPage,
                "thisReplyDetail", reply == null ? null : recordOut(st, reply, u, false));
    }

    // ---- the light-course app (rCourses, rcUnit, subverterRC) ---------------------

    private static JsonObject rcUnit(JsonObject c, JsonObject unit, State.User u) {
        int num = c.getAsJsonArray("units").asList().indexOf(unit) + 1;
        int done = partsDone(u, unit), all = unit.getAsJsonArray("parts").size();
        boolean isOpen = Routes.open(c, unit, u);
        return o("coursesNo", str(c, "courseNo"), "coursesTitle", str(c, "courseTitle"), "unitNo", str(unit, "unitNo"),
                "unitTitle", str(unit, "unitTitle"), "unitLevel", str(unit, "unitLevel"), "unitNum", num,
                "unitScore", unitScore(u, unit), "unitCoverPic", "", "unitDesc", str(unit, "unitTitle"), "unitResourceVersion", 1,
                // 0 locked, 1 open, 2 studying, 3 done
                "status", !isOpen ? 0 : done == all ? 3 : done > 0 ? 2 : 1);
    }

    private static JsonObject rcCourse(JsonObject c, State.User u) {
        JsonObject o = Routes.course(c, u);
        JsonObject last = null;
        o.addProperty("recentUnit", 0);
        o.addProperty("recentUnitNo", "");
        if (u != null) {
            List<JsonObject> done = u.list("doneParts");
            for (int i = done.size() - 1; i >= 0 && last == null; i--) {
                String unitNo = str(done.get(i), "unitNo");
                if (unitNo.startsWith(str(c, "courseNo") + "-")) last = done.get(i);
            }
            if (last != null) {
                o.addProperty("recentUnitNo", str(last, "unitNo"));
                int num = 0;
                for (JsonObject unit : objs(c.getAsJsonArray("units"))) {
                    num++;
                    if (str(unit, "unitNo").equals(str(last, "unitNo"))) o.addProperty("recentUnit", num);
                }
            }
        }
        return o;
    }

    private static void lightCourses(BackendServer s, State st) {
        s.on(F, "rCourses/list", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(st.seedArray("courses"))) list.add(rcCourse(c, u));
            return arr(list);
        });
        s.on(F, "rCourses/info", r -> {
            State.User u = r.user();
            JsonObject c = need(st.find("courses", "courseNo", any(r, "coursesNo", "courseNo")), "课程");
            Routes.joinCourse(u, str(c, "courseNo"));
            return rcCourse(c, u);
        });
        s.on(F, "subverterRC/list", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : u.list("myCourses")) {
                JsonObject c = st.find("courses", "courseNo", str(m, "courseNo"));
                if (c != null) list.add(rcCourse(c, u));
            }
            return arr(list);
        });
        s.on(F, "subverterRC/remove", r -> {
            List<JsonObject> mine = r.user().list("myCourses");
            String no = any(r, "coursesNo", "courseNo");
            synchronized (mine) {
                if (!mine.removeIf(c -> str(c, "courseNo").equals(no))) throw new Fail("9001", "课程不在学习列表中");
            }
            return null;
        });
        s.on(F, "rcUnit/list", r -> {
            State.User u = r.user();
            JsonObject c = need(st.find("courses", "courseNo", any(r, "coursesNo", "courseNo")), "课程");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject unit : objs(c.getAsJsonArray("units"))) list.add(rcUnit(c, unit, u));
            return page(list, r);
        });
        s.on(F, "rcUnit/dfList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(st.seedArray("courses"))) {
                for (JsonObject unit : objs(c.getAsJsonArray("units"))) {
                    if (!c.get("vipOnly").getAsBoolean() && unit.get("freeFlag").getAsInt() == 1) list.add(rcUnit(c, unit, u));
                }
            }
            return page(list, r);
        });
        s.on(F, "rcUnit/info", r -> {
            JsonObject unit = need(Routes.unit(st, r.str("unitNo")), "单元");
            return rcUnit(Routes.courseOfUnit(st, r.str("unitNo")), unit, r.userOrNull());
        });
        s.on(F, "rcUnit/lastStudy", r -> {
            State.User u = r.user();
            String courseNo = any(r, "coursesNo", "courseNo");
            List<JsonObject> done = u.list("doneParts");
            for (int i = done.size() - 1; i >= 0; i--) {
                String unitNo = str(done.get(i), "unitNo");
                JsonObject c = Routes.courseOfUnit(st, unitNo);
                if (c != null && (courseNo.isEmpty() || courseNo.equals(str(c, "courseNo")))) return rcUnit(c, Routes.unit(st, unitNo), u);
            }
            JsonObject c = courseNo.isEmpty() ? null : st.find("courses", "courseNo", courseNo);
            return c == null ? null : rcUnit(c, c.getAsJsonArray("units").get(0).getAsJsonObject(), u);
        });
        s.on(F, "rcUnit/partList", r -> {
            State.User u = r.user();
            JsonObject unit = need(Routes.unit(st, r.str("unitNo")), "单元");
            if (!Routes.open(Routes.courseOfUnit(st, r.str("unitNo")), unit, u)) throw new Fail("9201", "VIP已过期，请开通VIP");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : objs(unit.getAsJsonArray("parts"))) list.add(partOut(p, r.str("unitNo"), u, r.baseUrl()));
            return arr(unlockNext(list));
        });
        Handler perform = r -> {
            State.User u = r.user();
            String partNo = r.str("partNo");
            String unitNo = r.str("unitNo").isEmpty() ? partNo.replaceFirst("-P\\d+$", "") : r.str("unitNo");
            JsonObject unit = need(Routes.unit(st, unitNo), "单元");
            if (!Routes.open(Routes.courseOfUnit(st, unitNo), unit, u)) throw new Fail("9201", "VIP已过期，请开通VIP");
            markPart(u, unitNo, partNo, r.num("partScore", r.num("score", 100)), r.num("partElapsedTime", r.num("studyTime", 0)));
            boolean finished = partsDone(u, unit) == unit.getAsJsonArray("parts").size();
            return o("partNo", partNo, "unitNo", unitNo, "partFinishFlag", 1, "upgradeFlag", 0,
                    "originalLevel", str(u.profile, "flippedUserLevel"), "upgradeLevel", str(u.profile, "flippedUserLevel"),
                    "unitFinishFlag", finished ? 1 : 0, "dayNum", 0, "studyProgress", 0, "studyProgressStatus", 0);
        };
        s.on(F, "rcUnit/performPart", perform);
        // flipped parts now keep scores too (PerformPartDatas)
        s.on(F, "fz/unit/part/performPart", perform);
        Handler words = r -> {
            State.User u = r.userOrNull();
            JsonObject unit = need(Routes.unit(st, r.str("unitNo")), "单元");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : unit.has("words") ? unit.getAsJsonArray("words") : new JsonArray()) {
                JsonObject w = st.find("words", "wordNo", id.getAsString()).deepCopy();
                boolean collected = false;
                if (u != null) for (JsonObject b : u.list("wordBook")) collected |= str(b, "word").equals(str(w, "word"));
                w.addProperty("unitNo", r.str("unitNo"));
                w.addProperty("wordAudioUrl", "");
                w.addProperty("subverterCollectFlag", collected ? 1 : 0);
                w.addProperty("collect", collected);
                w.addProperty("initial", str(w, "word").substring(0, 1).toUpperCase());
                list.add(w);
            }
            return arr(list);
        };
        s.on(F, "rcUnit/words", words);
        s.on(F, "fz/unit/word/queryList", r -> o("list", words.handle(r)));
        Handler voice = r -> {
            JsonObject unit = need(Routes.unit(st, r.str("unitNo")), "单元");
            JsonObject c = Routes.courseOfUnit(st, r.str("unitNo"));
            return o("unitNo", r.str("unitNo"), "unitTitle", str(unit, "unitTitle"), "unitNum", c.getAsJsonArray("units").asList().indexOf(unit) + 1,
                    "explainVoiceUrl", r.baseUrl() + "/web/media/explain-" + r.str("unitNo") + ".mp3",
                    // the seed's seconds as the milliseconds DateUtil.getGapTime reads, and the voice's bytes
                    "explainVoiceLength", (unit.has("explainVoiceDuration") ? unit.get("explainVoiceDuration").getAsInt() : 0) * 1000,
                    "explainVoiceSize", unit.has("explainVoiceSize") ? unit.get("explainVoiceSize").getAsLong() : 0,
                    "explainPicUrl", BackendServer.placeholderImage(r.baseUrl()), "explainH5Url", r.baseUrl() + "/web/explain/" + r.str("unitNo"));
        };
        s.on(F, "rcUnit/voiceExplain", voice);
        s.on(F, "fz/unit/voiceExplain/queryInfo", voice);
        s.on(F, "rcUnit/study/voiceExplain", r -> {
            State.User u = r.user();
            u.list("voiceExplains").add(o("unitNo", r.str("unitNo"), "time", now()));
            return null;
        });
        Handler resource = r -> {
            State.User u = r.user();
            String unitNo = r.str("unitNo");
            JsonObject unit = need(Routes.unit(st, unitNo), "单元");
            if (!Routes.open(Routes.courseOfUnit(st, unitNo), unit, u)) throw new Fail("9201", "VIP已过期，请开通VIP");
            // the unit's lesson package: a zip the app unpacks for the Flutter lesson (unit.json + one file per part)
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(zip)) {
                z.putNextEntry(new java.util.zip.ZipEntry("unit.json"));
                z.write(unit.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                for (JsonObject p : objs(unit.getAsJsonArray("parts"))) {
                    z.putNextEntry(new java.util.zip.ZipEntry(str(p, "partNo") + ".json"));
                    z.write(p.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            String url = r.baseUrl() + "/files/" + st.putFile("application/zip", zip.toByteArray(), unitNo + ".zip");
            return o("unitResourceUrl", url, "url", url, "unitResourceVersion", 1);
        };
        s.on(F, "rcUnit/resourceUrl", resource);
        s.on(F, "fz/unit/resource/queryUrl", resource);
        s.on(F, "fz/unit/resource/authUrl", resource);
        s.on(F, "fz/pass/authUrl", r -> {
            State.User u = r.user();
            List<String> urls = new ArrayList<>();
            for (JsonElement e : r.arr("urls")) urls.add(e.getAsString() + (e.getAsString().contains("?") ? "&" : "?") + "auth=" + u.no);
            return o("authUrls", arr(urls));
        });
        s.on(F, "fz/unit/queryFzUnitWebResource", r -> {
            JsonObject unit = need(Routes.unit(st, r.str("unitNo")), "单元");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : objs(unit.getAsJsonArray("parts"))) {
                list.add(o("partKeyName", str(p, "partNameEn"), "partKeyNameEn", str(p, "partNameEn"), "url", r.baseUrl() + "/web/part/" + str(p, "partNo")));
            }
            return o("list", list);
        });
        Handler report = r -> {
            State.User u = r.user();
            String unitNo = r.str("unitNo");
            JsonObject unit = need(Routes.unit(st, unitNo), "单元");
            JsonObject c = Routes.courseOfUnit(st, unitNo);
            JsonObject rep = o("userNo", u.no, "unitNo", unitNo, "unitScore", unitScore(u, unit), "unitTitle", str(unit, "unitTitle"),
                    "courseTitle", str(c, "courseTitle"), "unitNum", String.valueOf(c.getAsJsonArray("units").asList().indexOf(unit) + 1),
                    "studyReportJson", r.str("studyReportJson").isEmpty() ? r.str("reportJson") : r.str("studyReportJson"),
                    "upgradeFlag", 0, "originalLevel", str(u.profile, "flippedUserLevel"), "upgradeLevel", str(u.profile, "flippedUserLevel"),
                    "unlockNextUnitScore", 60, "medalInfo", null, "time", now());
            if (r.path.endsWith("generate") || r.path.endsWith("generateReport")) upsert(u.list("reports"), "unitNo", rep);
            else {
                JsonObject saved = findIn(u.list("reports"), "unitNo", unitNo);
                if (saved == null) throw new Fail("9001", "还没有学习报告");
                saved.addProperty("unitScore", unitScore(u, unit));
                return saved;
            }
            return rep;
        };
        s.on(F, "rcUnit/generateReport", report);
        s.on(F, "fz/unit/studyReport/generate", report);
        s.on(F, "fz/unit/studyReport/queryInfo", report);
        s.on(F, "fz/unit/queryFzUnitListByNoList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : r.arr("unitNoList")) {
                JsonObject unit = Routes.unit(st, e.getAsString());
                if (unit != null) list.add(Routes.unitOut(st, Routes.courseOfUnit(st, e.getAsString()), unit, u));
            }
            return o("list", list);
        });
    }

    // ---- flipped home extras: lives, check-in calendar, sharing, study time -------

    private static void flipped(BackendServer s, State st) {
        Handler lives = r -> {
            boolean replay = r.num("type", 0) == 3; // the replay tab asks for type 3, the live tabs for 0
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : objs(st.seedArray("lives"))) {
                if (r.path.endsWith("queryList") && r.params.has("type") && l.get("live").getAsBoolean() == replay) continue;
                if (r.num("pageNum", 1) > 1) break; // one page: a later page is empty
                JsonObject x = l.deepCopy();
                x.addProperty("coursesCoverPic", "");
                x.addProperty("learningNum", 0);
                x.addProperty("recentUnit", 0);
                x.addProperty("recentUnitNo", "");
                // the live lists' rows (CourseChildRCVAdapter) show title, and a tap opens routeUrl
                x.addProperty("title", str(l, "coursesTitle"));
                x.addProperty("routeUrl", r.baseUrl() + str(l, "liveUrl"));
                list.add(x);
            }
            return o("title", "Live classes", "list", list, "pages", 1);
        };
        s.on(F, "fz/seeding/queryList", lives);
        s.on(F, "fz/seeding/homeList", lives);
        s.on(F, "stream/queryLiveEntrance", r -> {
            JsonObject l = need(st.find("lives", "coursesNo", any(r, "coursesNo", "liveNo", "id")), "直播");
            r.user().list("liveVisits").add(o("coursesNo", str(l, "coursesNo"), "time", now()));
            return o("url", r.baseUrl() + str(l, "liveUrl"), "live", l.get("live").getAsBoolean());
        });
        s.on(F, "fz/study/queryDakaCalendar", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            long id = 0;
            for (JsonObject d : u.list("daka")) {
                // the app sends and stores days as yyyyMMdd numbers, and shows durations in minutes
                String dd = str(d, "day").replace("-", "");
                if (!r.str("startDate").isEmpty() && dd.compareTo(r.str("startDate")) < 0) continue;
                if (!r.str("endDate").isEmpty() && dd.compareTo(r.str("endDate")) > 0) continue;
                list.add(o("id", ++id, "userNo", u.no, "studyDate", Long.parseLong(dd),
                        "dakaFlag", d.get("dakaFlag").getAsInt(), "studyDuration", d.get("studyDuration").getAsInt() / 60));
            }
            return o("userNo", u.no, "dakaCalendar", list);
        });
        Handler situation = r -> {
            State.User u = r.user();
            int total = 0;
            for (JsonObject d : u.list("daka")) total += d.get("studyDuration").getAsInt();
            // the day asked for (the share card sends yyyyMMdd), else today; answered as yyyyMMdd
            String asked = r.str("studyDate").isEmpty() ? day(now()).replace("-", "") : r.str("studyDate");
            JsonObject theDay = findIn(u.list("daka"), "day", asked.replaceFirst("^(\\d{4})(\\d{2})(\\d{2})$", "$1-$2-$3"));
            // studyTimeTotal is the daily goal in minutes: that of the study frequency the learner chose
            JsonObject goal = st.find("studyFrequencies", "studyFrequencyType", str(u.profile, "studyFrequency"));
            return o("userNo", u.no, "dakaFlag", theDay == null ? 0 : 1, "studyDate", Integer.parseInt(asked),
                    "studyDuration", String.valueOf(theDay == null ? 0 : theDay.get("studyDuration").getAsInt() / 60),
                    "studyTimeTotal", goal == null ? st.seed.getAsJsonObject("appConfig").get("dailyGoalMinutes").getAsInt() : goal.get("dailyMinutes").getAsInt(),
                    "studyDayTotal", String.valueOf(u.list("daka").size()),
                    "studyDurationTotal", String.valueOf(total / 60), "todayRank", "", "todayRankTips", "",
                    "courseCount", String.valueOf(u.list("myCourses").size()),
                    "nickname", str(u.profile, "nickname"), "headPortrait", str(u.profile, "headPortrait"),
                    "generalizeTitle", "Study with me", "generalizeSubtitle", "", "generalizeDesc", "",
                    "generalizeQRCode", r.baseUrl() + "/web/share/" + u.no);
        };
        s.on(F, "fz/study/queryTodyStudySituation", situation);
        s.on(F, "fz/study/shareDakaInfo", situation);
        s.on(F, "fz/study/reportStudySituation", r -> {
            State.User u = r.user();
            // the lesson player reports once a minute with only {studyCourses}: a minute studied
            studied(u, r.num("studyDuration", r.num("studyTime", 60)));
            JsonObject today = findIn(u.list("daka"), "day", day(now()));
            return o("userNo", u.no, "dakaFlag", 1, "studyDate", (int) (now() / 1000), "studyDuration", today.get("studyDuration").getAsInt());
        });
        s.on(F, "fz/study/reportShareSituation", r -> {
            r.user().list("shares").add(o("kind", any(r, "type", "shareType"), "time", now()));
            return null;
        });
        s.on(F, "fz/unit/shareZFUnit", r -> {
            State.User u = r.user();
            JsonObject unit = need(Routes.unit(st, r.str("unitNo")), "单元");
            JsonObject c = Routes.courseOfUnit(st, r.str("unitNo"));
            JsonObject sit = (JsonObject) situation.handle(r);
            sit.addProperty("unitNum", c.getAsJsonArray("units").asList().indexOf(unit) + 1);
            sit.addProperty("unitTiltle", str(unit, "unitTitle"));
            sit.addProperty("courseTitle", str(c, "courseTitle"));
            return sit;
        });
        s.on(F, "fz/unit/shareXQKUnit", r -> {
            JsonObject item = need(Routes.item(st, any(r, "unitNo", "filename", "id")), "内容");
            return o("title", str(item, "title"), "content", str(item, "program_title"), "imgUrl", "",
                    "shareUrl", r.baseUrl() + "/web/share/" + str(item, "filename"));
        });
        s.on(F, "fz/unit/program/queryInfo", r -> {
            State.User u = r.userOrNull();
            JsonObject item = need(Routes.item(st, any(r, "unitNo", "filename", "id")), "内容");
            Routes.withAccess(item, u);
            // the interest lesson pages read it as a ProgramInfoTable: unit, audio and an .lrc subtitle
            String unitNo = any(r, "unitNo", "filename", "id");
            String lrc = "[00:00.00]" + str(item, "title") + "\n[00:03.00]" + str(item, "subcategory") + "\n";
            String lrcId = st.putFile("text/plain; charset=utf-8", lrc.getBytes(java.nio.charset.StandardCharsets.UTF_8), unitNo + ".lrc");
            item.addProperty("unitNo", unitNo);
            item.addProperty("unitNum", item.get("order_no").getAsInt());
            item.addProperty("unitTitle", str(item, "title"));
            item.addProperty("courseNo", str(item, "prefix"));
            item.addProperty("courseTitle", str(item, "program_title"));
            item.addProperty("courseCoverPic", "");
            item.addProperty("resourceUrl", str(item, "mp3"));
            item.addProperty("resourceLength", item.get("duration").getAsInt());
            item.addProperty("resourceType", 1);
            item.addProperty("lrcUrl", r.baseUrl() + "/files/" + lrcId + "?v=1");
            return item;
        });
    }

    // ---- the kids app --------------------------------------------------------------

    private static JsonObject kidsCourse(State st, String prefix) {
        for (JsonObject c : objs(st.seedArray("kidsCourses"))) if (str(c, "prefix").equals(prefix)) return c;
        throw new Fail("9001", "课程不存在");
    }

    private static JsonObject[] kidsUnit(State st, int unitId) {
        for (JsonObject c : objs(st.seedArray("kidsCourses"))) {
            for (JsonObject ch : objs(c.getAsJsonArray("chapters"))) {
                for (JsonObject u : objs(ch.getAsJsonArray("units"))) if (u.get("unitId").getAsInt() == unitId) return new JsonObject[]{c, ch, u};
            }
        }
        throw new Fail("9001", "单元不存在");
    }

    private static JsonObject kidsCourseOut(JsonObject c, State.User u) {
        int units = 0;
        for (JsonObject ch : objs(c.getAsJsonArray("chapters"))) units += ch.getAsJsonArray("units").size();
        return o("kidsCourseId", c.get("kidsCourseId").getAsInt(), "prefix", str(c, "prefix"), "courseName", str(c, "courseName"),
                "courseDesc", str(c, "courseDesc"), "courseType", str(c, "courseType"), "courseTypeLabel", "Video course",
                "classType", "1", "courseCount", units, "speakerTeacherName", str(c, "speakerTeacherName"), "speakerTeacherHead", "",
                "classTeacherFlag", 0, "classTeacherQrcode", "", "creater", "", "flag", u != null && u.vip(),
                "routeUrl", "/kids/kidsCourseDetail?prefix=" + str(c, "prefix"), "isCustomCourse", 0);
    }

    private static JsonObject kidsUnitOut(JsonObject ch, JsonObject unit, State.User u) {
        boolean unlocked = unit.get("free").getAsBoolean() || (u != null && u.vip());
        int id = unit.get("unitId").getAsInt();
        boolean finished = u != null && findIn(u.list("kidsFinished"), "unitId", String.valueOf(id)) != null;
        boolean noted = u != null && findIn(u.list("kidsNotes"), "unitId", String.valueOf(id)) != null;
        return o("unitId", id, "unitTitle", str(unit, "unitTitle"), "unitName", str(unit, "unitName"), "chapterId", str(ch, "chapterId"),
                "unitSort", ch.getAsJsonArray("units").asList().indexOf(unit) + 1, "unitType", unit.get("unitType").getAsInt(), "buyFlag", unlocked ? 1 : 0,
                "lockFlag", unlocked ? 0 : 1, "lockAlert", unlocked ? null : "Unlock the course to watch this unit",
                "finishFlag", finished ? 1 : 0, "noteFlag", noted ? 1 : 0);
    }

    private static void kids(BackendServer s, State st) {
        s.on(F, "kids/course/queryList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(st.seedArray("kidsCourses"))) list.add(kidsCourseOut(c, u));
            return o("list", list);
        });
        s.on(F, "kids/course/queryDetail", r -> {
            State.User u = r.userOrNull();
            JsonObject c = kidsCourse(st, r.str("prefix"));
            List<JsonObject> chapters = new ArrayList<>();
            for (JsonObject ch : objs(c.getAsJsonArray("chapters"))) {
                chapters.add(o("chapterId", str(ch, "chapterId"), "chapterName", str(ch, "chapterName"), "chapterTitle", str(ch, "chapterTitle"),
                        "chapterNum", ch.get("chapterNum").getAsInt(), "prefix", str(c, "prefix"), "type", 1, "loadingState", 0, "loadingError", ""));
            }
            return o("course", kidsCourseOut(c, u), "chapters", chapters);
        });
        Handler unitList = r -> {
            State.User u = r.userOrNull();
            for (JsonObject c : objs(st.seedArray("kidsCourses"))) {
                for (JsonObject ch : objs(c.getAsJsonArray("chapters"))) {
                    if (!str(ch, "chapterId").equals(r.str("chapterId"))) continue;
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject unit : objs(ch.getAsJsonArray("units"))) list.add(kidsUnitOut(ch, unit, u));
                    return o("list", list, "chapterId", str(ch, "chapterId"), "routeUrl", "/kids/kidsCourseDetail?prefix=" + str(c, "prefix"));
                }
            }
            throw new Fail("9001", "章节不存在");
        };
        s.on(F, "kids/course/queryUnitList", unitList);
        s.on(F, "kids/course/queryUnitKidList", unitList);
        s.on(F, "kids/course/queryUnitDetail", r -> {
            State.User u = r.user();
            JsonObject[] x = kidsUnit(st, r.num("unitId", -1));
            JsonObject unit = x[2];
            JsonObject out = kidsUnitOut(x[1], unit, u);
            if (out.get("lockFlag").getAsInt() == 1) throw new Fail("9201", "请先购买课程");
            List<JsonObject> ex = new ArrayList<>();
            for (JsonObject e : objs(unit.getAsJsonArray("exercises"))) {
                JsonObject c = e.deepCopy();
                c.remove("answer");
                ex.add(c);
            }
            JsonObject note = findIn(u.list("kidsNotes"), "unitId", str(unit, "unitId"));
            String session = "VS" + st.nextId();
            u.list("kidsSessions").add(o("viewSessionId", session, "unitId", str(unit, "unitId"), "time", now()));
            out.addProperty("viewSessionId", session);
            out.addProperty("duration", unit.get("duration").getAsInt());
            out.addProperty("cover", "");
            out.addProperty("videoUrl", r.baseUrl() + str(unit, "videoUrl"));
            out.add("exercises", arr(ex));
            out.addProperty("coin", unit.get("coin").getAsInt());
            out.addProperty("noteUrl", note == null ? null : str(note, "noteUrl"));
            // the note points, seconds into the video, as the JSON list text the pages parse
            out.addProperty("unitNoteNode", unit.has("unitNoteNode") ? unit.get("unitNoteNode").toString() : null);
            out.addProperty("unitNoteExample", "");
            out.addProperty("remark", "");
            out.addProperty("speakerTeacherName", str(x[0], "speakerTeacherName"));
            out.addProperty("speakerTeacherHead", "");
            out.addProperty("prefix", str(x[0], "prefix"));
            out.addProperty("isCustomCourse", 0);
            return out;
        });
        s.on(F, "kids/course/submitAnswer", r -> {
            State.User u = r.user();
            int exId = r.num("exerciseId", -1);
            for (JsonObject c : objs(st.seedArray("kidsCourses"))) {
                for (JsonObject ch : objs(c.getAsJsonArray("chapters"))) {
                    for (JsonObject unit : objs(ch.getAsJsonArray("units"))) {
                        for (JsonObject e : objs(unit.getAsJsonArray("exercises"))) {
                            if (e.get("exerciseId").getAsInt() != exId) continue;
                            // answers: [{selected, rightFlag}] one a topic; the server checks selected itself
                            JsonArray key = e.getAsJsonArray("answer"), given = r.arr("answers");
                            boolean right = given.size() == key.size();
                            for (int i = 0; right && i < key.size(); i++) {
                                JsonElement g = given.get(i);
                                String sel = g.isJsonObject() ? str(g.getAsJsonObject(), "selected") : g.getAsString();
                                right = sel.equalsIgnoreCase(key.get(i).getAsString());
                            }
                            upsert(u.list("kidsAnswers"), "exerciseId", o("exerciseId", String.valueOf(exId), "unitId", str(unit, "unitId"),
                                    "right", right, "viewSessionId", r.str("viewSessionId")));
                            return right;
                        }
                    }
                }
            }
            throw new Fail("9001", "题目不存在");
        });
        s.on(F, "kids/course/finishUnit", r -> {
            State.User u = r.user();
            JsonObject[] x = kidsUnit(st, r.num("unitId", -1));
            String id = str(x[2], "unitId");
            int all = x[2].getAsJsonArray("exercises").size(), right = 0;
            for (JsonObject a : findAll(u.list("kidsAnswers"), "unitId", id)) if (a.get("right").getAsBoolean()) right++;
            boolean first = findIn(u.list("kidsFinished"), "unitId", id) == null;
            int coin = first ? x[2].get("coin").getAsInt() : 0;
            if (first) u.list("kidsFinished").add(o("unitId", id, "time", now()));
            u.profile.addProperty("kidsCoin", (u.profile.has("kidsCoin") ? u.profile.get("kidsCoin").getAsInt() : 0) + coin);
            return o("coin", coin, "rightRate", all == 0 ? "100%" : right * 100 / all + "%");
        });
        s.on(F, "kids/course/addNote", r -> {
            State.User u = r.user();
            JsonObject[] x = kidsUnit(st, r.num("unitId", -1));
            if (r.str("noteUrl").isEmpty()) throw new Fail("9998", "请先上传笔记图片");
            upsert(u.list("kidsNotes"), "unitId", o("unitId", str(x[2], "unitId"), "noteUrl", r.str("noteUrl"), "unitTitle", str(x[2], "unitTitle"),
                    "unitName", str(x[2], "unitName"), "chapterId", str(x[1], "chapterId"), "userNo", u.no, "flag", 1,
                    "routeUrl", "/kids/kidsUnitDetail?unitId=" + str(x[2], "unitId")));
            return null;
        });
        s.on(F, "kids/course/queryNoteList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : r.user().list("kidsNotes")) {
                JsonObject c = n.deepCopy();
                c.addProperty("unitId", n.get("unitId").getAsInt());
                list.add(c);
            }
            return page(list, r);
        });
        s.on(F, "kids/web/course/queryUserCoin", r -> {
            State.User u = r.user();
            return o("coin", u.profile.has("kidsCoin") ? u.profile.get("kidsCoin").getAsInt() : 0, "buyFlag", u.vip() ? 1 : 0, "teacherNo", "");
        });
    }

    // ---- dubbing -----------------------------------------------------------------------

    private static JsonObject dubMaterial(JsonObject d) {
        return o("materialNo", str(d, "materialNo"), "materialTitle", str(d, "materialTitle"), "materialLevel", d.get("materialLevel").getAsInt(),
                "materialLevelStr", "L" + str(d, "materialLevel"), "materialLength", d.get("materialLength").getAsInt(),
                "materialType", d.get("materialType").getAsInt(), "materialCoverPic", "", "materialSource", "Stand-in",
                "sentenceCount", d.get("sentenceCount").getAsInt(), "routeUrl", "/go/dubDetail?materialNo=" + str(d, "materialNo"));
    }

    private static JsonObject dubGroup(State st, JsonObject g, State.User u) {
        int count = 0, dubs = 0;
        for (JsonObject d : objs(st.seedArray("dubMaterials"))) {
            if (d.get("gid").getAsInt() == g.get("gid").getAsInt()) {
                count++;
                dubs += worksOf(st, str(d, "materialNo")).size();
            }
        }
        boolean collected = u != null && findIn(u.list("dubGroups"), "gid", str(g, "gid")) != null;
        return o("gid", g.get("gid").getAsInt(), "title", str(g, "title"), "description", str(g, "description"), "cover", "",
                "available", 1, "collected", collected ? 1 : 0, "createTime", 0L, "dubCount", dubs, "materialCount", count,
                "routeUrl", "/go/dubCollection?gid=" + str(g, "gid"), "sort", g.get("gid").getAsInt());
    }

    private static List<JsonObject> worksOf(State st, String materialNo) {
        List<JsonObject> out = new ArrayList<>();
        for (State.User x : st.users.values()) {
            for (JsonObject w : x.list("dubWorks")) {
                if ((materialNo == null || str(w, "materialNo").equals(materialNo)) && w.get("status").getAsInt() == 1) out.add(w);
            }
        }
        return out;
    }

    private static JsonObject work(State st, String workNo) {
        for (State.User x : st.users.values()) {
            JsonObject w = findIn(x.list("dubWorks"), "workNo", workNo);
            if (w != null) return w;
        }
        throw new Fail("9001", "作品不存在");
    }

    private static JsonObject workOut(State st, JsonObject w, State.User viewer) {
        State.User a = st.user(str(w, "userNo"));
        JsonObject m = st.find("dubMaterials", "materialNo", str(w, "materialNo"));
        JsonObject o = w.deepCopy();
        o.remove("likedBy");
        o.remove("collectedBy");
        o.remove("comments");
        o.addProperty("nickname", a == null ? "" : str(a.profile, "nickname"));
        o.addProperty("headPortrait", a == null ? "" : str(a.profile, "headPortrait"));
        o.addProperty("likeFlag", has(w, "likedBy", viewer) ? 1 : 0);
        o.addProperty("collectFlag", has(w, "collectedBy", viewer) ? 1 : 0);
        o.addProperty("workLikeCount", w.getAsJsonArray("likedBy").size());
        o.addProperty("workCollectCount", w.getAsJsonArray("collectedBy").size());
        o.addProperty("likeCount", w.getAsJsonArray("likedBy").size());
        o.addProperty("praiseCount", w.getAsJsonArray("likedBy").size());
        o.addProperty("commentCount", w.getAsJsonArray("comments").size());
        o.addProperty("itemType", 1);
        if (m != null) for (Map.Entry<String, JsonElement> e : dubMaterial(m).entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        o.add("materialClassifyList", new JsonArray());
        return o;
    }

    private static boolean has(JsonObject w, String list, State.User u) {
        if (u == null) return false;
        for (JsonElement e : w.getAsJsonArray(list)) if (e.getAsString().equals(u.no)) return true;
        return false;
    }

    private static void toggle(JsonObject w, String list, State.User u, boolean on) {
        JsonArray keep = new JsonArray();
        for (JsonElement e : w.getAsJsonArray(list)) if (!e.getAsString().equals(u.no)) keep.add(e);
        if (on) keep.add(u.no);
        w.add(list, keep);
    }

    private static void dubbing(BackendServer s, State st) {
        Handler home = r -> {
            State.User u = r.userOrNull();
            List<JsonObject> modules = new ArrayList<>();
            for (JsonObject g : objs(st.seedArray("dubGroups"))) {
                List<JsonObject> mats = new ArrayList<>();
                for (JsonObject d : objs(st.seedArray("dubMaterials"))) {
                    if (d.get("gid").getAsInt() != g.get("gid").getAsInt()) continue;
                    JsonObject m = dubMaterial(d);
                    m.addProperty("dubCount", worksOf(st, str(d, "materialNo")).size());
                    m.addProperty("itemType", "material");
                    m.addProperty("gid", str(g, "gid"));
                    mats.add(m);
                }
                modules.add(o("moduleNo", "DM" + str(g, "gid"), "moduleName", str(g, "title"), "moduleType", "material",
                        "routeUrl", "/go/dubCollection?gid=" + str(g, "gid"), "moduleMateriaList", mats));
            }
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject w : worksOf(st, null)) works.add(workOut(st, w, u));
            if (!works.isEmpty()) modules.add(o("moduleNo", "DW", "moduleName", "New works", "moduleType", "work", "routeUrl", "", "moduleMateriaList", works));
            return o("moduleList", modules);
        };
        s.on(F, "dub/material/module/queryList", home);
        s.on(F, "dub/material/module/queryList/v2", home);
        s.on(F, "dub/material/classify/queryList", r -> {
            Map<String, String> names = new LinkedHashMap<>();
            for (JsonObject d : objs(st.seedArray("dubMaterials"))) names.put(str(d, "classifyNo"), str(d, "classifyName"));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, String> e : names.entrySet()) list.add(o("classifyNo", e.getKey(), "classifyName", e.getValue()));
            return o("list", list);
        });
        Handler byCondition = r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : objs(st.seedArray("dubMaterials"))) {
                if (!r.str("classifyNo").isEmpty() && !r.str("classifyNo").equals(str(d, "classifyNo"))) continue;
                if (!any(r, "materialLevel", "level").isEmpty() && !any(r, "materialLevel", "level").equals(str(d, "materialLevel"))) continue;
                if (!r.str("moduleNo").isEmpty() && !r.str("moduleNo").equals("DM" + str(d, "gid"))) continue;
                list.add(dubMaterial(d));
            }
            return page(list, r);
        };
        s.on(F, "dub/material/queryListByCondition", byCondition);
        s.on(F, "dub/material/module/listMore", byCondition);
        Handler detail = r -> {
            State.User u = r.userOrNull();
            JsonObject d = need(st.find("dubMaterials", "materialNo", r.str("materialNo")), "素材");
            JsonObject o = dubMaterial(d);
            JsonObject g = st.find("dubGroups", "gid", str(d, "gid"));
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject w : worksOf(st, str(d, "materialNo"))) works.add(workOut(st, w, u));
            List<JsonObject> hot = new ArrayList<>(works);
            hot.sort((a, b) -> b.get("workLikeCount").getAsInt() - a.get("workLikeCount").getAsInt());
            o.addProperty("materialCaptionText", str(d, "materialCaptionText"));
            o.addProperty("materialCaptionUrl", r.baseUrl() + "/web/caption/" + str(d, "materialNo") + ".srt");
            o.addProperty("materialPlayVideoUrl", r.baseUrl() + str(d, "materialPlayVideoUrl"));
            o.addProperty("materialOverdubVideoUrl", r.baseUrl() + str(d, "materialPlayVideoUrl").replace(".mp4", "-mute.mp4"));
            o.addProperty("materialDubUserCount", String.valueOf(works.size()));
            o.addProperty("gid", str(d, "gid"));
            o.addProperty("groupName", g == null ? "" : str(g, "title"));
            o.addProperty("groupRouteUrl", "/go/dubCollection?gid=" + str(d, "gid"));
            o.add("materialClassifyList", arr(List.of(o("classifyNo", str(d, "classifyNo"), "classifyName", str(d, "classifyName")))));
            o.add("materiaWorkUserHotList", arr(hot));
            o.add("materiaWorkUserNewList", arr(works));
            return o;
        };
        s.on(F, "dub/material/queryDetail", detail);
        s.on(F, "dub/material/queryDubDetail", detail);
        s.on(F, "dub/material/group/list", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : objs(st.seedArray("dubGroups"))) list.add(dubGroup(st, g, u));
            return page(list, r);
        });
        s.on(F, "dub/material/group/item/list", r -> {
            State.User u = r.userOrNull();
            JsonObject g = need(st.find("dubGroups", "gid", r.str("gid")), "合集");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : objs(st.seedArray("dubMaterials"))) if (str(d, "gid").equals(str(g, "gid"))) list.add(dubMaterial(d));
            JsonObject p = page(list, r);
            p.add("groupInfo", dubGroup(st, g, u));
            return p;
        });
        s.on(F, "dub/material/group/collect", r -> {
            need(st.find("dubGroups", "gid", r.str("gid")), "合集");
            upsert(r.user().list("dubGroups"), "gid", o("gid", r.str("gid"), "time", now()));
            return null;
        });
        s.on(F, "dub/material/group/cancleCollect", r -> {
            List<JsonObject> l = r.user().list("dubGroups");
            synchronized (l) {
                l.removeIf(x -> str(x, "gid").equals(r.str("gid")));
            }
            return null;
        });
        s.on(F, "dub/material/group/collect/list", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : u.list("dubGroups")) {
                JsonObject g = st.find("dubGroups", "gid", str(x, "gid"));
                if (g != null) list.add(dubGroup(st, g, u));
            }
            return page(list, r);
        });
        s.on(F, "dub/work/publish", r -> {
            State.User u = r.user();
            JsonObject d = need(st.find("dubMaterials", "materialNo", r.str("materialNo")), "素材");
            if (r.str("workPlayVideoUrl").isEmpty()) throw new Fail("9998", "请先上传配音");
            JsonObject w = o("workNo", "WK" + st.nextId(), "materialNo", str(d, "materialNo"), "userNo", u.no,
                    "workPlayVideoUrl", r.str("workPlayVideoUrl"), "workScore", r.num("workScore", 0), "status", 1,
                    "createTime", now(), "likedBy", new JsonArray(), "collectedBy", new JsonArray(), "comments", new JsonArray());
            u.list("dubWorks").add(0, w);
            return o("status", 1, "workNo", str(w, "workNo"));
        });
        s.on(F, "dub/work/queryDetail", r -> workOut(st, work(st, r.str("workNo")), r.userOrNull()));
        Handler flag = r -> {
            State.User u = r.user();
            JsonObject w = work(st, r.str("workNo"));
            String p = r.path;
            toggle(w, p.contains("ollect") ? "collectedBy" : "likedBy", u, !p.contains("cancel"));
            return null;
        };
        for (String p : new String[]{"dub/work/like", "dub/work/cancelLike", "dub/work/collect", "dub/work/cancelCollect"}) s.on(F, p, flag);
        s.on(F, "dub/work/queryCollectList", r -> {
            State.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : worksOf(st, null)) if (has(w, "collectedBy", u)) list.add(workOut(st, w, u));
            return page(list, r);
        });
        s.on(F, "dub/work/queryListByUserNo", r -> {
            State.User me = r.user();
            State.User who = r.str("userNo").isEmpty() ? me : need0(st.user(r.str("userNo")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : who.list("dubWorks")) if (who == me || w.get("status").getAsInt() == 1) list.add(workOut(st, w, me));
            return page(list, r);
        });
        s.on(F, "dub/work/alterStatus", r -> {
            State.User u = r.user();
            for (JsonElement no : r.arr("workNos").size() > 0 ? r.arr("workNos") : r.arr("workNo")) {
                JsonObject w = findIn(u.list("dubWorks"), "workNo", no.getAsString());
                if (w == null) throw new Fail("9998", "只能修改自己的作品");
                w.addProperty("status", r.num("status", 1));
            }
            return null;
        });
        s.on(F, "dub/work/remove", r -> {
            State.User u = r.user();
            List<String> nos = new ArrayList<>();
            for (JsonElement no : r.arr("workNos").size() > 0 ? r.arr("workNos") : r.arr("workNo")) nos.add(no.getAsString());
            List<JsonObject> l = u.list("dubWorks");
            synchronized (l) {
                l.removeIf(w -> nos.contains(str(w, "workNo")));
            }
            return null;
        });
        s.on(F, "dub/work/comment/pageList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(work(st, r.str("workNo")).getAsJsonArray("comments"))) {
                State.User a = st.user(str(c, "userNo"));
                JsonObject x = c.deepCopy();
                x.addProperty("nickname", a == null ? "" : str(a.profile, "nickname"));
                x.addProperty("headPort", a == null ? "" : str(a.profile, "headPortrait"));
                x.addProperty("isCanDelete", u != null && u.no.equals(str(c, "userNo")) ? 1 : 0);
                list.add(x);
            }
            return page(list, r);
        });
        s.on(F, "dub/work/comment/publish", r -> {
            State.User u = r.user();
            JsonObject w = work(st, r.str("workNo"));
            String text = any(r, "content", "comment");
            if (text.isBlank()) throw new Fail("9998", "评论不能为空");
            JsonObject c = o("commentNo", "CM" + st.nextId(), "workNo", str(w, "workNo"), "userNo", u.no, "content", text,
                    "createTime", String.valueOf(now()));
            w.getAsJsonArray("comments").add(c);
            return str(c, "commentNo");
        });
        s.on(F, "dub/work/comment/delete", r -> {
            State.User u = r.user();
            JsonObject w = work(st, r.str("workNo"));
            JsonArray keep = new JsonArray();
            boolean gone = false;
            for (JsonObject c : objs(w.getAsJsonArray("comments"))) {
                if (str(c, "commentNo").equals(r.str("commentNo")) && str(c, "userNo").equals(u.no)) gone = true;
                else keep.add(c);
            }
            if (!gone) throw new Fail("9998", "只能删除自己的评论");
            w.add("comments", keep);
            return null;
        });
        s.on(F, "subverter/queryOtherInfo", r -> st.profileOf(need0(st.user(r.str("userNo")))));
    }

    private static State.User need0(State.User u) {
        if (u == null) throw new Fail("9001", "用户不存在");
        return u;
    }

    // ---- QR login on another device; WeChat is not here -------------------------

    private static void accountExtras(BackendServer s, State st) {
        s.on(F, "oauth/loginByQrCode", r -> {
            State.User u = r.user();
            String code = any(r, "qrCode", "code", "uuid", "authCode");
            if (code.isEmpty()) throw new Fail("9998", "二维码无效");
            JsonObject x = o("qrCode", code, "userNo", u.no, "time", now());
            st.qrLogins.put(code, x);
            return null;
        });
        // WeChat binding: the WeChat user of the auth code is bound to the caller; the app stores the answer as a sign-in (LoginDatas).
        Handler bindWx = r -> {
            State.User u = r.user();
            String openId = weChatUser(st, r);
            if (!st.wxUsers.getOrDefault(openId, u.no).equals(u.no)) throw new Fail("9998", "该微信已绑定其他账号");
            st.wxUsers.put(openId, u.no);
            u.profile.addProperty("bindWxFlag", 1);
            return st.loginDatas(u);
        };
        for (String p : new String[]{"oauth/lanren/bindWx", "fz/oauth/bindWx"}) {
            s.on(F, p, bindWx);
        }
        // WeChat sign-in: the auth code (used once) names a WeChat user; the first sign-in makes an account for them.
        Handler loginByWx = r -> {
            String openId = weChatUser(st, r);
            State.User u = st.user(st.wxUsers.getOrDefault(openId, ""));
            if (u == null) {
                u = st.newUser("", false);
                u.profile.addProperty("bindWxFlag", 1);
                st.wxUsers.put(openId, u.no);
            } else {
                u.profile.addProperty("newUserFlag", 0);
            }
            if (!r.str("partnerCode").isEmpty()) u.profile.addProperty("partnerCode", r.str("partnerCode"));
            return st.loginDatas(u);
        };
        for (String p : new String[]{"oauth/loginByWx", "oauth/lanren/loginByWx", "fz/oauth/lanren/loginByWx", "fz/oauth/loginByWx"}) {
            s.on(F, p, loginByWx);
        }
        s.on(F, "fz/oauth/loginByAliToken", r -> {
            throw new Fail("9998", "一键登录不可用，请使用验证码登录");
        });
        s.on(F, "appConfig/dynamicConfig", r -> st.seed.getAsJsonObject("appConfig").deepCopy());
        s.on(F, "app/ali/config/oss", r -> {
            throw new Fail("9998", "OSS 不可用，请使用 portal/upload");
        });
        s.on(F, "zcn/gzh/queryBindApply", r -> null);
        s.on(F, "zcn/gzh/approveBind", r -> {
            throw new Fail("9998", "没有待确认的绑定申请");
        });
    }

    /** The WeChat user (openid) an auth code names; a code works once. */
    private static String weChatUser(State st, Req r) {
        String openId = r.str("code").isEmpty() ? null : st.wxCodes.remove(r.str("code"));
        if (openId == null) throw new Fail("9998", "微信授权失败，请重试");
        return openId;
    }

    // ---- one-sentence base (VORetrofitApis) -------------------------------------------------------

    private static void oneSentence(BackendServer s, State st) {
        s.on(ONE, "study/report", r -> {
            State.User u = r.user();
            studied(u, r.num("studyTime", r.num("duration", 60)));
            u.list("voReports").add(r.params.deepCopy());
            return null;
        });
        s.on(ONE, "home/times", r -> {
            State.User u = r.user();
            int free = st.seed.getAsJsonObject("appConfig").get("videoDailyFreeCount").getAsInt();
            int seen = u.list("videosSeen").size();
            return o("totalTimes", u.vip() ? -1 : free, "remainTime", u.vip() ? -1 : Math.max(0, free - seen), "time", seen,
                    "routeUrl", Routes.webRoute(r.baseUrl(), "lanren/vip/purchase"));
        });
        s.on(ONE, "home/longVideo/list", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            int lid = 0;
            for (JsonObject v : objs(st.seedArray("videos"))) {
                lid++;
                boolean finished = u != null && findIn(u.list("videoAnswers"), "videoNo", str(v, "videoNo")) != null;
                list.add(o("type", 1, "adVo", null, "videoLong", o("lid", lid, "title", str(v, "title"), "cover", str(v, "coverUrl"),
                        "duration", 60, "vip", lid > 1 ? 1 : 0, "delflag", 0, "end", 0, "hard", 1, "prefix", str(v, "groupNo"),
                        "sort", String.valueOf(lid), "start", "0", "routeUrl", "/go/videoNext?videoNo=" + str(v, "videoNo"),
                        "createTime", "", "updateTime", "", "finishCount", finished ? 1 : 0)));
            }
            return page(list, r);
        });
    }

    // ---- legacy xUtils paths on the elrivio base (UrlConstant) -----------------------------------

    private static void legacy(BackendServer s, State st) {
        s.on(E, "program/list", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (String prefix : r.str("prefix").split(",")) {
                JsonObject p = st.find("programmes", "prefix", prefix.trim());
                if (p != null) out.add(programmeOut(st, str(p, "id"), u));
            }
            return arr(out);
        });
        s.on(E, "program/listByClassify", r -> {
            State.User u = r.userOrNull();
            String label = "";
            for (JsonObject c : objs(st.seedArray("classifies"))) {
                for (JsonObject ch : objs(c.getAsJsonArray("children"))) if (str(ch, "classifyNo").equals(r.str("classifyNo"))) label = str(ch, "label");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : objs(st.seedArray("programmes"))) {
                for (JsonElement l : p.getAsJsonArray("labelList")) if (l.getAsString().equals(label)) out.add(programmeOut(st, str(p, "id"), u));
            }
            int offset = r.num("offset", 0);
            return arr(out.subList(Math.min(offset, out.size()), out.size()));
        });
        s.on(E, "programitem/list", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> all = new ArrayList<>();
            String sub = r.str("subCategory"), key = r.str("keyword").toLowerCase();
            for (JsonObject i : items(st, r.str("prefix"), u)) {
                if (!sub.isEmpty() && !sub.equals(str(i, "subcategory"))) continue;
                if (!key.isEmpty() && !str(i, "title").toLowerCase().contains(key)) continue;
                all.add(i);
            }
            if (r.num("desc", 0) == 1) java.util.Collections.reverse(all);
            int size = r.num("pageSize", 20);
            int from;
            if (r.params.has("pageNumber")) {
                from = Math.max(0, r.num("pageNumber", 0)) * size; // counted from 0, as the app's lists ask
            } else {
                from = 0;
                for (int i = 0; i < all.size(); i++) if (str(all.get(i), "filename").equals(r.str("fileName"))) from = i + 1;
            }
            return arr(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        });
        s.on(E, "programitem/listByFileName", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (String f : r.str("fileNames").split(",")) {
                JsonObject i = Routes.item(st, f.trim());
                if (i != null) out.add(Routes.withAccess(i, u));
            }
            return arr(out);
        });
        Handler add = r -> {
            State.User u = r.user();
            String list = r.path.startsWith("collection") ? "collection" : r.path.startsWith("history") ? "history" : "subscriptions"; // order/*: the legacy subscribe calls (SyncUtil)
            // a favourite comes as "filename|prefix", several as a comma list (SyncUtil, CollectProgramFragment)
            for (String each : any(r, "filename", "fileName", "id", "prefix", "subscribe", "collection", "history").split(",")) {
                if (each.isBlank()) continue;
                String id = each.split("\\|")[0].trim();
                JsonObject i = Routes.item(st, id);
                // a subscription names its programme by prefix (nce_us), kept under the programme's id
                upsert(u.list(list), "id", o("id", list.equals("subscriptions") ? Routes.programmeId(st, id) : i == null ? id : str(i, "id"), "time", now()));
            }
            return null;
        };
        Handler del = r -> {
            State.User u = r.user();
            String list = r.path.startsWith("collection") ? "collection" : r.path.startsWith("history") ? "history" : "subscriptions"; // order/*: the legacy subscribe calls (SyncUtil)
            List<String> keys = new ArrayList<>();
            for (String each : any(r, "filename", "fileName", "id", "prefix", "subscribe", "collection", "history").split(",")) {
                String id = each.split("\\|")[0].trim();
                JsonObject i = Routes.item(st, id);
                keys.add(list.equals("subscriptions") ? Routes.programmeId(st, id) : i == null ? id : str(i, "id"));
            }
            List<JsonObject> l = u.list(list);
            synchronized (l) {
                if (r.path.endsWith("clear")) l.clear();
                else l.removeIf(x -> keys.contains(str(x, "id")));
            }
            return null;
        };
        s.on(E, "collection/add", add);
        s.on(E, "history/add", add);
        s.on(E, "order/add", add);
        s.on(E, "collection/delete", del);
        s.on(E, "order/delete", del);
        s.on(E, "history/clear", del);
        s.on(E, "program/correct", r -> {
            State.User u = r.userOrNull();
            JsonObject x = r.params.deepCopy();
            x.addProperty("time", now());
            if (u != null) u.list("feedback").add(x);
            return null;
        });
        // An NCE lesson's result (stars 1-4 as "score") kept per user
        s.on(E, "course/score/upload", r -> {
            JsonObject x = r.params.deepCopy();
            x.addProperty("time", now());
            r.user().list("courseScores").add(x);
            return null;
        });
        s.on(E, "user/update", r -> {
            State.User u = r.user();
            for (String k : new String[]{"nickname", "headPortrait"}) if (!r.str(k).isEmpty()) u.profile.addProperty(k, r.str(k));
            return st.profileOf(u);
        });
        s.on(E, "vip/enable", r -> {
            State.User u = r.user();
            // VIP comes only from a paid order, never from this call
            return o("vipFlag", u.vip() ? 1 : 0);
        });
        s.on(E, "package/update", r -> {
            JsonObject v = st.seed.getAsJsonObject("newestVersion");
            return o("versionNum", str(v, "versionNum"), "appDownloadUrl", r.baseUrl() + str(v, "appDownloadUrl"),
                    "newer", Routes.compareVersions(any(r, "version", "versionNum"), str(v, "versionNum")) < 0);
        });
        for (String p : new String[]{"ad/listeningBottom", "ad/discover", "ad/ipa", "discover/bottomSpecial"}) s.on(E, p, r -> Routes.ads(st, ""));
    }
}
