/*
 * Binds a list of TestBean items to rows that show a text span and a score. Each row has two tap
 * areas that play audio through the shared MediaPlayerUtil instance, one for the origin path and
 * one for the user's own recording path. getView reuses inflated rows through a ViewHolder kept in
 * the view's tag.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.util.List;

public class CourseScoreListViewAdapter extends ElrivioBaseAdapter {

    /**
     * Held by reference from the constructor; getCount and getView read it directly, so a caller
     * that changes it must refresh the adapter.
     */
    private List<TestBean> list;
    private Context mContext;

    public CourseScoreListViewAdapter(Context context, List<TestBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row is inflated and its holder is stored as the tag;
        // otherwise the holder is read back, so the tag of a reused row must always be a
        // ViewHolder.
        ViewHolder holder = null;
        final TestBean test = list.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_course_score_star_badrecord_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(test.getSpan());
        // Concatenating with an empty string turns the score into text, so a score of 85 is shown
        // as "85".
        String score = "" + test.getScore();
        holder.tvScore.setText(score);

        // Listeners are replaced on every bind and capture the current test, so a recycled row
        // plays the audio of the item it now shows, not the one it first held.
        holder.llSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 播放原音
                MediaPlayerUtil.getInstance().makeSound(mContext, test.getPath_origin(), new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Playback starts only once the player reports it is prepared; nothing
                        // needs to happen when it finishes.
                        mediaPlayer.start();
                    }

                    @Override
                    public void onFinished() {
                    }
                });
            }
        });

        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 播放自己的录音
                MediaPlayerUtil.getInstance().makeSound(mContext, test.getPath_own(), new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }

                    @Override
                    public void onFinished() {
                    }
                });
            }
        });

        return convertView;
    }

    protected class ViewHolder {
        private TextView tvTitle;
        private TextView tvScore;
        private LinearLayout llSpeak;
        private LinearLayout llRecord;

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
            llSpeak = (LinearLayout) view.findViewById(R.id.ll_speak);
            llRecord = (LinearLayout) view.findViewById(R.id.ll_record);
        }
    }
}
