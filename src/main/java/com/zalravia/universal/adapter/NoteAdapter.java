/*
 * Shows saved notes in a pinned-section list, where entries with no entity are date headers and
 * entries with an entity are word or sentence rows. getItemViewType returns 0 for headers and 1
 * for content, and isItemViewTypePinned pins type 0, so date headers stick while scrolling. Each
 * row is wrapped in a SliderView whose slide position follows isEdit. Its delete area removes the
 * note through the note DAO, then drops the entry from the shared list. The isEdit and isTransShow
 * setters do not refresh anything, so callers must call notifyDataSetChanged for visible rows to
 * change.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravia.library_model.lanren_entity.SimpleWordExtendEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.db.material.user.IUserDao;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.db.note.IElrivioNoteDao;
import com.zalravia.universal.db.note.IElrivioNoteDaoImpl;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.view.SliderView;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.List;

public class NoteAdapter extends ElrivioBaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private Context context;
    private List<SimpleWordExtendEntity> list_cache_extend;
    private IElrivioNoteDao dao_note;
    private IUserDao dao_user;
    private boolean isTransShow = true;
    private boolean isEdit = false;

    /**
     * Builds its own note DAO from the context and takes the user DAO from the factory singleton;
     * both are used only by the delete handler.
     */
    public NoteAdapter(Context context, List<SimpleWordExtendEntity> list_cache_extend) {
        this.context = context;
        this.list_cache_extend = list_cache_extend;
        dao_note = new IElrivioNoteDaoImpl(context);
        dao_user = IUserFactory.getInstance().get();
    }

    @Override
    public int getCount() {
        return list_cache_extend.size();
    }

    /**
     * A null entity means a date header and anything else is a content row. The returned value
     * must stay within 0 to getViewTypeCount()-1, or the list view's view recycling breaks.
     */
    @Override
    public int getItemViewType(int position) {
        SimpleWordExtendEntity item = list_cache_extend.get(position);
        if (item.getEntity() == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SliderView itemView;
        ViewHolder holder;
        // New rows are the inflated layout wrapped in a SliderView. The holder is stored under
        // R.id.tag_first rather than the plain tag, and on reuse convertView is cast straight to
        // SliderView.
        if (convertView == null) {
            View content = View.inflate(context, R.layout.item_note_listview, null);
            itemView = new SliderView(context);
            itemView.setContentView(content);
            holder = new ViewHolder(itemView);
            itemView.setTag(R.id.tag_first, holder);
        } else {
            itemView = (SliderView) convertView;
            holder = (ViewHolder) itemView.getTag(R.id.tag_first);
        }

        itemView.shrink();

        // Header row: hide the content and delete areas and show only the entry's date string.
        if (list_cache_extend.get(position).getEntity() == null) {
            holder.rlTwo.setVisibility(View.GONE);
            holder.deleteHolder.setVisibility(View.GONE);

            holder.rlOne.setVisibility(View.VISIBLE);
            holder.tvDate.setText(list_cache_extend.get(position).getDate());
        } else {
            holder.rlTwo.setVisibility(View.VISIBLE);
            holder.rlOne.setVisibility(View.GONE);

            holder.deleteHolder.setVisibility(View.VISIBLE);
            holder.rlWord.setVisibility(View.VISIBLE);
            holder.tvEnglish.setText(list_cache_extend.get(position).getEntity().getEn());
            // Cleared first because a recycled row keeps its old text. It is refilled only for
            // words whose prun is non-empty and not the literal string "null".
            holder.tv_pronu.setText("");
            // Words put the translation in tv_translate_word and sentences use tvTranslate. Each
            // branch hides the other view, so a recycled row never shows both.
            if (list_cache_extend.get(position).getEntity().isWord()) {
                holder.tv_translate_word.setText(list_cache_extend.get(position).getEntity().getCn());
                holder.tv_translate_word.setVisibility(View.VISIBLE);
                String prun = list_cache_extend.get(position).getEntity().getPrun();
                if (!TextUtils.isEmpty(prun) && !"null".equals(prun)) {
                    holder.tv_pronu.setText(prun);
                }
                holder.tvTranslate.setVisibility(View.GONE);
                // Overrides the VISIBLE set just above, hiding the word translation when
                // isTransShow is false.
                if (isTransShow) {
                    holder.tv_translate_word.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_translate_word.setVisibility(View.GONE);
                }
            } else {
                holder.tvTranslate.setText(list_cache_extend.get(position).getEntity().getCn());
                holder.tv_translate_word.setVisibility(View.GONE);
                holder.tvTranslate.setVisibility(View.VISIBLE);
                if (isTransShow) {
                    holder.tvTranslate.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTranslate.setVisibility(View.GONE);
                }
            }
        }

        // The listener reads its position back from this tag, which is rewritten on every bind of
        // the reused view.
        holder.tvNotePlay.setTag(position);
        holder.tvNotePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int pos = (int) view.getTag();
                // Plays the entry's English text and starts playback as soon as the player is
                // prepared; the finish callback does nothing.
                MediaPlayerUtil.getInstance().makeSoundByInterentNeedCallback(context,
                        1,
                        list_cache_extend.get(pos).getEntity().getEn(),
                        new MediaPlayerUtil.AudioCallback() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                player.start();
                            }

                            @Override
                            public void onFinished() {
                            }
                        });
            }
        });
        // Storage is deleted before the list entry is removed, so the tag index must still point
        // at the same entry. When a current user exists, the per-user delete is used instead of
        // deleteNote. notifyDataSetChanged then rebinds the rows, so their tags shift to the new
        // positions.
        holder.deleteHolder.setTag(position);
        holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int index = (int) view.getTag();
                if (dao_user.getNowUser() == null) {
                    dao_note.deleteNote(list_cache_extend.get(index).getEntity());
                } else {
                    dao_note.deleteSingleUnderUser(list_cache_extend.get(index).getEntity());
                }
                list_cache_extend.remove(index);
                notifyDataSetChanged();
            }
        });

        // Only content rows get the edit-mode slide, and it is reapplied on every bind:
        // smoothToDel when isEdit is true, smoothToBegin otherwise.
        if (list_cache_extend.get(position).getEntity() != null) {
            if (isEdit) {
                itemView.smoothToDel();
            } else {
                itemView.smoothToBegin();
            }
        }

        return itemView;
    }


    public boolean isTransShow() {
        return isTransShow;
    }

    /**
     * Only stores the flag; the change shows after the next notifyDataSetChanged.
     */
    public void setIsTransShow(boolean isTransShow) {
        this.isTransShow = isTransShow;
    }


    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag; rows slide on their next bind.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    protected class ViewHolder {

        private RelativeLayout rlOne;
        private TextView tvDate;
        private RelativeLayout rlTwo;
        private TextView tvNotePlay;
        private RelativeLayout rlWord;
        private TextView tvEnglish;
        private TextView tvTranslate;
        private TextView tv_pronu;
        private ViewGroup   deleteHolder;
        private TextView tv_translate_word;

        public ViewHolder(View view) {
            rlOne = (RelativeLayout) view.findViewById(R.id.rl_one);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            rlTwo = (RelativeLayout) view.findViewById(R.id.rl_two);
            tvNotePlay = (TextView) view.findViewById(R.id.tv_note_play);
            rlWord = (RelativeLayout) view.findViewById(R.id.rl_word);
            tvEnglish = (TextView) view.findViewById(R.id.tv_english);
            tvTranslate = (TextView) view.findViewById(R.id.fragment_intensive_type_input_tv_translate);
            tv_pronu = (TextView) view.findViewById(R.id.tv_pronu);
            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
            tv_translate_word = (TextView) view.findViewById(R.id.tv_translate_word);
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values returned by getItemViewType.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows (type 0) are pinned.
        return viewType == 0;
    }
}
