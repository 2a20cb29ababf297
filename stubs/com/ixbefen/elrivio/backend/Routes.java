// Stand-in for the app's backend servers: the route table. Each entry answers one endpoint of
// ApiConfig, the *RetrofitApis interfaces or com.zalravia.universal.api, in the shape of the bean
// the app parses it into, from the request and the in-memory State.
package com.ixbefen.elrivio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.ixbefen.elrivio.backend.BackendServer.Fail;
import com.ixbefen.elrivio.backend.BackendServer.Handler;
import com.ixbefen.elrivio.backend.BackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixbefen.elrivio.backend.State.str;

final class Routes {

    private static final String F = "flipped";
    private static final String E = "elrivio";
    private static final String C = "universal";
    private static final String ONE = "ygone";

    private Routes() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        start(s, st);
        account(s, st);
        mine(s, st);
        words(s, st);
        notes(s, st);
        programmes(s, st);
        courses(s, st);
        community(s, st);
        videos(s, st);
        payment(s, st);
        uploads(s, st);
        MoreRoutes.register(s, st);
    }

    private static void both(BackendServer s, String path, Handler h) {
        s.on(F, path, h);
        s.on(F, "fz/" + path, h);
    }

    // ---- start, configuration, version --------------------------------------------

    private static void start(BackendServer s, State st) {
        s.on(F, "app/open", r -> {
            State.User u = r.userOrNull();
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", r.header("deviceId"));
            d.addProperty("userNo", u == null ? "" : u.no);
            d.addProperty("login", u != null);
            d.addProperty("serverTime", System.currentTimeMillis());
            return d;
        });
        s.on(F, "app/queryConfig", r -> {
            JsonObject d = st.seed.getAsJsonObject("appConfig").deepCopy();
            State.User u = r.userOrNull();
            d.addProperty("vipFlag", u != null && u.vip() ? 1 : 0);
            return d;
        });
        s.on(F, "app/newestVersion", r -> {
            JsonObject v = st.seed.getAsJsonObject("newestVersion");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"versionNum", "versionContent", "versionDeclare"}) d.addProperty(k, str(v, k));
            d.addProperty("appDownloadUrl", r.baseUrl() + str(v, "appDownloadUrl"));
            // 0 newest, 1 suggest, 2 force (BaseActivity's VERSION_STATUS_*), from the caller's version header
            boolean older = compareVersions(r.header("version"), str(v, "versionNum")) < 0;
            d.addProperty("status", !older ? 0 : v.get("force").getAsBoolean() ? 2 : 1);
            return d;
        });
        s.on(F, "app/joinCanaryVersion", r -> {
            r.user().profile.addProperty("canary", 1);
            return null;
        });
        s.on(F, "subverter/markInfo", r -> {
            State.User u = r.user();
            JsonObject p = u.profile;
            JsonObject d = new JsonObject();
            int hasInterest = p.get("hasInterest").getAsInt();
            int hasLabels = p.get("hasPurpose").getAsInt();
            d.addProperty("userNo", u.no);
            d.addProperty("isNewUser", p.get("newUserFlag").getAsInt() == 1);
            d.addProperty("systemCourseCount", u.list("myCourses").size());
            d.addProperty("systemFlag", u.list("myCourses").isEmpty() ? 0 : 1);
            d.addProperty("kidCourseFlag", 0);
            // 0 = the step still has to be done: interests (jump1), labels (jump2); the VIP page (jump3) is never forced
            d.addProperty("jump1", hasInterest);
            d.addProperty("jump2", hasLabels);
            d.addProperty("jump3", 1);
            d.addProperty("jumpAll", hasInterest == 1 && hasLabels == 1 ? 1 : 0);
            d.addProperty("guideType", 0);
            for (int i = 1; i <= 4; i++) d.addProperty("video" + i, 0);
            return d;
        });
        s.on(F, "app/ana/data/add", r -> {
            State.User u = r.userOrNull();
            if (u != null) u.list("events").add(r.params.deepCopy());
            return null;
        });
        s.on(F, "push/alipush/bind", r -> {
            r.user().profile.addProperty("pushDeviceId", r.str("deviceId").isEmpty() ? r.header("deviceId") : r.str("deviceId"));
            return null;
        });
        s.on(F, "push/alipush/updateOpenStatus", r -> {
            State.User u = r.user();
            u.profile.addProperty("appRemind", r.num("openStatus", 0));
            JsonObject d = new JsonObject();
            d.addProperty("openStatus", r.num("openStatus", 0));
            return d;
        });
        s.on(F, "app/ad/list", r -> ads(st, r.str("position")));
        s.on(F, "app/ad/lazy/home/carouselAD", r -> MoreRoutes.o("adList", ads(st, "home")));
        s.on(F, "appConfig/identityList", r -> st.seedArray("identities"));
        s.on(F, "app/lanren/levelList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seedArray("userLevels")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("userLevel", Integer.parseInt(str(l, "level")));
                m.addProperty("subverterLevelTitle", str(l, "levelDesc"));
                m.addProperty("subverterLevelSubTitle", str(l, "levelDesc"));
                out.add(m);
            }
            return out;
        });
        s.on(F, "appConfig/purposeList", r -> {
            JsonArray list = new JsonArray();
            State.User u = r.userOrNull();
            String chosen = u == null ? "" : str(u.profile, "userPurpose");
            for (JsonElement e : st.seedArray("purposes")) {
                JsonObject p = new JsonObject();
                p.addProperty("purposeTitle", e.getAsString());
                p.addProperty("checked", chosen.contains(e.getAsString()));
                list.add(p);
            }
            JsonObject d = new JsonObject();
            d.add("purpose_dic_list", list);
            return d;
        });
        s.on(F, "appConfig/userLevelList", r -> {
            JsonObject d = new JsonObject();
            // the flipped customization compares and stores CEFR levels (A1 < A2 < B1 ...), not the lanren numbers
            JsonArray levels = new JsonArray();
            for (JsonElement e : st.seedArray("userLevels")) {
                JsonObject l = new JsonObject();
                l.addProperty("level", str(e.getAsJsonObject(), "cefr"));
                l.addProperty("levelDesc", str(e.getAsJsonObject(), "levelDesc"));
                levels.add(l);
            }
            d.add("user_level_dic_list", levels);
            d.add("interest_dic_list", new JsonArray());
            d.add("study_frequency_dic_list", new JsonArray());
            return d;
        });
        // the customization's interest and study-frequency steps, checked as the learner chose them
        s.on(F, "appConfig/interestList", r -> {
            JsonArray list = new JsonArray();
            List<String> chosen = List.of(str(r.user().profile, "interest").split(","));
            for (JsonElement e : st.seedArray("interests")) {
                list.add(MoreRoutes.o("interestTitle", e.getAsString(), "isChecked", chosen.contains(e.getAsString())));
            }
            return MoreRoutes.o("interest_dic_list", list);
        });
        s.on(F, "appConfig/studyFrequencyList", r -> {
            JsonArray list = new JsonArray();
            String chosen = str(r.user().profile, "studyFrequency");
            for (JsonElement e : st.seedArray("studyFrequencies")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("isChecked", chosen.equals(str(f, "studyFrequencyType")));
                list.add(f);
            }
            return MoreRoutes.o("study_frequency_dic_list", list);
        });
    }

    static JsonArray ads(State st, String position) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seedArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            if (!position.isEmpty() && !position.equals(str(a, "position"))) continue;
            // ADBean / HomeBannerBean / AdvertModel names
            out.add(MoreRoutes.o("id", str(a, "adNo"), "adTitle", str(a, "title"), "adImgUrl", str(a, "imageUrl"),
                    "adImgSizeType", "1", "adRedirectType", "1", "adRedirectUrl", str(a, "routeUrl"), "adVideoUrl", "", "adAudioUrl", ""));
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- sign-in, profile, labels, password, binding --------------------------

    private static void account(BackendServer s, State st) {
        Handler sendCode = r -> {
            String phone = State.phoneOf(r.str("mobile"));
            st.sendCode(phone, r.str("codeType"));
            State.User u = st.userByMobile(phone);
            JsonObject d = new JsonObject();
            d.addProperty("hasPassword", u != null && !u.passwordHash.isEmpty() ? 1 : 0);
            return d;
        };
        s.on(F, "securityCode/send/new", sendCode);
        s.on(F, "securityCode/send/changePwd/new", r -> {
            State.User u = r.user();
            String phone = r.str("mobile").isEmpty() ? u.mobile() : State.phoneOf(r.str("mobile"));
            if (phone.isEmpty()) throw new Fail("9998", "请先绑定手机号");
            st.sendCode(phone, "changePwd");
            return null;
        });
        Handler loginByCode = r -> {
            String phone = State.phoneOf(r.str("mobile"));
            st.checkCode(phone, r.str("securityCode"));
            State.User u = st.userByMobile(phone);
            if (u == null) {
                u = st.newUser(phone, false);
            } else {
                u.profile.addProperty("newUserFlag", 0);
            }
            if (!r.str("partnerCode").isEmpty()) u.profile.addProperty("partnerCode", r.str("partnerCode"));
            return st.loginDatas(u);
        };
        both(s, "oauth/loginByMobile", loginByCode);
        Handler loginByPwd = r -> {
            String phone = State.phoneOf(r.str("mobile"));
            State.User u = st.userByMobile(phone);
            if (!r.str("securityCode").isEmpty()) {
                st.checkCode(phone, r.str("securityCode"));
                // "注册并登录": the checked code makes the account (or gives an account without one its password)
                if (u == null) {
                    u = st.newUser(phone, false);
                    u.passwordHash = r.str("password");
                    return st.loginDatas(u);
                }
                if (u.passwordHash.isEmpty()) u.passwordHash = r.str("password");
            }
            if (u == null || u.passwordHash.isEmpty() || !u.passwordHash.equalsIgnoreCase(r.str("password"))) {
                throw new Fail("9998", "手机号或密码错误");
            }
            u.profile.addProperty("newUserFlag", 0);
            return st.loginDatas(u);
        };
        s.on(F, "common/oauth/loginByMobilePwd", loginByPwd);
        s.on(F, "tourists/login", r -> {
            String device = r.header("deviceId");
            String known = device.isEmpty() ? null : st.guestsByDevice.get(device);
            State.User u = known == null ? null : st.user(known);
            if (u == null) {
                u = st.newUser("", true);
                if (!device.isEmpty()) st.guestsByDevice.put(device, u.no);
            } else {
                u.profile.addProperty("newUserFlag", 0);
            }
            return st.loginDatas(u);
        });
        Handler refresh = r -> st.refresh(r.str("refreshToken"));
        s.on(F, "oauth/refresToken", refresh);
        both(s, "oauth/logout", r -> {
            st.logout(r.user());
            return null;
        });
        s.on(F, "subverter/info", r -> st.profileOf(r.user()));
        Handler alter = r -> {
            State.User u = r.user();
            applyProfile(st, u, r.params);
            JsonObject d = new JsonObject();
            d.add("subverterVo", st.profileOf(u));
            d.addProperty("userId", str(u.profile, "userId"));
            return d;
        };
        both(s, "subverter/alterInfo", alter);
        Handler bindLabel = r -> {
            State.User u = r.user();
            if (!r.str("identity").isEmpty()) setIdentity(st, u, r.str("identity"));
            if (!r.str("stage").isEmpty()) {
                setIdentity(st, u, r.str("stage"));
                u.profile.addProperty("stage", r.str("stage")); // the label the user picked, shown as is
            }
            if (!r.str("purpose").isEmpty()) u.profile.addProperty("userPurpose", r.str("purpose"));
            if (!r.str("userLevel").isEmpty()) setLevel(st, u, r.str("userLevel"));
            if (!r.str("level").isEmpty()) setLevel(st, u, r.str("level"));
            // the flipped placement result (fz/subverter/alterLevel): a level such as A1..C2, kept as is
            if (!r.str("flippedUserLevel").isEmpty()) u.profile.addProperty("flippedUserLevel", r.str("flippedUserLevel"));
            u.profile.addProperty("hasPurpose", 1);
            return null;
        };
        s.on(F, "app/bindLabel", bindLabel);
        both(s, "subverter/updateLabel", bindLabel);
        s.on(F, "fz/subverter/alterLevel", bindLabel);
        s.on(F, "app/fz/bindInterestLabel", r -> {
            if (r.str("interest").isEmpty()) throw new Fail("9998", "请选择你感兴趣的话题");
            r.user().profile.addProperty("interest", r.str("interest")); // titles, comma-joined
            return null;
        });
        s.on(F, "app/fz/bindStudyFrequencyLabel", r -> {
            if (st.find("studyFrequencies", "studyFrequencyType", r.str("studyFrequency")) == null) throw new Fail("9998", "请选择你的学习频率");
            r.user().profile.addProperty("studyFrequency", r.str("studyFrequency"));
            return null;
        });
        s.on(F, "subverter/queryLabelCustom", r -> {
            State.User u = r.user();
            JsonObject d = new JsonObject();
            // IdentityInformationData: groups {title, lables: [label]}; "selected" is the label chosen before
            JsonArray labels = new JsonArray();
            for (JsonElement e : st.seedArray("identities")) labels.add(str(e.getAsJsonObject(), "subverterIdentityTitle"));
            JsonArray stages = new JsonArray();
            stages.add(MoreRoutes.o("title", "Stage", "lables", labels));
            d.add("stage", stages);
            d.addProperty("title", "Who are you?");
            d.addProperty("selected", str(u.profile, "stage"));
            return d;
        });
        s.on(F, "common/oauth/fillUserPassword", r -> {
            State.User u = r.user();
            if (r.str("password").isEmpty()) throw new Fail("9998", "密码不能为空");
            u.passwordHash = r.str("password");
            return null;
        });
        s.on(F, "common/oauth/updateUserPassword", r -> {
            State.User u = r.user();
            st.checkCode(u.mobile(), r.str("securityCode"));
            if (r.str("password").isEmpty()) throw new Fail("9998", "密码不能为空");
            u.passwordHash = r.str("password");
            return true; // ChangePwdActivity takes only a non-empty datas as success
        });
        both(s, "oauth/bindMobile", r -> {
            State.User u = r.user();
            String phone = State.phoneOf(r.str("mobile"));
            st.checkCode(phone, r.str("securityCode"));
            State.User other = st.userByMobile(phone);
            if (other != null && other != u) throw new Fail("9998", "该手机号已绑定其他账号");
            u.profile.addProperty("mobile", phone);
            u.guest = false;
            // the app stores this answer as a sign-in (UserDateUtil.SaveUserInfoToDB), tokens included
            return st.loginDatas(u);
        });
        // interest columns (seed classifies) and the classify entries under them (their children)
        s.on(F, "user/interest/column/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seedArray("classifies")) {
                JsonObject c = e.getAsJsonObject();
                out.add(MoreRoutes.o("code", str(c, "classifyNo"), "name", str(c, "classifyName"),
                        "imageUrl", str(c, "classifyIcon"), "categoryId", str(c, "classifyNo"), "selected", false));
            }
            return out;
        });
        s.on(F, "user/interest/list", r -> {
            JsonObject out = new JsonObject();
            for (JsonElement e : st.seedArray("classifies")) {
                JsonObject c = e.getAsJsonObject();
                boolean asked = false;
                for (JsonElement id : r.arr("categorys")) asked |= id.getAsString().equals(str(c, "classifyNo"));
                if (!asked) continue;
                JsonArray items = new JsonArray();
                for (JsonElement ch : c.getAsJsonArray("children")) {
                    JsonObject k = ch.getAsJsonObject();
                    items.add(MoreRoutes.o("code", str(k, "classifyNo"), "name", str(k, "classifyName"),
                            "imageUrl", "", "categoryId", str(c, "classifyNo"), "selected", false));
                }
                out.add(str(c, "classifyName"), items);
            }
            return out;
        });
        s.on(F, "user/interest/save", r -> {
            State.User u = r.user();
            if (r.str("columns").isEmpty()) throw new Fail("9998", "请选择一个分类");
            u.profile.addProperty("interestColumns", r.str("columns")); // "categoryId|code,..."
            u.profile.addProperty("hasInterest", 1);
            return null;
        });
        s.on(F, "activity/invite/exchangeInviteCode", r -> {
            State.User u = r.user();
            String code = r.str("inviteCode").isEmpty() ? r.str("code") : r.str("inviteCode");
            State.User inviter = null;
            for (State.User x : st.users.values()) if (code.equalsIgnoreCase("I" + x.no)) inviter = x;
            if (inviter == null || inviter == u) throw new Fail("9998", "邀请码无效");
            u.profile.addProperty("invited", 1);
            return null;
        });
    }

    private static final List<String> PROTECTED = List.of("userNo", "userId", "mobile", "vipFlag", "vipLevel",
            "vipDeadline", "flippedVipFlag", "flippedVipLevel", "flippedVipDeadline", "xxyyVipFlag", "xxyyVipLevel",
            "xxyyVipDeadline", "hasPwd", "newUserFlag", "invited", "isSub", "subCount");

    private static void applyProfile(State st, State.User u, JsonObject params) {
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (PROTECTED.contains(e.getKey()) || !u.profile.has(e.getKey()) || e.getValue().isJsonNull()) continue;
            if (e.getKey().equals("userIdentityType")) setIdentity(st, u, e.getValue().getAsString());
            else if (e.getKey().equals("userLevel")) setLevel(st, u, e.getValue().getAsString());
            else u.profile.add(e.getKey(), e.getValue());
        }
    }

    /** identity may be the type number, the stage key or the title. */
    private static void setIdentity(State st, State.User u, String identity) {
        for (JsonElement e : st.seedArray("identities")) {
            JsonObject i = e.getAsJsonObject();
            if (identity.equals(str(i, "userIdentityType")) || identity.equals(str(i, "stage"))
                    || identity.equals(str(i, "subverterIdentityTitle"))) {
                u.profile.addProperty("userIdentityType", i.get("userIdentityType").getAsInt());
                u.profile.addProperty("subverterIdentityTitle", str(i, "subverterIdentityTitle"));
                u.profile.addProperty("stage", str(i, "stage"));
                return;
            }
        }
        throw new Fail("9998", "未知身份: " + identity);
    }

    private static void setLevel(State st, State.User u, String level) {
        for (JsonElement e : st.seedArray("userLevels")) {
            JsonObject l = e.getAsJsonObject();
            if (level.equals(str(l, "level")) || level.equals(str(l, "levelDesc"))) {
                u.profile.addProperty("userLevel", Integer.parseInt(str(l, "level")));
                u.profile.addProperty("subverterLevelTitle", str(l, "levelDesc"));
                u.profile.addProperty("flippedUserLevel", str(l, "level"));
                return;
            }
        }
        throw new Fail("9998", "未知等级: " + level);
    }

    // ---- mine tab, messages --------------------------------------------------------

    private static void mine(BackendServer s, State st) {
        s.on(F, "subverter/queryExtUserInfo", r -> {
            State.User u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("userNo", u.no);
            d.addProperty("flippedUserLevel", str(u.profile, "flippedUserLevel"));
            d.addProperty("subscribeProgramCount", u.list("subscriptions").size());
            d.addProperty("dubWorkCount", 0);
            d.addProperty("openPushFlag", str(u.profile, "appRemind"));
            d.addProperty("wordCount", String.valueOf(u.list("wordBook").size()));
            d.addProperty("courseCount", String.valueOf(u.list("myCourses").size()));
            d.addProperty("noteCount", String.valueOf(u.list("notes").size()));
            d.addProperty("sentenceCount", String.valueOf(u.list("sentences").size()));
            d.addProperty("customSolutionsDataShowFlag", 0);
            return d;
        });
        Handler unread = r -> {
            State.User u = r.user();
            int n = 0;
            for (JsonObject m : u.list("messages")) if (m.get("readFlag").getAsInt() == 0) n++;
            JsonObject d = new JsonObject();
            d.addProperty("count", n);
            return d;
        };
        both(s, "message/countUnRead", unread);
        Handler page = r -> page(r.user().list("messages"), r);
        both(s, "message/pageList", page);
        Handler read = r -> {
            State.User u = r.user();
            // MessageCenterActivity sends msgId ("" = all read), as its list rows carry it; a push, pushMsgId
            String id = MoreRoutes.any(r, "msgId", "pushMsgId", "messageNo", "id");
            for (JsonObject m : u.list("messages")) if (id.isEmpty() || id.equals(str(m, "messageNo")) || id.equals(str(m, "msgId"))) m.addProperty("readFlag", 1);
            return null;
        };
        both(s, "message/read", read);
        s.on(F, "fz/class/queryTeacher", r -> {
            State.User u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("classTeacherNo", u.list("myCourses").isEmpty() ? "" : "T-" + u.no);
            d.addProperty("classTeacherWechatNum", "");
            d.addProperty("classTeacherQrcode", "");
            d.addProperty("classTeacherHeadPortrait", "");
            d.addProperty("userFlippedVipFlag", u.vip() ? 1 : 0);
            return d;
        });
        s.on(F, "fz/subverter/queryVipInfo", r -> vipInfo(r.user()));
        s.on(F, "fz/subverter/queryVipEnd", r -> vipInfo(r.user()));
        // medals: a fixed set, each got (gets 1) once the user has done what it is for
        s.on(F, "fz/subverter/queryMedalList", r -> {
            State.User u = r.user();
            String[][] medals = {{"收藏单词", "wordBook"}, {"完成一课", "kidsFinished"}, {"记下笔记", "notes"}};
            JsonArray out = new JsonArray();
            for (int i = 0; i < medals.length; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("medalId", i + 1);
                m.addProperty("medalName", medals[i][0]);
                m.addProperty("order_by", i + 1);
                m.addProperty("gets", u.list(medals[i][1]).isEmpty() ? 0 : 1);
                m.addProperty("medalImg", r.baseUrl() + "/web/medal/" + (i + 1) + ".png");
                m.addProperty("medalImgBlack", r.baseUrl() + "/web/medal/" + (i + 1) + "-grey.png");
                m.addProperty("medalIntro", medals[i][0]);
                out.add(m);
            }
            return out;
        });
    }

    private static JsonObject vipInfo(State.User u) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"vipFlag", "vipLevel", "vipDeadline", "flippedVipFlag", "flippedVipLevel", "flippedVipDeadline"}) {
            d.add(k, u.profile.get(k));
        }
        d.addProperty("userNo", u.no);
        return d;
    }

    /** A page of a list: {list, pageNum, pages, total}, pageNum from 1, pageSize default 20. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.num("pageSize", 20));
        int num = Math.max(1, r.num("pageNum", 1));
        JsonArray list = new JsonArray();
        synchronized (all) {
            for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(all.get(i));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("pageNum", num);
        d.addProperty("pages", (all.size() + size - 1) / size);
        d.addProperty("total", all.size());
        return d;
    }

    /** Whether a row of this time is on the page the "timestamp" cursor asks for (rows newest first, 20 a page; 0 = the first). */
    static boolean onPage(Req r, long time, int taken) {
        long cursor = r.str("timestamp").isEmpty() ? 0 : Long.parseLong(r.str("timestamp"));
        return taken < 20 && (cursor <= 0 || time < cursor);
    }

    // ---- word lookup and the word book ------------------------------------------------------

    private static void words(BackendServer s, State st) {
        Handler query = r -> {
            State.User u = r.userOrNull();
            JsonObject w = word(st, r.str("word"));
            if (w == null) throw new Fail("9001", "未找到该单词");
            w.addProperty("collect", u != null && inBook(u, str(w, "word")) != null);
            // WordsTranslateData: phonetics without the slashes the page adds, meanings as [{pos, tranCn}] ("n. a kite" -> n, a kite)
            w.addProperty("usphone", str(w, "wordPhoneticSymbol").replace("/", ""));
            w.addProperty("ukphone", str(w, "wordPhoneticSymbol").replace("/", ""));
            // the sounds of both readings: the rows that show the phonetics show only with them
            w.addProperty("usspeech", BackendServer.wordSpeech(r.baseUrl(), str(w, "word")));
            w.addProperty("ukspeech", BackendServer.wordSpeech(r.baseUrl(), str(w, "word")));
            String meaning = str(w, "wordInterpretation");
            int dot = meaning.indexOf(". ");
            w.add("trans", MoreRoutes.arr(List.of(MoreRoutes.o("pos", dot < 0 ? "" : meaning.substring(0, dot), "tranCn", meaning.substring(dot + 1).trim()))));
            return w;
        };
        s.on(F, "fz/word/queryInfo", query);
        s.on(F, "fz/word/queryInfo/v2", query);
        Handler collect = r -> {
            State.User u = r.user();
            JsonObject w = word(st, MoreRoutes.any(r, "word", "wordNo")); // FlipUnitWordsActivity sends the word under wordNo
            if (w == null) throw new Fail("9001", "未找到该单词");
            JsonObject have = inBook(u, str(w, "word"));
            if (have == null) {
                have = w.deepCopy();
                have.addProperty("userNo", u.no);
                have.addProperty("unitNo", r.str("unitNo"));
                have.addProperty("updateTime", System.currentTimeMillis());
                have.addProperty("collect", true);
                synchronized (u.list("wordBook")) {
                    u.list("wordBook").add(have);
                }
            }
            return have;
        };
        s.on(F, "fz/word/book/collectWord/V2", collect);
        s.on(F, "fz/word/book/collect", collect);
        s.on(F, "word/collect", collect);
        Handler cancel = r -> {
            State.User u = r.user();
            JsonArray nos = r.arr("wordNos");
            if (nos.size() == 0) nos = r.arr("wordNo");
            List<String> keys = new ArrayList<>();
            for (JsonElement e : nos) keys.add(e.getAsString());
            if (!r.str("word").isEmpty()) keys.add(r.str("word"));
            synchronized (u.list("wordBook")) {
                u.list("wordBook").removeIf(w -> keys.contains(str(w, "wordNo")) || keys.contains(str(w, "word")));
            }
            return null;
        };
        s.on(F, "fz/word/book/cancelCollect/V2", cancel);
        s.on(F, "fz/word/book/cancelCollect", cancel);
        s.on(F, "word/cancelCollect", cancel);
        Handler book = r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            List<JsonObject> list = new ArrayList<>(u.list("wordBook"));
            list.sort(Comparator.comparingLong((JsonObject w) -> w.get("updateTime").getAsLong()).reversed());
            for (JsonObject w : list) out.add(w);
            return out;
        };
        s.on(F, "fz/word/book/queryList", book);
        s.on(F, "word/sWBook", book);
        Handler version = r -> {
            State.User u = r.user();
            long newest = 0;
            for (JsonObject w : u.list("wordBook")) newest = Math.max(newest, w.get("updateTime").getAsLong());
            JsonObject d = new JsonObject();
            d.addProperty("newestWordTime", newest);
            d.addProperty("wordNum", u.list("wordBook").size());
            return d;
        };
        s.on(F, "fz/word/book/queryVersion", version);
        s.on(F, "word/sWVersion", version);
        s.on(F, "fz/word/book/collect/words/status", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : r.arr("words")) {
                JsonObject o = new JsonObject();
                o.addProperty("word", e.getAsString());
                o.addProperty("collect", inBook(u, e.getAsString()) != null);
                out.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", out);
            return d;
        });
    }

    private static JsonObject word(State st, String word) {
        JsonObject w = st.find("words", "word", word.trim().toLowerCase());
        if (w == null) return null;
        JsonObject c = w.deepCopy();
        c.addProperty("wordAudioUrl", "");
        return c;
    }

    private static JsonObject inBook(State.User u, String word) {
        synchronized (u.list("wordBook")) {
            for (JsonObject w : u.list("wordBook")) if (str(w, "word").equalsIgnoreCase(word)) return w;
        }
        return null;
    }

    // ---- unit notes; listening notes and sentences ----------------------------------

    private static void notes(BackendServer s, State st) {
        s.on(F, "note/makeRcuNote", r -> {
            State.User u = r.user();
            if (r.str("unitNo").isEmpty()) throw new Fail("9998", "unitNo不能为空");
            JsonObject unit = unit(st, r.str("unitNo"));
            long now = System.currentTimeMillis();
            List<JsonObject> notes = u.list("notes");
            synchronized (notes) {
                JsonObject n = null;
                for (JsonObject x : notes) if (str(x, "unitNo").equals(r.str("unitNo"))) n = x;
                if (n == null) {
                    n = new JsonObject();
                    n.addProperty("id", st.nextId());
                    n.addProperty("createTime", now);
                    n.addProperty("unitNo", r.str("unitNo"));
                    n.addProperty("userNo", u.no);
                    n.addProperty("unitTitle", unit == null ? "" : str(unit, "unitTitle"));
                    n.addProperty("unitLevel", unit == null ? "" : str(unit, "unitLevel"));
                    notes.add(0, n);
                }
                n.addProperty("unitNoteSummarize", r.str("unitNoteSummarize"));
                n.addProperty("unitNoteUrl", r.str("unitNoteUrl"));
                n.addProperty("updateTime", now);
                return n;
            }
        });
        s.on(F, "note/rcuNotes", r -> page(r.user().list("notes"), r));
        s.on(F, "note/rcuNote", r -> {
            for (JsonObject n : r.user().list("notes")) {
                if (str(n, "unitNo").equals(r.str("unitNo")) || str(n, "id").equals(r.str("id"))) return n;
            }
            return null;
        });
        s.on(F, "note/removeRcuNotes", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.arr("idList")) ids.add(e.getAsString());
            for (JsonElement e : r.arr("ids")) ids.add(e.getAsString()); // MyNotesActivity's name
            List<JsonObject> notes = r.user().list("notes");
            synchronized (notes) {
                notes.removeIf(n -> ids.contains(str(n, "id")));
            }
            return null;
        });
        s.on(F, "user/note/add", r -> {
            State.User u = r.user();
            JsonObject n = r.params.deepCopy();
            n.addProperty("id", st.nextId());
            n.addProperty("createTime", System.currentTimeMillis());
            u.list("readNotes").add(0, n);
            return null;
        });
        // Reading notes: edit, remove, the count against the free limit, the list.
        s.on(F, "user/note/update", r -> {
            for (JsonObject n : r.user().list("readNotes")) {
                if (str(n, "id").equals(r.str("id").replaceAll("\\.0$", ""))) { // the app's JSON (via Gson maps) carries 5002.0
                    for (String k : r.params.keySet()) if (!k.equals("id")) n.add(k, r.params.get(k));
                    return null;
                }
            }
            throw new Fail("9001", "笔记不存在");
        });
        s.on(F, "user/note/remove", r -> {
            List<JsonObject> l = r.user().list("readNotes");
            synchronized (l) {
                l.removeIf(n -> str(n, "id").equals(r.str("id").replaceAll("\\.0$", "")));
            }
            return null;
        });
        s.on(F, "user/note/overview", r -> {
            State.User u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("userCount", u.list("readNotes").size());
            d.addProperty("vip", u.vip());
            d.addProperty("maxCount", 20);
            return d;
        });
        s.on(F, "user/note/list/all", r -> page(r.user().list("readNotes"), r));
        s.on(F, "user/note/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : r.user().list("readNotes")) {
                if (r.str("fileName").isEmpty() || r.str("fileName").equals(str(n, "fileName"))) out.add(n);
            }
            return out;
        });
        s.on(F, "user/sentence/add", r -> {
            State.User u = r.user();
            JsonObject n = r.params.deepCopy();
            n.addProperty("id", String.valueOf(st.nextId()));
            n.addProperty("createTime", System.currentTimeMillis());
            u.list("sentences").add(n);
            return n;
        });
        s.on(F, "user/sentence/remove", r -> {
            List<JsonObject> l = r.user().list("sentences");
            synchronized (l) {
                // ProgramFragment un-collects by the lesson's filename and the sentence's srtIndex.
                l.removeIf(n -> str(n, "id").equals(r.str("id")) || !r.str("filename").isEmpty()
                        && r.str("filename").equals(str(n, "filename")) && r.str("srtIndex").equals(str(n, "srtIndex")));
            }
            return null;
        });
        s.on(F, "user/sentence/list", r -> {
            JsonArray out = new JsonArray();
            // The app asks with "fileName"; the sentence was stored under "filename".
            String file = r.str("fileName").isEmpty() ? r.str("filename") : r.str("fileName");
            for (JsonObject n : r.user().list("sentences")) {
                if (file.isEmpty() || file.equals(str(n, "filename"))) {
                    JsonObject o = n.deepCopy();
                    o.addProperty("enContent", str(n, "word"));
                    o.addProperty("content", str(n, "sentenceMemo"));
                    out.add(o);
                }
            }
            return out;
        });
        // the sentence book (SentenceListActivity): every lesson's sentences, newest first, 15 a page,
        // each with its lesson's title, cover and route
        s.on(F, "user/sentence/list/all", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : r.user().list("sentences")) {
                JsonObject o = n.deepCopy();
                o.addProperty("fileName", str(n, "filename"));
                o.addProperty("enContent", str(n, "word"));
                o.addProperty("content", str(n, "sentenceMemo"));
                JsonObject item = item(st, str(n, "filename"));
                if (item != null) {
                    o.addProperty("fileTitle", str(item, "title"));
                    o.addProperty("fileIconUrl", str(item, "iconUrl"));
                    o.addProperty("fileRouteUrl", str(item, "routeUrl"));
                }
                all.add(0, o);
            }
            return page(all, r);
        });
    }

    // ---- programmes (albums), items, subscriptions, collection, history -----------

    private static void programmes(BackendServer s, State st) {
        s.on(E, "usersData/subscribeList", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject sub : u.list("subscriptions")) {
                JsonObject p = programme(st, str(sub, "id"));
                if (p != null) {
                    p.addProperty("subscribeFlag", 1);
                    p.addProperty("updateTime", sub.get("time").getAsLong());
                    out.add(p);
                }
            }
            return out;
        });
        s.on(E, "users/update/subscribe", r -> {
            State.User u = r.user();
            for (String each : r.str("subscribe").split(",")) {
                if (each.isBlank()) continue;
                String id = programmeId(st, each.trim());
                if (programme(st, id) == null) throw new Fail("9001", "节目不存在: " + each);
                List<JsonObject> subs = u.list("subscriptions");
                synchronized (subs) {
                    subs.removeIf(x -> str(x, "id").equals(id));
                    JsonObject x = new JsonObject();
                    x.addProperty("id", id);
                    x.addProperty("time", System.currentTimeMillis());
                    subs.add(0, x);
                }
            }
            return "ok";
        });
        s.on(E, "users/delete/subscribe", r -> {
            State.User u = r.user();
            List<String> ids = new ArrayList<>();
            for (String each : r.str("subscribe").split(",")) ids.add(programmeId(st, each.trim()));
            List<JsonObject> subs = u.list("subscriptions");
            synchronized (subs) {
                subs.removeIf(x -> ids.contains(str(x, "id")));
            }
            return "ok";
        });
        Handler byCursor = r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : itemsOf(st, r.user().list(r.path.endsWith("collectionList") ? "collection" : "history"))) {
                JsonObject i = e.getAsJsonObject();
                if (!onPage(r, i.get("history_create_time").getAsLong(), out.size())) continue;
                // the cursor MineHistoryActivity and CollectProgramFragment send back for the next page
                i.addProperty("update_date", i.get("history_create_time").getAsLong());
                out.add(withAccess(i, r.user()));
            }
            return out;
        };
        s.on(E, "usersData/collectionList", byCursor);
        s.on(E, "usersData/historyList", byCursor);
        s.on(F, "user/history/list", r -> itemsOf(st, r.user().list("history")));
        s.on(F, "fz/study/reportStudyInterestSituation", r -> {
            State.User u = r.user();
            String id = r.str("filename").isEmpty() ? r.str("id") : r.str("filename");
            JsonObject item = item(st, id);
            // no item: LoungerStudyReportService's tick, sent every two minutes of study
            if (item == null && id.isEmpty()) MoreRoutes.studied(u, 120);
            if (item != null) {
                List<JsonObject> h = u.list("history");
                synchronized (h) {
                    h.removeIf(x -> str(x, "id").equals(str(item, "id")));
                    JsonObject x = new JsonObject();
                    x.addProperty("id", str(item, "id"));
                    x.addProperty("time", System.currentTimeMillis());
                    h.add(0, x);
                }
            }
            return new JsonArray();
        });
        s.on(E, "programitem/fetchByFilenames", r -> {
            JsonArray out = new JsonArray();
            State.User u = r.userOrNull();
            for (String f : r.str("fileNameStr").split(",")) { // ElrivioRetrofitApis.getProgramItem's key
                JsonObject item = item(st, f.trim());
                if (item != null) out.add(withAccess(item, u));
            }
            return out;
        });
        // an NCE lesson's questions (ListeningNceQuestionFragment), asked as ids=||1||2||; the
        // explanation goes Base64-encoded, as the app's EncryptFile.decrypt reads it
        s.on(E, "nce/question", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.str("ids").split("\\|\\|")) {
                JsonObject q = id.isBlank() ? null : st.find("nceQuestions", "order_id", id.trim());
                if (q == null) continue;
                JsonObject o = q.deepCopy();
                o.addProperty("explan", java.util.Base64.getEncoder().encodeToString(str(q, "explan").getBytes(StandardCharsets.UTF_8)));
                out.add(o);
            }
            return out;
        });
    }

    static JsonObject programme(State st, String id) {
        JsonObject p = st.find("programmes", "id", id);
        if (p == null) return null;
        JsonObject c = p.deepCopy();
        c.remove("items");
        c.addProperty("count", p.getAsJsonArray("items").size());
        // "title|subcategory|num": a 全部 tab (no subcategory) holding every item, first, as the lists
        // take its num for the total; then a tab for each subcategory the items carry, in their order.
        // The app puts the subcategory into its URLs as it is (ProgramDetailVM), so it goes URL-encoded
        JsonArray cats = new JsonArray();
        cats.add("全部||" + p.getAsJsonArray("items").size());
        Map<String, Integer> subs = new LinkedHashMap<>();
        for (JsonElement i : p.getAsJsonArray("items")) {
            String sub = str(i.getAsJsonObject(), "subcategory");
            if (!sub.isEmpty()) subs.merge(sub, 1, Integer::sum);
        }
        subs.forEach((sub, n) -> cats.add(sub + "|" + java.net.URLEncoder.encode(sub, StandardCharsets.UTF_8) + "|" + n));
        c.add("count_category", cats);
        long updated = 0; // the newest item's update_time
        for (JsonElement i : p.getAsJsonArray("items")) updated = Math.max(updated, i.getAsJsonObject().get("update_time").getAsLong());
        c.addProperty("update_date", updated);
        return c;
    }

    /** The seed id of a programme named by its id or its prefix (the app subscribes by prefix, e.g. nce_us); else the name. */
    static String programmeId(State st, String idOrPrefix) {
        JsonObject p = st.find("programmes", "prefix", idOrPrefix);
        return p == null ? idOrPrefix : str(p, "id");
    }

    /** A programme item in CategoryProgramItemEntity.DatasBean's names, found by id or filename. */
    static JsonObject item(State st, String idOrFile) {
        for (JsonElement e : st.seedArray("programmes")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement i : p.getAsJsonArray("items")) {
                JsonObject it = i.getAsJsonObject();
                if (idOrFile.equals(str(it, "id")) || idOrFile.equals(str(it, "filename"))) {
                    JsonObject c = it.deepCopy();
                    c.addProperty("programId", str(p, "id"));
                    c.addProperty("program_title", str(p, "title"));
                    c.addProperty("programTitle", str(p, "title"));
                    c.addProperty("prefix", str(p, "prefix"));
                    c.addProperty("order_no", p.getAsJsonArray("items").asList().indexOf(i) + 1);
                    c.addProperty("routeUrl", "/go/programResource?fileNameStr=" + str(it, "filename"));
                    c.addProperty("iconUrl", str(p, "icon_img"));
                    c.addProperty("needPay", it.get("need_pay").getAsInt());
                    // the transcript's kind (DatasBean.type): 0 none, 1 bilingual (lines with Chinese), 2 English only
                    c.addProperty("type", !it.has("lrc") ? 0 : str(it, "lrc").matches("(?s).*\\p{IsHan}.*") ? 1 : 2);
                    // the lesson pages play the item, and download its transcript, from full URLs
                    String base = BackendServer.current().baseUrl();
                    c.addProperty("mp3", base + str(it, "mp3"));
                    c.addProperty("content_type", "PROGRAMITEM");
                    c.addProperty("route_url", str(c, "routeUrl"));
                    if (it.has("lrc")) { // the transcript, served as the plain .lrc file LrcUtils downloads
                        st.files.putIfAbsent(str(it, "filename") + ".lrc", new State.StoredFile("text/plain; charset=utf-8",
                                str(it, "lrc").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                        c.addProperty("lrc", base + "/files/" + str(it, "filename") + ".lrc?v=1");
                    }
                    return c;
                }
            }
        }
        return null;
    }

    /** Paid items are locked (locked_flag 1, no media url, route_url the VIP page) unless the caller is VIP. */
    static JsonObject withAccess(JsonObject item, State.User u) {
        boolean locked = item.get("need_pay").getAsInt() == 1 && (u == null || !u.vip());
        item.addProperty("locked_flag", locked ? 1 : 0);
        item.addProperty("lockedFlag", locked ? 1 : 0);
        if (locked) item.addProperty("mp3", "");
        if (locked) item.addProperty("route_url", webRoute(BackendServer.current().baseUrl(), "lanren/vip/purchase"));
        return item;
    }

    /** The route that opens the h5 page at "#/" + page; the url is encoded whole: a ':' left in the
     *  query makes android's Uri read "/flip/web?url=http" as the scheme. */
    static String webRoute(String base, String page) {
        return "/flip/web?url=" + java.net.URLEncoder.encode(base + "/web/#/" + page, StandardCharsets.UTF_8);
    }

    static JsonArray itemsOf(State st, List<JsonObject> refs) {
        JsonArray out = new JsonArray();
        for (JsonObject x : refs) {
            JsonObject item = item(st, str(x, "id"));
            if (item != null) {
                item.addProperty("history_create_time", x.get("time").getAsLong());
                out.add(item);
            }
        }
        return out;
    }

    // ---- flipped courses, units, parts -------------------------------------------

    private static void courses(BackendServer s, State st) {
        s.on(F, "fz/course/queryList", r -> {
            State.User u = r.userOrNull();
            JsonArray list = new JsonArray();
            int type = r.num("courseType", 0); // each course tab asks for its own type
            for (JsonElement e : st.seedArray("courses")) {
                if (type != 0 && e.getAsJsonObject().get("courseType").getAsInt() != type) continue;
                list.add(course(e.getAsJsonObject(), u));
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
        s.on(F, "fz/course/subverter/queryList", r -> {
            State.User u = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject c : u.list("myCourses")) {
                JsonObject course = st.find("courses", "courseNo", str(c, "courseNo"));
                if (course != null) list.add(course(course, u));
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
        s.on(F, "fz/course/queryInfo", r -> {
            JsonObject c = st.find("courses", "courseNo", r.str("courseNo"));
            if (c == null) throw new Fail("9001", "课程不存在");
            State.User u = r.userOrNull();
            if (u != null) joinCourse(u, r.str("courseNo"));
            return course(c, u);
        });
        s.on(F, "fz/unit/queryList", r -> {
            JsonObject c = st.find("courses", "courseNo", r.str("courseNo"));
            if (c == null) throw new Fail("9001", "课程不存在");
            State.User u = r.userOrNull();
            JsonArray list = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("units")) list.add(unitOut(st, c, e.getAsJsonObject(), u));
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
        s.on(F, "fz/unit/queryInfo", r -> {
            JsonObject unit = unit(st, r.str("unitNo"));
            if (unit == null) throw new Fail("9001", "单元不存在");
            return unitOut(st, courseOfUnit(st, r.str("unitNo")), unit, r.userOrNull());
        });
        s.on(F, "fz/unit/part/queryList", r -> {
            JsonObject unit = unit(st, r.str("unitNo"));
            if (unit == null) throw new Fail("9001", "单元不存在");
            State.User u = r.user();
            JsonObject course = courseOfUnit(st, r.str("unitNo"));
            if (!open(course, unit, u)) throw new Fail("9201", "VIP已过期，请开通VIP");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : unit.getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("unitNo", r.str("unitNo"));
                p.addProperty("status", done(u, str(p, "partNo")) ? 3 : 0);
                list.add(p);
            }
            for (JsonObject p : MoreRoutes.unlockNext(list)) {
                // PartKeyBean: the part's stage, open (1) when the part is
                p.add("partKeyList", MoreRoutes.arr(List.of(MoreRoutes.o("partKeyName", str(p, "partNameEn"), "partKeyNameEn",
                        str(p, "partNameEn"), "partKeyIcon", "", "partKeyStatus", p.get("status").getAsInt() == 0 ? 0 : 1))));
            }
            return MoreRoutes.o("list", list);
        });
        s.on(F, "fz/unit/part/performPart", r -> {
            State.User u = r.user();
            if (!r.str("partNo").isEmpty() && !done(u, r.str("partNo"))) {
                JsonObject x = new JsonObject();
                x.addProperty("partNo", r.str("partNo"));
                x.addProperty("unitNo", r.str("unitNo"));
                x.addProperty("time", System.currentTimeMillis());
                u.list("doneParts").add(x);
            }
            JsonObject d = new JsonObject();
            d.addProperty("partNo", r.str("partNo"));
            d.addProperty("status", 1);
            return d;
        });
        s.on(F, "fz/unit/queryLastStudy", r -> {
            State.User u = r.user();
            List<JsonObject> done = u.list("doneParts");
            if (done.isEmpty()) return null;
            String unitNo = str(done.get(done.size() - 1), "unitNo");
            JsonObject unit = unit(st, unitNo);
            return unit == null ? null : unitOut(st, courseOfUnit(st, unitNo), unit, u);
        });
    }

    static void joinCourse(State.User u, String courseNo) {
        List<JsonObject> mine = u.list("myCourses");
        synchronized (mine) {
            for (JsonObject c : mine) if (str(c, "courseNo").equals(courseNo)) return;
            JsonObject c = new JsonObject();
            c.addProperty("courseNo", courseNo);
            c.addProperty("time", System.currentTimeMillis());
            mine.add(c);
        }
    }

    static boolean done(State.User u, String partNo) {
        for (JsonObject x : u.list("doneParts")) if (str(x, "partNo").equals(partNo)) return true;
        return false;
    }

    static boolean open(JsonObject course, JsonObject unit, State.User u) {
        return (u != null && u.vip()) || (!course.get("vipOnly").getAsBoolean() && unit.get("freeFlag").getAsInt() == 1);
    }

    static JsonObject course(JsonObject c, State.User u) {
        JsonObject o = c.deepCopy();
        o.remove("units");
        o.addProperty("unitCount", c.getAsJsonArray("units").size());
        o.addProperty("vipFlag", u != null && u.vip() ? 1 : 0);
        // CourseInfoBean's names
        for (String k : new String[]{"No", "Title", "Desc", "CoverPic"}) o.addProperty("courses" + k, str(c, "course" + k));
        o.addProperty("coursesLevel", str(c.getAsJsonArray("units").get(0).getAsJsonObject(), "unitLevel"));
        o.addProperty("learningNum", 0);
        return o;
    }

    static JsonObject unit(State st, String unitNo) {
        for (JsonElement c : st.seedArray("courses")) {
            for (JsonElement u : c.getAsJsonObject().getAsJsonArray("units")) {
                if (str(u.getAsJsonObject(), "unitNo").equals(unitNo)) return u.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject courseOfUnit(State st, String unitNo) {
        for (JsonElement c : st.seedArray("courses")) {
            for (JsonElement u : c.getAsJsonObject().getAsJsonArray("units")) {
                if (str(u.getAsJsonObject(), "unitNo").equals(unitNo)) return c.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject unitOut(State st, JsonObject course, JsonObject unit, State.User u) {
        JsonObject o = unit.deepCopy();
        o.remove("parts");
        o.addProperty("courseNo", str(course, "courseNo"));
        o.addProperty("courseTitle", str(course, "courseTitle"));
        o.addProperty("partCount", unit.getAsJsonArray("parts").size());
        o.addProperty("unitNum", course.getAsJsonArray("units").asList().indexOf(unit) + 1); // "Unit 1" on the rows and titles
        o.addProperty("courseType", course.get("courseType").getAsInt());
        o.addProperty("wordsFlag", unit.has("words") && unit.getAsJsonArray("words").size() > 0 ? 1 : 0); // the part pages' words icon
        int finished = 0;
        if (u != null) for (JsonElement p : unit.getAsJsonArray("parts")) if (done(u, str(p.getAsJsonObject(), "partNo"))) finished++;
        boolean isOpen = open(course, unit, u);
        // UnitInfoBean.unitStatus: 0 waiting (locked), 1 first time open, 3 first time done
        o.addProperty("unitStatus", !isOpen ? 0 : finished == unit.getAsJsonArray("parts").size() ? 3 : 1);
        o.addProperty("unitLockReason", isOpen ? "" : "VIP");
        return o;
    }

    // ---- community (CommunityPostBean: commentId, text, imageList, likeNum, islike, commentNum) ----

    private static void community(BackendServer s, State st) {
        s.on(F, "fz/community/queryTopicList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            synchronized (st.posts) {
                for (JsonObject p : st.posts) if (str(p, "parentCommentId").isEmpty()) out.add(postOut(st, p, u));
            }
            out.sort(Comparator.comparingLong((JsonObject p) -> p.get("createTime").getAsLong()).reversed());
            return page(out, r);
        });
        s.on(F, "fz/community/queryHotTopicList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            synchronized (st.posts) {
                for (JsonObject p : st.posts) if (str(p, "parentCommentId").isEmpty()) out.add(postOut(st, p, u));
            }
            out.sort(Comparator.comparingInt((JsonObject p) -> p.get("likeNum").getAsInt()).reversed());
            return page(out, r);
        });
        s.on(F, "fz/community/queryTopicDetail", r -> postOut(st, post(st, r.str("commentId")), r.userOrNull()));
        s.on(F, "fz/community/personalHomePage", r -> {
            State.User me = r.userOrNull();
            String who = r.str("userNo").isEmpty() && me != null ? me.no : r.str("userNo");
            List<JsonObject> out = new ArrayList<>();
            synchronized (st.posts) {
                for (JsonObject p : st.posts) {
                    if (str(p, "userNo").equals(who) && str(p, "parentCommentId").isEmpty()) out.add(postOut(st, p, me));
                }
            }
            return page(out, r);
        });
        Handler publish = r -> {
            State.User u = r.user();
            if (r.str("text").isBlank()) throw new Fail("9998", "内容不能为空");
            String parent = r.path.endsWith("reply") ? r.str("commentId") : "";
            if (!parent.isEmpty()) post(st, parent);
            JsonObject p = new JsonObject();
            String id = "T" + st.nextId();
            p.addProperty("commentId", id);
            p.addProperty("topicId", parent.isEmpty() ? id : str(post(st, parent), "topicId"));
            p.addProperty("parentCommentId", parent);
            p.addProperty("userNo", u.no);
            p.addProperty("text", r.str("text"));
            p.add("imageList", r.arr("imageList"));
            p.addProperty("likeNum", 0);
            p.addProperty("type", r.num("type", 1));
            p.addProperty("source", r.str("source"));
            p.addProperty("createTime", System.currentTimeMillis());
            synchronized (st.posts) {
                st.posts.add(p);
            }
            return id;
        };
        s.on(F, "fz/community/publish", publish);
        s.on(F, "fz/community/reply", publish);
        s.on(F, "fz/community/like", r -> {
            State.User u = r.user();
            JsonObject p = post(st, r.str("commentId"));
            JsonArray likes = p.has("likedBy") ? p.getAsJsonArray("likedBy") : new JsonArray();
            boolean liked = false;
            JsonArray keep = new JsonArray();
            for (JsonElement e : likes) {
                if (e.getAsString().equals(u.no)) liked = true;
                else keep.add(e);
            }
            if (!liked) keep.add(u.no);
            p.add("likedBy", keep);
            p.addProperty("likeNum", keep.size());
            JsonObject d = new JsonObject();
            d.addProperty("islike", liked ? 0 : 1);
            d.addProperty("likeNum", keep.size());
            return d;
        });
        s.on(F, "fz/community/queryReplyList", r -> {
            State.User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            synchronized (st.posts) {
                for (JsonObject p : st.posts) if (str(p, "parentCommentId").equals(r.str("commentId"))) out.add(postOut(st, p, u));
            }
            return page(out, r);
        });
        s.on(F, "fz/community/deleteTopic", r -> {
            State.User u = r.user();
            JsonObject p = post(st, r.str("commentId"));
            if (!str(p, "userNo").equals(u.no)) throw new Fail("9998", "只能删除自己的帖子");
            synchronized (st.posts) {
                st.posts.removeIf(x -> x == p || str(x, "parentCommentId").equals(str(p, "commentId")));
            }
            return "ok";
        });
        s.on(F, "fz/community/reportTopic", r -> {
            State.User u = r.user();
            JsonObject p = post(st, r.str("commentId"));
            JsonObject x = new JsonObject();
            x.addProperty("commentId", str(p, "commentId"));
            x.addProperty("reason", r.str("reason"));
            u.list("reports").add(x);
            return "ok";
        });
        s.on(F, "fz/community/queryAuthorInfo", r -> {
            State.User a = st.user(r.str("userNo"));
            if (a == null) throw new Fail("9001", "用户不存在");
            int n = 0;
            synchronized (st.posts) {
                for (JsonObject p : st.posts) if (str(p, "userNo").equals(a.no) && str(p, "parentCommentId").isEmpty()) n++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("userNo", a.no);
            d.addProperty("nickname", str(a.profile, "nickname"));
            d.addProperty("headPortrait", str(a.profile, "headPortrait"));
            d.addProperty("topicCount", n);
            d.addProperty("userLable", str(a.profile, "userLabel")); // "1" marks the author
            d.addProperty("joinTime", a.joinTime);
            return d;
        });
    }

    static JsonObject post(State st, String commentId) {
        synchronized (st.posts) {
            for (JsonObject p : st.posts) if (str(p, "commentId").equals(commentId)) return p;
        }
        throw new Fail("9001", "帖子不存在");
    }

    private static JsonObject postOut(State st, JsonObject p, State.User viewer) {
        JsonObject o = p.deepCopy();
        State.User a = st.user(str(p, "userNo"));
        o.addProperty("nickname", a == null ? "" : str(a.profile, "nickname"));
        o.addProperty("headPortrait", a == null ? "" : str(a.profile, "headPortrait"));
        o.addProperty("userId", a == null ? "" : str(a.profile, "userId"));
        boolean liked = false;
        if (viewer != null && p.has("likedBy")) for (JsonElement e : p.getAsJsonArray("likedBy")) liked |= e.getAsString().equals(viewer.no);
        o.addProperty("islike", liked ? 1 : 0);
        int replies = 0;
        synchronized (st.posts) {
            for (JsonObject x : st.posts) if (str(x, "parentCommentId").equals(str(p, "commentId"))) replies++;
        }
        o.addProperty("commentNum", replies);
        o.addProperty("images", String.join(",", strings(p.getAsJsonArray("imageList"))));
        o.addProperty("topicTimeStr", ago(p.get("createTime").getAsLong()));
        o.remove("likedBy");
        return o;
    }

    /** When a post was written, as its row shows it after the author: 刚刚, 5分钟前, 3小时前, 2天前, then the date. */
    private static String ago(long time) {
        long min = (System.currentTimeMillis() - time) / 60000;
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return min / 60 + "小时前";
        return min < 30 * 24 * 60 ? min / (24 * 60) + "天前" : MoreRoutes.day(time);
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    // ---- video study (one/video/*) ----------------------------------------------------------

    private static void videos(BackendServer s, State st) {
        // The app's shapes: VideoStudyModel (vid, entext/enanswer/enanswerBlur, todayCount = plays
        // left today, stored), answers 1 (right) / 0 (wrong) as the app judged them, 611001 when a
        // non-VIP user has no plays left, 611005 when a group (gid) is done.
        Handler next = r -> {
            State.User u = r.user();
            int free = st.seed.getAsJsonObject("appConfig").get("videoDailyFreeCount").getAsInt();
            List<JsonObject> seen = u.list("videosSeen");
            if (!u.vip() && seen.size() >= free) throw new Fail("611001", "今日免费次数用完");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.seedArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (r.str("gid").isEmpty() || r.str("gid").equals(str(v, "groupNo"))) all.add(v);
            }
            JsonObject v = r.str("vid").isEmpty() ? null : st.find("videos", "videoNo", r.str("vid"));
            if (v == null) {
                int done = 0;
                for (JsonObject x : seen) if (r.str("gid").isEmpty() || r.str("gid").equals(str(x, "groupNo"))) done++;
                if (!r.str("gid").isEmpty() && done >= all.size()) throw new Fail("611005", "该视频已经刷完了");
                v = all.get(done % all.size());
            }
            JsonObject x = new JsonObject();
            x.addProperty("videoNo", str(v, "videoNo"));
            x.addProperty("groupNo", str(v, "groupNo"));
            seen.add(x);
            JsonObject out = videoOut(r, u, v, free - seen.size());
            // the video pages decode these with EncryptHelper.decode: EncryptFile's Base64 of the UTF-8 text
            for (String k : new String[]{"entext", "cntext", "enanswer", "enanswerBlur", "cnanswer", "cnanswerBlur"}) {
                out.addProperty(k, java.util.Base64.getEncoder().encodeToString(str(out, k).getBytes(StandardCharsets.UTF_8)));
            }
            return out;
        };
        s.on(F, "one/video/next", next);
        s.on(F, "one/video/goNext", next);
        s.on(F, "one/video/answer", r -> {
            State.User u = r.user();
            if (st.find("videos", "videoNo", r.str("vid")) == null) throw new Fail("9001", "视频不存在");
            boolean right = r.num("answer", 0) == 1;
            JsonObject x = new JsonObject();
            x.addProperty("videoNo", r.str("vid"));
            x.addProperty("right", right);
            u.list("videoAnswers").add(x);
            int free = st.seed.getAsJsonObject("appConfig").get("videoDailyFreeCount").getAsInt();
            int left = u.vip() ? 999 : Math.max(0, free - u.list("videosSeen").size());
            int score = 0;
            for (JsonObject a : u.list("videoAnswers")) if (a.get("right").getAsBoolean()) score += 10;
            JsonObject d = new JsonObject();
            d.addProperty("msg", right ? "回答正确" : "回答错误");
            d.addProperty("score", right ? 10 : 0);
            d.addProperty("todayCount", left);
            d.addProperty("todayExtraCount", 0);
            d.addProperty("todayFreeCount", left);
            d.addProperty("totalScore", score);
            d.addProperty("coin", 0);
            d.addProperty("totalCoin", 0);
            d.addProperty("isLast", false);
            return d;
        });
        s.on(F, "one/video/store/add", r -> {
            State.User u = r.user();
            String vid = r.str("vid").isEmpty() ? r.str("videoNo") : r.str("vid");
            if (st.find("videos", "videoNo", vid) == null) throw new Fail("9001", "视频不存在");
            if (!stored(u, vid)) {
                JsonObject x = new JsonObject();
                x.addProperty("videoNo", vid);
                x.addProperty("time", System.currentTimeMillis());
                u.list("videoStore").add(0, x);
            }
            return null;
        });
        s.on(F, "one/video/store/cancel", r -> {
            List<JsonObject> l = r.user().list("videoStore");
            String vid = r.str("vid").isEmpty() ? r.str("videoNo") : r.str("vid");
            synchronized (l) {
                l.removeIf(x -> str(x, "videoNo").equals(vid));
            }
            return null;
        });
        s.on(F, "one/video/store/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : r.user().list("videoStore")) {
                JsonObject v = videoOut(r, r.user(), st.find("videos", "videoNo", str(x, "videoNo")), 0);
                // CollectVideoStudyModel spells the answers enAnswer/enAnswerBlur.
                v.addProperty("enAnswer", str(v, "enanswer"));
                v.addProperty("enAnswerBlur", str(v, "enanswerBlur"));
                out.add(v);
            }
            return page(out, r);
        });
        s.on(F, "one/video/group/lableList", r -> {
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : st.seedArray("videos")) {
                String label = str(e.getAsJsonObject(), "label");
                if (!seen.contains(label)) {
                    seen.add(label);
                    JsonObject l = new JsonObject();
                    l.addProperty("lableId", seen.size());
                    l.addProperty("lableName", label);
                    out.add(l);
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", out);
            return d;
        });
        s.on(F, "one/video/group/list", r -> {
            // VideoGroupModel: one entry per group of the label (lableId 0 or absent = all labels).
            List<String> labels = new ArrayList<>();
            List<String> groups = new ArrayList<>();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seedArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (!labels.contains(str(v, "label"))) labels.add(str(v, "label"));
                int label = r.num("lableId", 0);
                if (label > 0 && label != labels.indexOf(str(v, "label")) + 1 || groups.contains(str(v, "groupNo"))) continue;
                groups.add(str(v, "groupNo"));
                int n = 0;
                for (JsonElement o : st.seedArray("videos")) if (str(o.getAsJsonObject(), "groupNo").equals(str(v, "groupNo"))) n++;
                JsonObject g = new JsonObject();
                g.addProperty("gid", groups.size());
                g.addProperty("title", str(v, "label") + " " + str(v, "groupNo"));
                g.addProperty("routeUrl", "/go/videoNext?vid=" + str(v, "videoNo")); // the group's first clip
                g.addProperty("cover", str(v, "coverUrl"));
                g.addProperty("nums", String.valueOf(n));
                out.add(g);
            }
            return page(out, r);
        });
        s.on(F, "one/video/banner", r -> MoreRoutes.o("adList", ads(st, "home")));
        // The legacy (xUtils) NCE course list, CourseListEntity's rows, made from the seed's
        // courses (prefixstr = the wanted prefixes, comma-separated; none = all).
        s.on(E, "course/list", r -> {
            JsonArray out = new JsonArray();
            List<String> wanted = new ArrayList<>();
            for (String p : r.str("prefixstr").split(",")) if (!p.trim().isEmpty()) wanted.add(p.trim());
            for (JsonElement e : st.seedArray("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (!wanted.isEmpty() && !wanted.contains(str(c, "courseNo"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("prefix", str(c, "courseNo"));
                o.addProperty("title", str(c, "courseTitle"));
                o.addProperty("subtitle", str(c, "courseDesc"));
                o.addProperty("icon", str(c, "courseCoverPic"));
                o.addProperty("type", 0);
                o.addProperty("orderState", 0);
                out.add(o);
            }
            return out;
        });
        // The course's H5 pages (CourseDetailIntroduceFragment): their buttons call the page's
        // "elrivio" bridge, tryout and pay on the detail page, bind on the help page.
        Handler coursePage = r -> {
            JsonObject c = MoreRoutes.need(st.find("courses", "courseNo", r.str("course_prefix")), "课程");
            String body = r.path.endsWith("help")
                    ? "<p>One lesson a day: open it from the list, study its parts and earn up to four stars each.</p>"
                    + "<button onclick=\"elrivio.bind()\">绑定微信</button>"
                    : "<p>" + str(c, "courseDesc") + "</p><button onclick=\"elrivio.tryout()\">免费试学</button>"
                    + "<button onclick=\"elrivio.pay()\">购买课程</button>";
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(c, "courseTitle") + "</title></head><body><h1>"
                    + str(c, "courseTitle") + "</h1>" + body + "</body></html>";
            return new BackendServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        };
        s.on(E, "course/detail", coursePage);
        s.on(E, "course/help", coursePage);
        s.on(E, "course/lesson", r -> MoreRoutes.arr(nceLessons(st, r)));
        // CourseTodayEntity: the lesson at the list position "index" asks for (heading rows
        // counted, from 1), else the first lesson not yet starred in full; its parts are the sections.
        s.on(E, "course/today", r -> {
            List<JsonObject> rows = nceLessons(st, r);
            int index = r.num("index", 0) - 1;
            JsonObject lesson = index > 0 && index < rows.size() ? rows.get(index) : null;
            for (JsonObject x : rows) {
                if (lesson == null && !x.get("head").getAsBoolean() && x.get("score").getAsInt() < x.get("total_score").getAsInt()) lesson = x;
            }
            if (lesson == null) lesson = rows.get(rows.size() - 1);
            JsonObject unit = unit(st, str(lesson, "prefix"));
            State.User u = r.userOrNull();
            int state = lesson.get("state").getAsInt();
            JsonArray sections = new JsonArray();
            for (JsonObject p : MoreRoutes.objs(unit.getAsJsonArray("parts"))) {
                sections.add(MoreRoutes.o("prefix", str(p, "partNo"), "lesson_prefix", str(unit, "unitNo"), "title", str(p, "partNameEn"),
                        "icon", "", "resource", state == 1 ? ncePack(st, r, unit, str(p, "partNo")) : "", "message", "", "version", 1,
                        "state", state, "score", nceScore(u, str(p, "partNo"))));
            }
            return MoreRoutes.o("title", str(lesson, "title"), "day", "Lesson " + (rows.indexOf(lesson)), "state", state, "sections", sections);
        });
        // CourseCommentEntity: every learner's comments on the course, newest first
        s.on(E, "course/comment/add", r -> {
            State.User u = r.user();
            if (r.str("comment").isBlank()) throw new Fail("9998", "评论不可为空");
            MoreRoutes.need(st.find("courses", "courseNo", r.str("course_prefix")), "课程");
            u.list("courseComments").add(MoreRoutes.o("course_prefix", r.str("course_prefix"), "comment", r.str("comment"),
                    "score", r.num("score", 5), "time", MoreRoutes.now()));
            return null;
        });
        s.on(E, "course/comment/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (State.User x : st.users.values()) {
                for (JsonObject m : x.list("courseComments")) {
                    if (!str(m, "course_prefix").equals(r.str("course_prefix"))) continue;
                    JsonObject c = MoreRoutes.o("nickname", str(x.profile, "nickname"), "head_portrait", str(x.profile, "headPortrait"),
                            "comment", str(m, "comment"), "score", m.get("score").getAsInt(), "time", m.get("time").getAsLong());
                    out.add(c);
                }
            }
            out.sort(Comparator.comparingLong((JsonObject c) -> c.get("time").getAsLong()).reversed());
            return MoreRoutes.arr(out);
        });
        s.on(F, "one/feedBack/submit", r -> {
            r.user().list("feedback").add(r.params.deepCopy());
            return null;
        });
    }

    /**
     * CourseLessonEntity's rows for course_prefix: a heading, then a lesson a unit, its stars the
     * sum of its parts' (four each); state 1 open, -1 to be bought, -2 to sign in first.
     */
    private static List<JsonObject> nceLessons(State st, Req r) {
        JsonObject c = MoreRoutes.need(st.find("courses", "courseNo", r.str("course_prefix")), "课程");
        State.User u = r.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        out.add(MoreRoutes.o("head", true, "category", str(c, "courseTitle"), "prefix", ""));
        for (JsonObject unit : MoreRoutes.objs(c.getAsJsonArray("units"))) {
            int score = 0;
            for (JsonObject p : MoreRoutes.objs(unit.getAsJsonArray("parts"))) score += nceScore(u, str(p, "partNo"));
            out.add(MoreRoutes.o("head", false, "prefix", str(unit, "unitNo"), "title", str(unit, "unitTitle"), "icon", "",
                    "category", str(c, "courseTitle"), "score", String.valueOf(score), "message", "",
                    "total_score", String.valueOf(4 * unit.getAsJsonArray("parts").size()), "state", u == null ? -2 : open(c, unit, u) ? 1 : -1));
        }
        return out;
    }

    /** The best stars the user got for a section (course/score/upload). */
    private static int nceScore(State.User u, String section) {
        int best = 0;
        if (u != null) for (JsonObject x : u.list("courseScores")) if (str(x, "sectionPrefix").equals(section)) best = Math.max(best, x.get("score").getAsInt());
        return best;
    }

    /**
     * A section's pack as CourseTestPrepareActivity unpacks it (section/1/data.json): a word step
     * (type 3) a word of the unit, each with a quiz whose first answer is right.
     */
    private static String ncePack(State st, Req r, JsonObject unit, String section) throws java.io.IOException {
        JsonArray words = new JsonArray();
        for (JsonElement id : unit.getAsJsonArray("words")) {
            JsonObject w = MoreRoutes.need(st.find("words", "wordNo", id.getAsString()), "单词");
            JsonArray answers = new JsonArray();
            answers.add(str(w, "word"));
            for (JsonObject o : MoreRoutes.objs(st.seedArray("words"))) if (answers.size() < 3 && !o.equals(w)) answers.add(str(o, "word"));
            JsonArray test = new JsonArray();
            test.add(MoreRoutes.o("type", "203", "question", "Which word is it?", "image", str(w, "word"), "answer", answers,
                    "explain_audio", str(w, "word") + "_e"));
            words.add(MoreRoutes.o("word", str(w, "word"), "yinbiao", str(w, "wordPhoneticSymbol"), "explain", str(w, "wordInterpretation"),
                    "word_audio", str(w, "word"), "sentence_cn", "", "sentence_audio", str(w, "word") + "_s", "test", test));
        }
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(zip)) {
            z.putNextEntry(new java.util.zip.ZipEntry(section + "/1/data.json"));
            z.write(MoreRoutes.o("type", 3, "datas", words).toString().getBytes(StandardCharsets.UTF_8));
        }
        st.files.put("pack-" + section, new State.StoredFile("application/zip", zip.toByteArray()));
        return r.baseUrl() + "/files/pack-" + section;
    }

    /** A seed video as the app's VideoStudyModel; todayCount is the plays left today. */
    private static JsonObject videoOut(Req r, State.User u, JsonObject v, int left) {
        JsonArray options = v.getAsJsonArray("options");
        int answer = v.get("answer").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("vid", str(v, "videoNo"));
        o.addProperty("videoUrl", r.baseUrl() + str(v, "videoUrl"));
        o.addProperty("entext", str(v, "question"));
        o.addProperty("cntext", str(v, "title"));
        o.addProperty("enanswer", options.get(answer).getAsString());
        o.addProperty("enanswerBlur", options.get(answer == 0 ? 1 : 0).getAsString());
        o.addProperty("cnanswer", "");
        o.addProperty("cnanswerBlur", "");
        o.addProperty("cover", str(v, "coverUrl"));
        o.addProperty("hasAnalysis", 0);
        o.addProperty("index", 1);
        o.addProperty("groupCount", 1);
        o.addProperty("todayCount", u.vip() ? 999 : Math.max(0, left));
        o.addProperty("duration", 10);
        o.addProperty("stored", stored(u, str(v, "videoNo")) ? 1 : 0);
        return o;
    }

    private static boolean stored(State.User u, String videoNo) {
        for (JsonObject x : u.list("videoStore")) if (str(x, "videoNo").equals(videoNo)) return true;
        return false;
    }

    // ---- payment (orders stay unpaid unless a test marks them paid) --------------------

    /** tradeStatusCode 4 is "paid" for FlipWebViewActivity and AgentWebActivity; 1 is waiting. */
    private static void payment(BackendServer s, State st) {
        s.on(F, "payment/tradeCreate", r -> {
            JsonObject o = st.newOrder(r.user(), r.params);
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.get("orderId").getAsLong());
            d.addProperty("orderPaymentFee", r.num("orderPaymentFee", r.num("price", 0)));
            JsonObject result = new JsonObject();
            result.addProperty("tradeStatusCode", 1);
            // no payment provider here: nothing the client could pay with
            result.addProperty("prepayStr", "");
            d.add("orderResult", result);
            return d;
        });
        s.on(F, "payment/queryOrder", r -> {
            State.User u = r.user();
            JsonObject o = st.orders.get(r.str("orderId"));
            if (o == null || !str(o, "userNo").equals(u.no)) throw new Fail("9001", "订单不存在");
            boolean paid = o.get("payStatus").getAsInt() == 1;
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.get("orderId").getAsLong());
            d.addProperty("tradeStatusCode", paid ? 4 : 1);
            d.addProperty("tradeStatusMsg", paid ? "支付成功" : "待支付");
            d.addProperty("orderPaymentFee", r.num("orderPaymentFee", 0));
            return d;
        });
    }

    // ---- common base: uploads and feedback ----------------------------------------------------

    private static void uploads(BackendServer s, State st) {
        Handler upload = r -> {
            String type = r.header("Content-Type");
            for (Multipart.Part p : Multipart.parse(type, r.body)) {
                if (p.filename == null) continue;
                String id = st.putFile(p.contentType, p.data, p.filename);
                JsonObject d = new JsonObject();
                d.addProperty("path", r.baseUrl() + "/files/" + id);
                d.addProperty("fileUrl", r.baseUrl() + "/files/" + id);
                return d;
            }
            throw new Fail("9998", "没有上传文件");
        };
        s.on(C, "portal/upload/publicFile", upload);
        s.on(C, "portal/upload/publicImage", upload);
        s.on(C, "portal/upload/privateResource", upload);
        s.on(C, "portal/feedBack/program/submit", r -> {
            State.User u = r.userOrNull();
            if (u != null) u.list("feedback").add(r.params.deepCopy());
            return null;
        });
        s.on(C, "user/upload/setoutroute", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("shareCode", "S" + Integer.toHexString((r.str("route") + r.str("url")).hashCode()));
            return d;
        });
    }
}
