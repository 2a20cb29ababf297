/*
 * Plays short pronunciation sounds through one shared MediaPlayer, from a cached or downloaded
 * mp3, a local file or a raw resource. makeSoundByInterentNeedCallback turns the sentence and type
 * into a cache file name. If that file exists it plays it; otherwise it trims the cache folder,
 * downloads the file on a thread pool and plays it from there. Each start path first stops and
 * releases the previous player. Focus is requested once the player is prepared (for raw resources,
 * right after start) and abandoned on completion. The two makeSound overloads play a file path or
 * a raw resource id.
 */
package com.zalravia.universal.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import com.zalravia.universal.LanrenApplication;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.view.ToastNormal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MediaPlayerUtil {
    /**
     * Holds the last player created by any start method; every start method stops and releases it
     * before assigning a new one.
     */
    private MediaPlayer player;

    public static MediaPlayerUtil getInstance() {
        return mediaPlayerUtil;
    }

    private static MediaPlayerUtil mediaPlayerUtil = new MediaPlayerUtil();

    private MediaPlayerUtil() {

    }

    public void makeSoundByInterentNeedCallback(final Context context, int type, String sentence, final AudioCallback callback) {
        // A null sentence only shows a toast, and the current player keeps playing.
        if (sentence == null) {
            ToastNormal.makeText(context, "播音出了点问题 您可以尝试重新添加该笔记~", Toast.LENGTH_SHORT).show();
            return;
        }
        final AudioManager mAm = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                this.player = null;
            }
        }

        this.player = new MediaPlayer();

        // Cache folder for downloaded sentences; created below if missing so the download can
        // write into it.
        String pathDir = FileUtil.getFormedDownloadPath() +  "/elrivio_download_note";
        final String path;
        // Name rule: the sentence is trimmed, '/', '.' and ':' are removed, and type 2 gets the
        // suffix "_un.mp3" while any other type gets "_uk.mp3". For example " e.g. " with type 1
        // becomes "e.g.", then "eg", then "eg_uk.mp3".
        if (type == 2) {
            path = FileUtil.getFormedDownloadPath() + "/elrivio_download_note/" + sentence.trim().replace("/", "").replace(".", "").replace(":", "") + "_un.mp3";
        } else {
            path = FileUtil.getFormedDownloadPath() + "/elrivio_download_note/" + sentence.trim().replace("/", "").replace(".", "").replace(":", "") + "_uk.mp3";
        }
        File mp3File = new File(path);
        File dirFile = new File(pathDir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }
        // Cache hit: the file plays without any network use. onPrepared forwards to the callback
        // before focus is requested, and start is left to the callback.
        if (mp3File.exists()) {
            try {
                this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.player.setDataSource(context, Uri.parse(path));
                this.player.prepareAsync();
                this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        callback.onPrepared(mp);
                        try {
                            mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseUI.showDefaultTag("audio foucs request error");
                        }
                    }
                });
                this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            mAm.abandonAudioFocus(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseUI.showDefaultTag("audio foucs abandon error");
                        }
                        callback.onFinished();
                        mp.stop();
                        mp.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cache miss: once the folder holds 500 or more entries, they are sorted oldest first
            // by last-modified time and only the oldest is deleted. A folder of 503 files
            // therefore drops to 502 on this call.
            File file = new File(FileUtil.getFormedDownloadPath() +  "/elrivio_download_note");
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null&&files.length>=500) {
                    Arrays.sort(files, new CompratorByLastModified());
                    List<File> fileList = Arrays.asList(files);
                    fileList.get(0).delete();
                }
            }
            // The download URL is built by UrlConstant from the same type and sentence used for
            // the cache name.
            final String finalUrl = UrlConstant.getFormedWordPlayPath(type, sentence);
            if (AppUtils.isOnline(context)) {
                final String finalPath = path;
                final MediaPlayer downloadPlayer = this.player;
                // The connection and file writing run on ThreadPoolUtil.fixedThreadExecutor, so
                // this method returns before the download ends.
                ThreadPoolUtil.fixedThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection conn = null;
                        try {
                            URL url = new URL(finalUrl);
                            conn = (HttpURLConnection) url.openConnection();
                            conn.connect();
                            int code = conn.getResponseCode();
                            // Any status other than 200 writes nothing and calls neither callback
                            // method.
                            if (HttpURLConnection.HTTP_OK == code) {
                                InputStream is = conn.getInputStream();
                                byte[] b = new byte[8 * 1024];
                                int len;

                                File musicFile = new File(finalPath);
                                // Copies the body into the cache file in 8 KB chunks until read
                                // returns -1.
                                try (FileOutputStream stream = new FileOutputStream(musicFile)) {
                                    while ((len = is.read(b)) != -1) {
                                        stream.write(b, 0, len);
                                    }
                                } catch (IOException e) {
                                    musicFile.delete();
                                    throw e;
                                } finally {
                                    // The response stream is closed whether or not the copy
                                    // succeeded.
                                    is.close();
                                }
                                BaseUI.showDefaultTag("下载成功");
                                try {
                                    // The downloaded file is played with the same player instance
                                    // created at the start of this call path, through a local reference.
                                    downloadPlayer.setDataSource(context, Uri.parse(finalPath));
                                    // In this path focus is requested before the callback's
                                    // onPrepared, the reverse of the cache-hit path.
                                    downloadPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            try {
                                                mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                BaseUI.showDefaultTag("audio foucs request error");
                                            }
                                            BaseUI.showDefaultTag("执行回调");
                                            callback.onPrepared(mp);
                                        }
                                    });
                                    downloadPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            try {
                                                mAm.abandonAudioFocus(null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                BaseUI.showDefaultTag("audio foucs abandon error");
                                            }
                                            callback.onFinished();
                                            mp.stop();
                                            mp.release();
                                            // Clears the field after release, so a later stopSound
                                            // does not touch the released player.
                                            player = null;
                                        }
                                    });
                                    downloadPlayer.prepareAsync();

                                } catch (IOException e) {
                                    e.printStackTrace();

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        } finally {
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }
                    }
                });
            } else {
                // When offline, nothing is downloaded, and the player created above stays unused
                // in the field until the next start or stopSound.
                ToastNormal.makeText(context, "当前无网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * No callback is told. The audio focus taken when the sound started is given back.
     */
    public void stopSound() {
        ((AudioManager) LanrenApplication.getInstance().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);

        // Uses the application's AudioManager, since no Context is passed in. If stop or release
        // throws, the reference is still dropped.
        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                this.player = null;
            }
        }
    }

    /**
     * Pauses only a playing player and keeps audio focus. If the player throws here, the field is
     * dropped without release.
     */
    public void pauseSound() {

        if (this.player != null) {
            try {
                if (this.player.isPlaying()) {
                    this.player.pause();
                }
            } catch (Exception e) {
                this.player = null;
            }
        }
    }

    /**
     * Plays a local file. A missing file sends onFinished at once without preparing, so callers
     * always get an end signal. The callback may be null.
     */
    public void makeSound(final Context context, String path, final AudioCallback callback) {
        final AudioManager mAm = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                this.player = null;
            }
        }

        // The new player is assigned even when the file is missing, and it then stays unused until
        // the next call.
        this.player = new MediaPlayer();

        if (new File(path).exists()) {
            try {
                this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.player.setDataSource(context, Uri.parse(path));
                this.player.setVolume(1, 1);
                this.player.prepareAsync();
                this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (callback != null) {
                            callback.onPrepared(mp);
                        }
                        try {
                            mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseUI.showDefaultTag("audio foucs request error");
                        }
                    }
                });
                // Releases the player and clears the field before onFinished, so the callback can
                // start another sound right away.
                this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            mAm.abandonAudioFocus(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseUI.showDefaultTag("audio foucs abandon error");
                        }
                        mp.stop();
                        mp.release();
                        player = null;
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * MediaPlayer.create returns a player that is already prepared, so start can be called at
     * once. When create returns null, the next call throws and the catch only prints it.
     */
    public void makeSound(final Context context, int resourse_id, final AudioCallback callback) {
        final AudioManager mAm = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (this.player != null) {
            try {
                this.player.stop();
                this.player.release();
                this.player = null;
            } catch (Exception e) {
                this.player = null;
            }
        }

        this.player = MediaPlayer.create(context, resourse_id);
        try {
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.start();
            try {
                // Focus is requested only after playback has started.
                mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        mAm.abandonAudioFocus(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mp.stop();
                    mp.release();
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the prepared player and the end of playback for makeSoundByInterentNeedCallback and
     * the makeSound overloads.
     */
    public interface AudioCallback {
        void onPrepared(MediaPlayer player);

        void onFinished();
    }

    /**
     * Sorts files oldest first by last-modified time. It returns the sign of the difference
     * instead of casting the long difference to int, where a large gap could flip the sign.
     */
    private static class CompratorByLastModified implements Comparator<File> {
        public int compare(File f1, File f2) {
            long diff = f1.lastModified() - f2.lastModified();
            if (diff > 0)
                return 1;
            else if (diff == 0)
                return 0;
            else
                return -1;
        }
    }
}
