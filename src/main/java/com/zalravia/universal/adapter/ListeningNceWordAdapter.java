/*
 * Lists vocabulary entries, each showing the word, its UK and US pronunciations and its
 * translation. Tapping the UK or US area fetches and plays the word's audio through
 * MediaPlayerUtil, passing 1 or 2 to choose the accent. The add-note button appears only for words
 * not already in the note store; tapping it saves the word and rebinds the list, so the button
 * disappears. The skin is re-applied on each bind.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravia.library_model.lanren_entity.NoteEntity;
import com.zalravia.library_model.lanren_entity.SimpleWordEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.db.note.IElrivioNoteDao;
import com.zalravia.universal.db.note.IElrivioNoteDaoImpl;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.utils.skin.SkinManager;

import java.util.List;

/**
 * NCE单词的ListView适配器
 *
 */

public class ListeningNceWordAdapter extends ElrivioBaseAdapter {

    private List<NoteEntity> list;
    private Context context;
    private IElrivioNoteDao dao_note;

    public ListeningNceWordAdapter(Context context, List<NoteEntity> list) {
        super();
        this.context = context;
        this.list = list;
        this.dao_note = new IElrivioNoteDaoImpl(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listening_nce_word, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The skin is applied on every bind, so recycled rows pick up the current skin.
        SkinManager.getInstance().injectSkin(convertView);

        viewHolder.tvWord.setText(list.get(position).getWord());
        viewHolder.tvPronuUk.setText(list.get(position).getPrun_uk());
        viewHolder.tvPronuUs.setText(list.get(position).getPrun_us());
        viewHolder.tvTrans.setText(list.get(position).getTrans());

        viewHolder.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypeConstant.getNowPassageSizeKey(context));
        // The translation is drawn 4 sp smaller than the word, e.g. a size key of 18 gives 14 sp.
        viewHolder.tvTrans.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypeConstant.getNowPassageSizeKey(context) - 4);

        // The click handler reads the row index back from this tag.
        viewHolder.rlUk.setTag(position);
        viewHolder.rlUk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Requests the word's audio with accent code 1 and starts playback as soon as the
                // player is prepared; nothing happens when it finishes.
                MediaPlayerUtil.getInstance().makeSoundByInterentNeedCallback(context,
                        1, list.get(position).getWord(), new MediaPlayerUtil.AudioCallback() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }

                            @Override
                            public void onFinished() {

                            }
                        });
            }
        });

        viewHolder.rlUs.setTag(position);
        viewHolder.rlUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Same as the UK button but with accent code 2.
                MediaPlayerUtil.getInstance().makeSoundByInterentNeedCallback(context,
                        2, list.get(position).getWord(), new MediaPlayerUtil.AudioCallback() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }

                            @Override
                            public void onFinished() {
                            }
                        });
            }
        });


        // The note store is checked by word text on every bind; a stored word hides the add
        // button.
        boolean isExist = dao_note.findNoteExist(list.get(position).getWord());
        if (isExist) {
            viewHolder.tv_note.setVisibility(View.GONE);
        } else {
            viewHolder.tv_note.setVisibility(View.VISIBLE);
        }

        viewHolder.tv_note.setTag(position);
        viewHolder.tv_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = (int) v.getTag();
                // Saves the entry as a word note stamped with the current time; a null or empty UK
                // pronunciation is stored as an empty string, and the US pronunciation is not
                // saved.
                SimpleWordEntity entity = new SimpleWordEntity();
                entity.setEn(list.get(position).getWord());
                entity.setCn(list.get(position).getTrans());
                entity.setUpdata_time(System.currentTimeMillis());
                entity.setIsWord(true);
                String prun_uk = list.get(position).getPrun_uk();
                if (TextUtils.isEmpty(prun_uk)) {
                    entity.setPrun("");
                } else {
                    entity.setPrun(prun_uk);
                }
                dao_note.addNote(entity);
                // Rebinding makes findNoteExist hide the button on the saved row.
                notifyDataSetChanged();
            }
        });

        // The divider line is hidden on the last row only.
        viewHolder.tv_line.setVisibility(position != list.size() - 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Caches one row's child views in the row's tag so recycled rows skip the view lookups.
     */
    protected class ViewHolder {
        private TextView tvWord;
        private LinearLayout rlUk;
        private TextView tvPronuUk;
        private LinearLayout rlUs;
        private TextView tvPronuUs;
        private TextView tvTrans;
        private TextView tv_line;
        private TextView tv_note;

        public ViewHolder(View view) {
            tvWord = (TextView) view.findViewById(R.id.tv_word);
            rlUk = (LinearLayout) view.findViewById(R.id.rl_uk);
            tvPronuUk = (TextView) view.findViewById(R.id.tv_pronu_uk);
            rlUs = (LinearLayout) view.findViewById(R.id.rl_us);
            tvPronuUs = (TextView) view.findViewById(R.id.tv_pronu_us);
            tvTrans = (TextView) view.findViewById(R.id.tv_trans);
            tv_line = (TextView) view.findViewById(R.id.tv_line);
            tv_note = (TextView) view.findViewById(R.id.tv_note);
        }
    }
}
