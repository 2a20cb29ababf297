/*
 * Loads timed, two-language subtitle lines for a lesson from an .lrc or .srt URL into an LrcBean.
 * getLrcBean takes the format from the URL extension and downloads into a per-name file in the app
 * cache unless that file already exists. It then reads the file with
 * AppUtils.getEncryptFileString, parses it as LRC or SRT, and reports to the optional listener.
 * Both parsers split text into English and Chinese, where Chinese means characters from U+4E00 to
 * U+9FA5. They pick TRANSFORM_DEFAULT when enough lines carry Chinese, otherwise
 * TRANSFORM_ENGLISH.
 */
package com.zalravia.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.zalravia.common.CommonApplication;
import com.zalravia.common.bean.LrcBean;
import com.zalravia.common.util.encrypt.AppUtils;
import com.zalravia.common.widget.config.TransformMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcUtils {

    /**
     * 获取当前文件根目录
     *
     * @param path
     * @return
     */
    private static String getRootPDir(String path) {
        // Treats path as a subdirectory name inside the app cache directory; requireNonNull throws
        // if the application context is not yet available.
        return FileUtil.INSTANCE.getAppCacheDir(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()), path);
    }

    /**
     * Name "u1" gives <cache>/lesson_lrc/u1.lrc for LRC and <cache>/lesson_srt/u1.srt otherwise;
     * getMessageEntity rebuilds this same path from name and isLRC, so both must stay in step.
     */
    public static String getDownLoadFilePath(String name, boolean isLRC) {
        return isLRC ? (getRootPDir("lesson_lrc") + "/" + name + ".lrc") :
                (getRootPDir("lesson_srt") + "/" + name + ".srt");
    }

    /**
     * 获取下载之后的本地音视频文件地址
     *
     * @param name
     * @return
     */
    public static String getMediaDownLoadFilePath(String name, boolean isAudio) {
        return isAudio ? (getRootPDir("lesson_audio") + "/" + name + ".mp3") :
                (getRootPDir("lesson_video") + "/" + name + ".mp4");
    }

    /**
     * 删除文件
     *
     * @param filePath
     */
    private static boolean deleteFileSuc(String filePath) {
        boolean isDeleteSuc = FileUtil.INSTANCE.delete(filePath);
        Log.w("LrcUtils", "删除文件成功 = " + isDeleteSuc);
        return isDeleteSuc;
    }

    /**
     * 获取格式
     *
     * @param lrcUrl
     * @return
     */
    private static String getType(String lrcUrl) {
        String[] xx = lrcUrl.split("\\?");
        if (xx.length >= 1) {
            String[] x = xx[0].split("\\.");
            return "." + x[x.length - 1];
        }
        return null;
    }

    /**
     * @param isVideo  是否是视频
     * @param name     本地下载文件的文件名
     * @param lrcUrl   网络URL
     * @param listener
     */
    public static void getLrcBean(boolean isVideo, String name, String lrcUrl, OnLrcBeanLoadListener listener) {
        // With a listener, each outcome ends in one listener call once any download reports back:
        // success with the parsed bean, or failure for an empty or unsupported type, a failed
        // download, or an unparseable file.
        String fileType = getType(lrcUrl);
        Log.w("LrcUtils", "文件类型 = " + fileType);
        if (!TextUtils.isEmpty(fileType)) {
            if (TextUtils.equals(fileType, ".lrc") || TextUtils.equals(fileType, ".srt")) {
                boolean isLRC = TextUtils.equals(fileType, ".lrc");
                final String filePath = getDownLoadFilePath(name, isLRC);
                // A file already on disk is taken as complete and parsed without downloading
                // again. If that parse fails the file is kept, whereas after a fresh download a
                // failed parse deletes it, so the next call fetches it again.
                if (!FileUtil.INSTANCE.fileIsExists(filePath)) {
                    //先下载数据
                    DownloadUtil.get().download(lrcUrl, filePath, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            Log.w("LrcUtils", "下载成功");
                            LrcBean lrcBean = getMessageEntity(isVideo, name, isLRC);
                            if (lrcBean != null) {
                                lrcBean.setLrcFilePath(filePath);
                                if (listener != null)
                                    listener.onLoadLrcSuccess(lrcBean);
                            } else {
                                //解析失败 删除文件
                                deleteFileSuc(filePath);
                                if (listener != null) listener.onLoadLrcFailure();
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                            Log.e("LrcUtils", "下载中..." + progress);
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            Log.w("LrcUtils", "下载失败~");
                            // Removing a partial file matters because the existence check would
                            // otherwise treat it as already downloaded.
                            deleteFileSuc(filePath);
                            if (listener != null) listener.onLoadLrcFailure();
                        }
                    });
                } else {
                    //本地已存储，读取就行
                    LrcBean entity = getMessageEntity(isVideo, name, isLRC);
                    if (entity != null) {
                        entity.setLrcFilePath(filePath);
                        if (listener != null) listener.onLoadLrcSuccess(entity);
                    } else {
                        if (listener != null) listener.onLoadLrcFailure();
                    }
                }
            } else {
                //提示不支持格式
                ViewUtils.showToast("文件格式不支持~");
                if (listener != null) listener.onLoadLrcFailure();
            }
        } else {
            Log.e("LrcUtils", "文件类型为 empty");
            if (listener != null) listener.onLoadLrcFailure();
        }
    }

    /**
     * 获取数据文件
     *
     * @return
     */
    public static LrcBean getMessageEntity(boolean isVideo, String name, boolean isLRC) {
        String filePath = getDownLoadFilePath(name, isLRC);
        File file = new File(filePath);
        if (isLRC) {
            //直接解析
            return getLRCMessageEntity(isVideo, file);
        } else {
            //获取数据
            String str = getTranslateSrtByFile(file);
            return getSRTMessageEntity(str);
        }
    }

    private static LrcBean getLRCMessageEntity(Boolean isVideo, File lrcFile) {
        // Returns null only when getEncryptFileString gives null; empty text still yields a bean
        // with an empty line list.
        String lrcStr = AppUtils.getEncryptFileString(lrcFile);
        if (lrcStr == null)
            return null;
        // Turning each CR into LF lets CRLF and CR-only files split like LF files; the extra blank
        // lines this creates are skipped by the empty check.
        lrcStr = lrcStr.replace("\r", "\n");
        // 按行拆分歌词字符串
        String[] lrc = lrcStr.split("\\n");
        LrcBean bean = new LrcBean();
        List<LrcBean.MessageBean> list_message = new ArrayList<>();
        int controlTogglewhite = 0;
        // 再解析具体的每一行歌词
        for (int i = 0; i < lrc.length; i++) {
            if (!"".equals(lrc[i])) {
                LrcBean.MessageBean messageBean = new LrcBean.MessageBean();
                if (lrc[i].startsWith("[")) {
                    // Splits at the first "]" only, so "[00:12.50]Hello 你好" gives "[00:12.50" and
                    // "Hello 你好"; any further bracketed tags stay in the text.
                    String[] split2 = lrc[i].split("]", 2);
                    if (split2.length == 2) {
                        String startTime1 = split2[0].replace("[", "");
                        boolean isMillis = false;
                        // A tag containing both ":" and "." counts as having milliseconds. For
                        // "[00:12.50", the dot split rewrites it to "[00:12:50", and the final
                        // replace gives start time "00:12:50". Without a fraction, "[00:12"
                        // becomes "00:12" and, for video, gets ":000" appended: "00:12:000".
                        if (startTime1.contains(":") && startTime1.contains("."))
                            isMillis = true;
                        String[] s = split2[0].split("\\.");
                        if (s.length >= 2) {
                            split2[0] = s[0] + ":" + s[1];
                        }
                        String startTime = split2[0].replace("[", "").replace(".", ":").trim();
                        if (isVideo && !isMillis) {
                            startTime += ":000";
                        }
                        messageBean.setTime_start(startTime);
                        // Lines empty in both languages are skipped before being added, so they do
                        // not change the end time of the line before them.
                        String[] substring2 = returnPosition(split2[1]);
                        if (substring2 != null && substring2.length == 2) {
                            messageBean.setEnglish(substring2[0].trim());
                            messageBean.setChinese(substring2[1].trim());
                        }
                        if (TextUtils.isEmpty(messageBean.getEnglish()) && TextUtils.isEmpty(messageBean.getChinese())) {
                            continue;
                        }
                        //增加
                        list_message.add(messageBean);
                        // Each added timed line closes the previous entry, which ends where this
                        // one starts. The newest entry gets a far end time, "99:99:99" or
                        // "99:99:99:000" for video tags without milliseconds, until a later line
                        // overwrites it.
                        if (list_message.size() > 1) {
                            list_message.get(list_message.size() - 2).setTime_end(messageBean.getTime_start().replace(".", ":"));
                        }
                        list_message.get(list_message.size() - 1).setTime_end(isVideo && !isMillis ? "99:99:99:000" : "99:99:99");
                    }
                } else {
                    // Lines without a leading "[" are added with no start or end time;
                    // returnPosition never returns null, so both language parts are always set.
                    String[] substring2 = returnPosition(lrc[i]);
                    messageBean.setEnglish(substring2[0].trim());
                    messageBean.setChinese(substring2[1].trim());
                    if (TextUtils.isEmpty(messageBean.getEnglish()) && TextUtils.isEmpty(messageBean.getChinese())) {
                        continue;
                    }
                    list_message.add(messageBean);
                }
                if (!TextUtils.isEmpty(messageBean.getChinese())) {
                    controlTogglewhite++;
                }
            }
        }
        bean.setList_message(list_message);
        //是否展示开关
        if (controlTogglewhite >= (list_message.size() / 4)) {
            bean.setTransformMode(TransformMode.TRANSFORM_DEFAULT);
        } else {
            bean.setTransformMode(TransformMode.TRANSFORM_ENGLISH);
        }
        return bean;
    }

    /*
     * 提取数据
     * */
    private static String getTranslateSrtByFile(File srtFile) {
        return AppUtils.getEncryptFileString(srtFile);
    }

    /**
     * 解析SRT字幕文本
     */
    public static LrcBean getSRTMessageEntity(String message) {
        if (TextUtils.isEmpty(message)) return null;
        // Cues are separated by a blank line. If no LF-only separator splits the text, it is split
        // again on CRLF pairs, and each cue then has its CRs removed before being split into
        // lines.
        String[] itemSrtStr = message.split("\\n\\n");
        if (itemSrtStr.length == 1) {
            itemSrtStr = message.split("\\r\\n\\r\\n");
        }
        LrcBean bean = new LrcBean();
        List<LrcBean.MessageBean> list_message = new ArrayList<>();
        int controlTogglewhite = 0;
        for (int i = 0; i < itemSrtStr.length; i++) {
            String[] split2 = itemSrtStr[i].replace("\r", "").split("\\n");
            if (split2 != null) {
                LrcBean.MessageBean messageBean = new LrcBean.MessageBean();
                for (int j = 0; j < split2.length; j++) {
                    // The cue index and any text before the "-->" line are ignored; "00:00:01,500
                    // --> 00:00:03,000" gives start "00:00:01:500" and end "00:00:03:000".
                    if (split2[j].contains("-->")) {//时间
                        String[] itemTime = split2[j].split("-->");
                        if (itemTime.length == 2) {
                            messageBean.setTime_start(itemTime[0].trim().replace(",", ":"));
                            messageBean.setTime_end(itemTime[1].trim().replace(",", ":"));
                            if (split2.length - 1 - j >= 1) {
                                StringBuilder china = new StringBuilder();
                                StringBuilder english = new StringBuilder();
                                // Each following line is classified whole. A line with any Chinese
                                // character joins the Chinese text with no separator; any other
                                // line joins the English text after a space.
                                for (int javaChinese = j + 1; javaChinese < split2.length; javaChinese++) {
                                    if (isChinese(split2[javaChinese])) {
                                        china.append(split2[javaChinese]);
                                    } else {
                                        english.append(" ").append(split2[javaChinese]);
                                    }
                                }
                                messageBean.setChinese(china.toString().trim());
                                messageBean.setEnglish(english.toString().trim());
                                // A cue with no text, or only blank text, after its time line is
                                // not added.
                                if (TextUtils.isEmpty(messageBean.getEnglish()) && TextUtils.isEmpty(messageBean.getChinese())) {
                                    continue;
                                }
                                list_message.add(messageBean);
                                if (!TextUtils.isEmpty(messageBean.getChinese())) {
                                    controlTogglewhite++;
                                }
                            }
                        }
                    }
                }
            }
        }
        //是否展示开关
        if (controlTogglewhite >= (list_message.size() / 4)) {
            bean.setTransformMode(TransformMode.TRANSFORM_DEFAULT);
        } else {
            bean.setTransformMode(TransformMode.TRANSFORM_ENGLISH);
        }
        bean.setList_message(list_message);
        return bean;
    }


    /**
     * 拆分出英文部分和中文部分
     *
     * @param lrc
     * @return
     */
    private static String[] returnPosition(String lrc) {
        String str[] = new String[2];
        // Splits at the first Chinese character. "Hello 你好" gives "Hello " and "你好". An opening (
        // （ 《 【 or “ just before it moves to the Chinese part: "Say (你好)" gives "Say " and "(你好)".
        // A digit run also moves: "Unit 12课" gives "Unit " and "12课". Text with no Chinese goes
        // entirely to the first slot.
        if (TextUtils.isEmpty(lrc)) {
            str[0] = "";
            str[1] = "";
            return str;
        }
        lrc = lrc.trim();
        Pattern p = Pattern.compile("[\\u4E00-\\u9FA5]+");
        for (int j = 0; j < lrc.length(); j++) {
            Matcher mat = p.matcher("" + lrc.charAt(j));
            if (mat.matches()) {
                if (j != 0) {
                    int innerJ = j - 1;
                    char c = lrc.charAt(innerJ);

                    if ('(' == c || '（' == c || '《' == c || '【' == c || '“' == c) {
                        str[0] = (lrc.substring(0, innerJ));
                        str[1] = (lrc.substring(innerJ, lrc.length()));
                    } else {
                        str[0] = (lrc.substring(0, j));
                        str[1] = (lrc.substring(j, lrc.length()));
                    }
                    if ('0' <= c && c <= '9') {
                        for (; innerJ >= 0; innerJ--) {
                            if (!('0' <= lrc.charAt(innerJ) && lrc.charAt(innerJ) <= '9')) {
                                break;
                            }
                        }
                        str[0] = (lrc.substring(0, innerJ + 1));
                        str[1] = (lrc.substring(innerJ + 1, lrc.length()));
                    }
                } else {
                    str[0] = ("");
                    str[1] = (lrc);
                }
                return str;
            }
        }
        str[0] = (lrc);
        str[1] = ("");
        return str;
    }


    /**
     * 判断是否中文
     *
     * @param lrc
     * @return
     */
    private static boolean isChinese(String lrc) {
        // True if any single character falls in U+4E00 to U+9FA5, so one Chinese character is
        // enough to mark a whole SRT line as Chinese.
        Pattern p = Pattern.compile("[\\u4E00-\\u9FA5]+");
        for (int j = 0; j < lrc.length(); j++) {
            Matcher mat = p.matcher("" + lrc.charAt(j));
            if (mat.matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives getLrcBean's result; a success bean has its local file path set before the call.
     */
    public interface OnLrcBeanLoadListener {

        void onLoadLrcSuccess(LrcBean entity);

        void onLoadLrcFailure();
    }
}
