// Stand-in for Prestissimo's SoundService (com.falconware.prestissimo): a bound Service whose
// binder plays audio in sessions (one android.media.MediaPlayer per session id) and reports to
// the Presto callbacks registered for that session. Speed changes use PlaybackParams; pitch is
// left alone.
package com.falconware.prestissimo;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.aocate.presto.service.IDeathCallback_0_8;
import com.aocate.presto.service.IOnBufferingUpdateListenerCallback_0_8;
import com.aocate.presto.service.IOnCompletionListenerCallback_0_8;
import com.aocate.presto.service.IOnErrorListenerCallback_0_8;
import com.aocate.presto.service.IOnPitchAdjustmentAvailableChangedListenerCallback_0_8;
import com.aocate.presto.service.IOnPreparedListenerCallback_0_8;
import com.aocate.presto.service.IOnSpeedAdjustmentAvailableChangedListenerCallback_0_8;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoundService extends Service {
    private static final String TAG = "SoundService";

    private final SoundBinder binder = new SoundBinder();

    public SoundBinder getBinder() {
        return binder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.releaseAll();
        super.onDestroy();
    }

    private static final class Session {
        final MediaPlayer player = new MediaPlayer();
        IOnPreparedListenerCallback_0_8 onPrepared;
        IOnCompletionListenerCallback_0_8 onCompletion;
        IOnErrorListenerCallback_0_8 onError;
        IOnBufferingUpdateListenerCallback_0_8 onBuffering;
        IOnPitchAdjustmentAvailableChangedListenerCallback_0_8 onPitch;
        IOnSpeedAdjustmentAvailableChangedListenerCallback_0_8 onSpeed;
        float speed = 1f;
    }

    public class SoundBinder extends Binder {
        private final Map<Long, Session> sessions = new HashMap<>();
        private long nextSessionId = 0;

        /** Opens a session; the first one gets id 0, the id the app uses. */
        public long startSession(IDeathCallback_0_8 cb) {
            // The death callback is ignored in this stub, so a session's player stays open when
            // the client's binder dies. Prestissimo's service links to that callback and releases
            // the session at that point.
            long id = nextSessionId++;
            session(id);
            return id;
        }

        private Session session(long id) {
            Session s = sessions.get(id);
            if (s == null) {
                s = new Session();
                final Session fs = s;
                s.player.setOnPreparedListener(mp -> {
                    try {
                        if (fs.onSpeed != null) fs.onSpeed.onSpeedAdjustmentAvailableChanged(true);
                        if (fs.onPrepared != null) fs.onPrepared.onPrepared();
                    } catch (RemoteException e) {
                        Log.w(TAG, e);
                    }
                });
                s.player.setOnCompletionListener(mp -> {
                    try {
                        if (fs.onCompletion != null) fs.onCompletion.onCompletion();
                    } catch (RemoteException e) {
                        Log.w(TAG, e);
                    }
                });
                s.player.setOnErrorListener((mp, what, extra) -> {
                    try {
                        return fs.onError != null && fs.onError.onError(what, extra);
                    } catch (RemoteException e) {
                        return false;
                    }
                });
                s.player.setOnBufferingUpdateListener((mp, percent) -> {
                    try {
                        if (fs.onBuffering != null) fs.onBuffering.onBufferingUpdate(percent);
                    } catch (RemoteException e) {
                        Log.w(TAG, e);
                    }
                });
                sessions.put(id, s);
            }
            return s;
        }

        public void registerOnPreparedCallback(long sessionId, IOnPreparedListenerCallback_0_8 cb) {
            session(sessionId).onPrepared = cb;
        }

        public void registerOnCompletionCallback(long sessionId, IOnCompletionListenerCallback_0_8 cb) {
            session(sessionId).onCompletion = cb;
        }

        public void registerOnErrorCallback(long sessionId, IOnErrorListenerCallback_0_8 cb) {
            session(sessionId).onError = cb;
        }

        public void registerOnBufferingUpdateCallback(long sessionId, IOnBufferingUpdateListenerCallback_0_8 cb) {
            session(sessionId).onBuffering = cb;
        }

        public void registerOnPitchAdjustmentAvailableChangedCallback(long sessionId, IOnPitchAdjustmentAvailableChangedListenerCallback_0_8 cb) {
            session(sessionId).onPitch = cb;
        }

        public void registerOnSpeedAdjustmentAvailableChangedCallback(long sessionId, IOnSpeedAdjustmentAvailableChangedListenerCallback_0_8 cb) {
            session(sessionId).onSpeed = cb;
        }

        public void setDataSourceUri(long sessionId, Uri uri) throws IOException {
            session(sessionId).player.setDataSource(SoundService.this, uri);
        }

        public void prepare(long sessionId) throws IOException {
            session(sessionId).player.prepare();
        }

        public void prepareAsync(long sessionId) {
            session(sessionId).player.prepareAsync();
        }

        public void start(long sessionId) {
            Session s = session(sessionId);
            s.player.start();
            s.player.setPlaybackParams(new PlaybackParams().setSpeed(s.speed));
        }

        public void pause(long sessionId) {
            session(sessionId).player.pause();
        }

        public void stop(long sessionId) {
            session(sessionId).player.stop();
        }

        public void reset(long sessionId) {
            session(sessionId).player.reset();
        }

        public void seekTo(long sessionId, int msec) {
            session(sessionId).player.seekTo(msec);
        }

        public boolean isPlaying(long sessionId) {
            try {
                return session(sessionId).player.isPlaying();
            } catch (IllegalStateException e) {
                return false;
            }
        }

        public boolean isLooping(long sessionId) {
            return session(sessionId).player.isLooping();
        }

        public int getCurrentPosition(long sessionId) {
            return session(sessionId).player.getCurrentPosition();
        }

        public int getDuration(long sessionId) {
            return session(sessionId).player.getDuration();
        }

        /** Kept for the session; applied now while playing (a non-zero speed would start a paused player), else at start. */
        public void setPlaybackSpeed(long sessionId, float speed) {
            Session s = session(sessionId);
            s.speed = speed;
            if (isPlaying(sessionId)) s.player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }

        /** Releases the session's player; the session's next use starts a fresh one. */
        public void release(long sessionId) {
            Session s = sessions.remove(sessionId);
            if (s != null) s.player.release();
        }

        void releaseAll() {
            for (Session s : sessions.values()) s.player.release();
            sessions.clear();
        }
    }
}
