/*
 * Stores and reads app settings and one-time flags through PreferenceUtil, with each private key
 * paired with a setter and a getter whose default applies until something is written. A few values
 * are kept elsewhere: the passage language mode is a plain static field, and per-key speeds go to
 * XKeyValue. Some methods have side effects beyond storage. Reading the share, sort-notice and
 * follow-notice flags also writes them, changing the Chinese-text setting posts an IntensiveEvent
 * on RxBus, changing text size reports an event, and restoring the history list fetches items
 * through SyncUtil and starts AudioService.
 */
package com.zalravia.universal.constant;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalravia.common.persistence.XKeyValue;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.HistoryListSuccessEvent;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.SyncUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeConstant {


    /**
     * These keys are private, so within this class the share counter only grows and the four share
     * flags are only ever set to true.
     */
    private static final String sp_line_status = "sp_line_status";
    private static final String sp_desktop_show = "sp_desktop_show";
    private static final String sp_home_back = "sp_home_back";
    private static final String sp_share_num = "sp_share_num";
    private static final String sp_share_10 = "sp_share_10";
    private static final String sp_share_10_read = "sp_share_10_read";
    private static final String sp_share_30 = "sp_share_30";
    private static final String sp_share_30_read = "sp_share_30_read";


    public static void setLineStatus(Context mContext, int show) {
        PreferenceUtil.putInt(sp_line_status, mContext, show);
    }

    public static int getLineStatus(Context mContext) {
        // Until something is stored, the line status reads as Type_Line_Repalce_File (1), not
        // Type_Line_close.
        return PreferenceUtil.getInt(sp_line_status, mContext, Type_Line_Repalce_File);
    }

    public static void setHomeBack(Context mContext, boolean show) {
        PreferenceUtil.putBoolean(sp_home_back, mContext, show);
    }

    public static boolean getHomeBack(Context mContext) {
        return PreferenceUtil.getBoolean(sp_home_back, mContext, false);
    }

    public static void setDesktopShow(Context mContext, boolean show) {
        PreferenceUtil.putBoolean(sp_desktop_show, mContext, show);
    }

    public static boolean getDesktopShow(Context mContext) {
        return PreferenceUtil.getBoolean(sp_desktop_show, mContext, false);
    }

    /**
     * Read-modify-write with no locking, so two calls at once can both read the same count and
     * store the same incremented value.
     */
    public static void setShareNum(Context mContext) {
        int num = PreferenceUtil.getInt(sp_share_num, mContext, 0);
        num = num + 1;
        PreferenceUtil.putInt(sp_share_num, mContext, num);
    }


    /**
     * Returns true at most once while the share count is 10 to 30, and at most once again when it
     * is above 30. Each true result sets the matching read flag first, so the next call in that
     * range returns false. Once setMainShare has run, both ranges return false. Example: count 12
     * with no flags set writes sp_share_10_read and returns true; a second call returns false.
     * Counts below 10 always return false.
     */
    public static boolean getMainShare(Context mContext) {
        int num = PreferenceUtil.getInt(sp_share_num, mContext, 0);
        if (num >= 10 && num <= 30) {
            if (PreferenceUtil.getBoolean(sp_share_10, mContext, false)|| PreferenceUtil.getBoolean(sp_share_10_read, mContext, false))
                return false;
            else {
                PreferenceUtil.putBoolean(sp_share_10_read, mContext, true);
                return true;
            }
        }else if (num>30){
            // At counts above 30 this returns false if the 30 flag is set, if the 30 read flag is
            // set, or if the 10 flag is set without the 30 flag. setMainShare sets both flags
            // together, so that last case does not arise from this class alone.
            if (!PreferenceUtil.getBoolean(sp_share_30, mContext, false)&& PreferenceUtil.getBoolean(sp_share_10, mContext, false)||
                    PreferenceUtil.getBoolean(sp_share_30, mContext, false)|| PreferenceUtil.getBoolean(sp_share_30_read, mContext, false))
                return false;
            else {
                PreferenceUtil.putBoolean(sp_share_30_read, mContext, true);
                return true;
            }
        }
        return false;
    }
  /**
   * Sets both share flags at once, which turns off the prompt for the 10–30 range and for the
   * above-30 range.
   */
  public static void setMainShare(Context mContext) {
      PreferenceUtil.putBoolean(sp_share_10, mContext, true);
      PreferenceUtil.putBoolean(sp_share_30, mContext, true);
    }


    private static final String sp_Record_Vip_Show_Cn = "sp_Record_Vip_Show_Cn";

    public static void setRecordVipShowCn(Context mContext, boolean show) {
        PreferenceUtil.putBoolean(sp_Record_Vip_Show_Cn, mContext, show);
    }

    public static boolean getRecordVipShowCn(Context mContext) {
        return PreferenceUtil.getBoolean(sp_Record_Vip_Show_Cn, mContext, true);
    }

    /**
     * 当前应用是否正在版本审核期间
     */
    private static final String sp_isUnderReview = "sp_isUnderReview";

    public static void setIsUnderReview(Context context, boolean isUnderReview) {
        PreferenceUtil.putBoolean(sp_isUnderReview, context, isUnderReview);
    }

    public static boolean getIsUnderReview(Context context) {
        // Defaults to true, so this reports that a review is in progress until setIsUnderReview
        // has stored a value.
        return PreferenceUtil.getBoolean(sp_isUnderReview, context, true);
    }

    /**
     * 版本升级应用商店下载路径
     */
    private static final String sp_Download_url = "sp_Download_url";

    public static void setDownloadUrl(Context context, String url) {
        PreferenceUtil.putString(sp_Download_url, context, url);
    }

    public static String getDownloadUrl(Context context) {
        String url = PreferenceUtil.getString(sp_Download_url, context);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank stored value
        // falls back to the built-in address.
        if (TextUtils.isEmpty(url)) {
            return "http://a.app.qq.com/o/simple.jsp?pkgname=com.binfenenglish.elrivio";
        }
        return url;
    }

    /****下载次数限制状态*********/
    private static final String sp_Download_Num_Limit_Status = "sp_Download_Num_Status1";

    public static void setDownloadLimit(Context context, int num) {
        PreferenceUtil.putInt(sp_Download_Num_Limit_Status, context, num);
    }

    public static int getDownloadLimit(Context context) {
        return PreferenceUtil.getInt(sp_Download_Num_Limit_Status, context, 0);
    }

    /***是否仅在WiFi下下载音频***/
    private static final String sp_only_wifi_download = "sp_only_wifi_download";

    public static void setOnlyWifiDownload(Context context, boolean status) {
        PreferenceUtil.putBoolean(sp_only_wifi_download, context, status);
    }

    public static boolean getOnlyWifiDownload(Context context) {
        return PreferenceUtil.getBoolean(sp_only_wifi_download, context, true);
    }

    /***是否仅在WiFi下播放音频***/
    private static final String sp_only_wifi_play = "sp_only_wifi_play";

    public static void setOnlyWifiPlay(Context context, boolean status) {
        PreferenceUtil.putBoolean(sp_only_wifi_play, context, status);
    }

    public static boolean getOnlyWifiPlay(Context context) {
        return PreferenceUtil.getBoolean(sp_only_wifi_play, context, true);
    }

    /**
     * 精听 难度
     **/
    public static final int Intensive_HardLevel_1 = 1;
    public static final int Intensive_HardLevel_2 = 2;
    public static final int Intensive_HardLevel_3 = 3;
    public static final int Intensive_HardLevel_4 = 4;
    public static final int Intensive_HardLevel_5 = 5;
    public static final int Intensive_HardLevel_6 = 6;

    private static final String sp_Intensive_Hard_Level = "sp_intensive_hrad_level1";


    private static final float Intensive_HardLevel_1_Value = 0.1f;
    private static final float Intensive_HardLevel_2_Value = 0.3f;
    private static final float Intensive_HardLevel_3_Value = 0.5f;
    private static final float Intensive_HardLevel_4_Value = 0.7f;
    private static final float Intensive_HardLevel_5_Value = 0.8f;
    private static final float Intensive_HardLevel_6_Value = 1f;

    /**
     * The level is stored as a string, so getIntensiveHardLevel has to parse it back into an int.
     */
    public static void setIntensiveHardLevel(Context context, int key) {
        PreferenceUtil.putString(sp_Intensive_Hard_Level, context, key + "");
    }

    /**
     * Returns the parsed stored level, or 3 when nothing valid is stored. Example: with no stored
     * value the empty branch saves "3", parsing the empty or null read throws, and the catch
     * returns 3.
     */
    public static int getIntensiveHardLevel(Context context) {
        String hardLevelStr = PreferenceUtil.getString(sp_Intensive_Hard_Level, context);
        // This writes the default for later reads, but this call still parses the value it already
        // read, not the "3" it just saved.
        if (TextUtils.isEmpty(hardLevelStr)) {
            PreferenceUtil.putString(sp_Intensive_Hard_Level, context, "3");
        }

        int level = 0;
        // Integer.parseInt throws NumberFormatException on null, "" or non-numeric text. The catch
        // turns any such value into level 3.
        try {
            level = Integer.parseInt(hardLevelStr);
        } catch (Exception e) {
            e.printStackTrace();
            level = 3;
        }
        return level;
    }

    /**
     * Maps a level from 1 to 6 onto a fraction: 1→0.1, 2→0.3, 3→0.5, 4→0.7, 5→0.8, 6→1.0. Example:
     * with no stored level, getIntensiveHardLevel gives 3 and this returns 0.5.
     */
    public static float getIntensiveHardLevelValue(Context context) {
        int hardLevel = getIntensiveHardLevel(context);
        switch (hardLevel) {
            case Intensive_HardLevel_1:
                return Intensive_HardLevel_1_Value;
            case Intensive_HardLevel_2:
                return Intensive_HardLevel_2_Value;
            case Intensive_HardLevel_3:
                return Intensive_HardLevel_3_Value;
            case Intensive_HardLevel_4:
                return Intensive_HardLevel_4_Value;
            case Intensive_HardLevel_5:
                return Intensive_HardLevel_5_Value;
            case Intensive_HardLevel_6:
                return Intensive_HardLevel_6_Value;
            // Any level outside 1–6 gives the easiest fraction, 0.1, not the 0.5 that an unset
            // level produces.
            default:
                return Intensive_HardLevel_1_Value;
        }
    }


    private static final String sp_Intensive_cn = "sp_Intensive_cn";

    /**
     * Changing this setting notifies listeners as well as storing the new value.
     */
    public static void setIntensiveCn(Context context, boolean key) {
        PreferenceUtil.putBoolean(sp_Intensive_cn, context, key);
        // The event is posted after the write, so a subscriber that calls getIntensiveCn on
        // receipt reads the new value.
        RxBus.getInstance().postEvent(new IntensiveEvent(IntensiveEvent.Key_Show_Cn));
    }

    public static boolean getIntensiveCn(Context context) {

        // This uses the PreferenceUtil overload without an explicit default, unlike the other
        // boolean getters here.
        return PreferenceUtil.getBoolean(sp_Intensive_cn, context);
    }

    /**
     * 精听 切换到下一句后自动播放和手动播放状态
     **/
    private static final String sp_Intensive_AutoPlay = "sp_intensive_autoplay1";

    public static void setIntensiveAutoPlay(Context context, boolean key) {
        PreferenceUtil.putBoolean(sp_Intensive_AutoPlay, context, key);
    }

    public static boolean getIntensiveAutoPlay(Context context) {
        return PreferenceUtil.getBoolean(sp_Intensive_AutoPlay, context, true);
    }


    /**
     * 精听 页面出现的形式
     **/
    public static final int Intensive_Type_Normal = 4;
    public static final int Intensive_Type_Select = 1;
    public static final int Intensive_Type_Input = 2;
    public static final int Intensive_Type_Write = 3;
    private static final String sp_Intensive_Type = "sp_intensive_type1";

    public static void setIntensiveType(Context context, int key) {
        PreferenceUtil.putInt(sp_Intensive_Type, context, key);
    }

    public static int getIntensiveType(Context context) {

        // The default is Intensive_Type_Select (1), not Intensive_Type_Normal (4).
        return PreferenceUtil.getInt(sp_Intensive_Type, context, Intensive_Type_Select);
    }

    /***课程详情排序*************/
    private final static String sp_Course_Sort = "course_sort";

    /**
     * Returns false on the first call ever and true on every later call, because the first call
     * records that the notice has been seen. Calling it only to test the flag also marks the
     * notice as seen.
     */
    public static boolean getCourseSortNotice(Context context) {
        if (PreferenceUtil.getBoolean(sp_Course_Sort, context, false)) {
            return true;
        }
        PreferenceUtil.putBoolean(sp_Course_Sort, context, true);
        return false;
    }
    /**
     * 轮播 循环间隔
     **/
    public static final int Circle_Times_endless = 10000;
    public static final int Circle_Times_1 = 2;
    public static final int Circle_Times_3 = 4;
    public static final int Circle_Times_6 = 7;

    public static final int Key_Circle_Time_1 = 0;
    public static final int Key_Circle_Time_4 = 4000;
    public static final int Key_Circle_Time_8 = 8000;
    public static final int Key_Circle_Time_12 = 12000;

    private static final String sp_Message_CircleIndex = "sp_circle_index1";
    private static final String sp_Message_CircleTime = "sp_circle_time1";
    private static final String sp_Message_CircleType = "sp_circle_type1";

    public static void setNowPassageCircleIndex(Context context, int key) {
        PreferenceUtil.putInt(sp_Message_CircleIndex, context, key);
    }

    public static int getNowPassageCircleIndex(Context context) {
        // When nothing is stored, the index reads as 10000, the same value as
        // Circle_Times_endless.
        return PreferenceUtil.getInt(sp_Message_CircleIndex, context, 10000);
    }


    public static void setNowPassageCircleTime(Context context, int key) {
        PreferenceUtil.putInt(sp_Message_CircleTime, context, key);
    }

    /**
     * The default is 0, which equals Key_Circle_Time_1. A stored 1000 is also reported as
     * Key_Circle_Time_1, so both read back as 0 and callers never see 1000.
     */
    public static int getNowPassageCircleTime(Context context) {
        int num = PreferenceUtil.getInt(sp_Message_CircleTime, context, 0);
        // 旧的 1000 间隔按无间隔处理
        if (1000 == num) {
            return Key_Circle_Time_1;
        }
        return num;
    }

    public static void setNowPassageCircleType(Context context, int key) {
        PreferenceUtil.putInt(sp_Message_CircleType, context, key);
    }

    public static int getNowPassageCircleType(Context context) {
        // Defaults to Passage_Circle_Order (1025). The three loop styles use values 1025–1027,
        // which do not overlap the other constants in this class.
        return PreferenceUtil.getInt(sp_Message_CircleType, context, TypeConstant.Passage_Circle_Order);
    }

    /**
     * 循环样式
     **/
    public static final int Passage_Circle_Single = 1027;
    public static final int Passage_Circle_Random = 1026;
    public static final int Passage_Circle_Order = 1025;

    /**
     * 课文 字体大小
     **/
    private static final String sp_Message_TextSize = "sp_message_textsize_new1";
    public static final int Passage_Size_18f_Key = 18;
    public static final int Passage_Size_20f_Key = 20;
    public static final int Passage_Size_22f_Key = 22;

    public static int getNowPassageSizeKey(Context context) {
        return PreferenceUtil.getInt(sp_Message_TextSize, context, Passage_Size_18f_Key);
    }

    /**
     * Only 18, 20 and 22 are accepted. Each is stored and then reported through
     * AnalyzeUtil.bindEvent with its own string resource. Any other key falls through to default,
     * so nothing is stored and no event is sent.
     */
    public static void setNowPassageSizeKey(Context context, int key) {
        switch (key) {
            case Passage_Size_18f_Key:
                PreferenceUtil.putInt(sp_Message_TextSize, context, Passage_Size_18f_Key);
                AnalyzeUtil.bindEvent(context, context.getString(R.string.count_listening_size_normal));
                break;
            case Passage_Size_20f_Key:
                PreferenceUtil.putInt(sp_Message_TextSize, context, Passage_Size_20f_Key);
                AnalyzeUtil.bindEvent(context, context.getString(R.string.count_listening_size_big));
                break;
            case Passage_Size_22f_Key:
                PreferenceUtil.putInt(sp_Message_TextSize, context, Passage_Size_22f_Key);
                AnalyzeUtil.bindEvent(context, context.getString(R.string.count_listening_size_bigger));
                break;

            default:
                break;
        }
    }


    /**
     * 课文 语言种类 中英、英、中
     **/
    public static final int Passage_Type_CE = 0;
    public static final int Passage_Type_E = 1;
    public static final int Passage_Type_C = 2;
    public static final int Passage_Type_None = 3;
    /**
     * Kept only in this static field and never written to preferences, so it returns to
     * Passage_Type_CE each time the class is loaded again.
     */
    private static int Passage_Type = Passage_Type_CE;


    public static final String SP_PERSONALIZE = "sp_personalize";


    private static final String sp_History_List = "sp_history_list1";

    /**
     * Rebuilds the playback queue from the stored history string and hands it to AudioService
     * without starting playback. The stored format is "filename|0" or "filename|1" entries joined
     * by commas, where "0" marks the selected item. Example: "a|1,b|0" gives the list [a, b] with
     * b selected. An empty or missing string does nothing at all.
     */
    public static void getHistoryList(final Context mContext) {
        String historyListStr = PreferenceUtil.getString(sp_History_List, mContext);
        final List<String> finalFilenameList = new ArrayList<>();
        String finalFilename_select = "";
        if (!TextUtils.isEmpty(historyListStr)) {
            // Filenames are split on "," and "|", so a filename containing either character breaks
            // its entry apart.
            String[] arr = historyListStr.split(",");
            for (String item : arr) {
                String[] select = item.split("\\|");
                // Any entry that does not split into exactly two parts is skipped completely.
                if (select.length == 2) {
                    finalFilenameList.add(select[0]);
                    // If more than one entry is marked "0", the last one wins, because each match
                    // overwrites the previous one.
                    if ("0".equals(select[1])) {
                        finalFilename_select = select[0];
                    }
                }
            }
            final String finalFilename = finalFilename_select;
            // The result arrives through the callback, so this method returns before the service
            // is started or the event is posted.
            SyncUtil.getInstence().getProgrameItem(finalFilenameList, null, new SyncUtil.SyncCallback() {
                @Override
                public void onSuccess(List<CategoryProgramItemEntity.DatasBean> dataBeanList) {
                    for (CategoryProgramItemEntity.DatasBean item : dataBeanList) {
                        // Selection is matched by filename. Every item whose filename equals the
                        // saved selection is marked selected, and all others are cleared. If
                        // nothing was marked "0", the saved selection is "" and no item matches.
                        item.setSelected(finalFilename.equals(item.getFilename()));
                    }

                    Intent intent = new Intent();
                    intent.setClass(mContext, AudioService.class);

                    // PLAY is false, so the service is given the list to initialise with and not
                    // told to play. The cast assumes the callback delivers an ArrayList.
                    intent.putExtra("COMMOND", AudioService.COMMOND_INIT_LISTEN);
                    intent.putExtra("PLAY", false);
                    intent.putParcelableArrayListExtra("INIT_LISTEN", (ArrayList<? extends Parcelable>) dataBeanList);
                    IntentUtilLanren.startAudioService(mContext, intent);

                    RxBus.getInstance().postEvent(new HistoryListSuccessEvent());
                }

                // On failure nothing is started and no HistoryListSuccessEvent is posted, so
                // subscribers waiting for it get no signal.
                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Writes the format that getHistoryList parses: "filename|0" for a selected item and
     * "filename|1" otherwise, joined by commas. Example: items a (not selected) and b (selected)
     * give "a|1,b|0". An empty list stores "", which getHistoryList then ignores.
     */
    public static void setHistoryList(Context mContext, List<CategoryProgramItemEntity.DatasBean> dataBeanList) {
        String historyListStr = "";
        for (int i = 0; i < dataBeanList.size(); i++) {
            // The first entry gets no leading comma, so the string never starts with a separator.
            if (i == 0) {
                historyListStr = historyListStr + dataBeanList.get(i).getFilename() + "|" + (dataBeanList.get(i).isSelected() ? "0" : "1");
            } else {
                historyListStr = historyListStr + "," + dataBeanList.get(i).getFilename() + "|" + (dataBeanList.get(i).isSelected() ? "0" : "1");
            }
        }
        PreferenceUtil.putString(sp_History_List, mContext, historyListStr);
    }

    /**
     * 推荐开关
     */
    private static final String SP_RECOMMEND_SWITCH = "sp_recommend_switch";

    public static void saveIsOpenRecommend(Context context, boolean isOpenRecommend) {
        PreferenceUtil.putBoolean(SP_RECOMMEND_SWITCH, context, isOpenRecommend);
    }

    /**
     * 播放速度
     */
    private static final String SP_SPEED = "sp_speed";

    public static void setSpeed(Context context, float speed) {
        // The argument order here is context first, then key, which differs from the key-first
        // order used by getFloat below.
        PreferenceUtil.putFloat(context, SP_SPEED, speed);
    }

    public static float getSpeed(Context context) {
        return PreferenceUtil.getFloat(SP_SPEED, context, 1.0f);
    }

    /**
     * The caller supplies the key, so each key keeps its own speed in XKeyValue, separate from the
     * single SP_SPEED value. An unset key reads back as 1.0.
     */
    public static void setPrefixSpeed(String key, float speed) {
        XKeyValue.INSTANCE.putFloat(key, speed);
    }

    public static float getPrefixSpeed(String key) {
        return XKeyValue.INSTANCE.getFloat(key, 1.0f);
    }

    public static boolean isOpenRecommend(Context context) {
        return PreferenceUtil.getBoolean(SP_RECOMMEND_SWITCH, context, true);
    }


    /****屏幕常亮*************/

    private static final String sp_Message_Light = "sp_message_light1";

    public static void setNowPassageLight(Context context, boolean isLight) {
        PreferenceUtil.putBoolean(sp_Message_Light, context, isLight);
    }

    public static boolean isAlawaysLight(Context context) {
        return PreferenceUtil.getBoolean(sp_Message_Light, context, true);
    }


    /****单词播放自动播放*************/

    private static final String sp_Message_WORD_PLAY = "sp_message_word_play";

    public static void setWordAutoplay(Context context, boolean key) {
        PreferenceUtil.putBoolean(sp_Message_WORD_PLAY, context, key);
    }

    public static boolean isWordAutoplay(Context context) {
        return PreferenceUtil.getBoolean(sp_Message_WORD_PLAY, context, true);
    }

    /**
     * Returns the in-memory mode from Passage_Type, which getNowPassageCEKey and
     * setNowPassageCEKey alone share. Values are Passage_Type_CE, _E, _C or _None, and no check
     * enforces that range.
     */
    public static int getNowPassageCEKey() {
        return Passage_Type;
    }

    public static void setNowPassageCEKey(int key) {
        Passage_Type = key;
    }

    private static final String sp_Version = "sp_newest_version1";

    public static void setVersionNewest(Context context, String key) {
        PreferenceUtil.putString(sp_Version, context, key);
    }

    /**
     * Never returns null; a missing or blank stored value comes back as "".
     */
    public static String getVersionNewest(Context context) {
        String key = PreferenceUtil.getString(sp_Version, context);
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        return key;
    }

    private final static String sp_Course_Follow_400 = "course_follow_400";

    /**
     * Same first-call behaviour as getCourseSortNotice: the first call ever returns false and
     * marks the notice seen, and later calls return true. The 401 variant keeps a separate flag.
     */
    public static boolean getCourseFollowNotice400(Context context) {
        if (PreferenceUtil.getBoolean(sp_Course_Follow_400, context, false)) {
            return true;
        }
        PreferenceUtil.putBoolean(sp_Course_Follow_400, context, true);
        return false;
    }

    private final static String sp_Course_Follow_401 = "course_follow_401";

    public static boolean getCourseFollowNotice401(Context context) {
        if (PreferenceUtil.getBoolean(sp_Course_Follow_401, context, false)) {
            return true;
        }
        PreferenceUtil.putBoolean(sp_Course_Follow_401, context, true);
        return false;
    }

    /**
     * 线路状态
     */
    public static final int Type_Line_close = 0;
    /**
     * Type_Line_Repalce_File is also the default that getLineStatus returns when no status is
     * stored.
     */
    public static final int Type_Line_Repalce_File = 1;
    public static final int Type_Line_Repalce_Sent = 2;

    /**
     * 轮播图及底部入口类型
     */
    public static final int Type_Banner_And_Bottom_Type_Normal = 1;
    public static final int Type_Banner_And_Bottom_Type_programe = 2;
    public static final int Type_Banner_And_Bottom_Type_WebInside = 3;
    public static final int Type_Banner_And_Bottom_Type_WebOutside = 4;
    public static final int Type_Banner_And_Bottom_Type_Video = 5;
    public static final int Type_Banner_And_Bottom_Type_Course = 6;
}
