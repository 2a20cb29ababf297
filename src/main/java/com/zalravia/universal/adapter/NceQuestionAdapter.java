/*
 * Fills a list of answer options, one row per entity, with the trimmed option text beside a badge
 * whose background depends on both the row's position and the entity's status. getView first picks
 * a lettered badge from the position. It then lets the status overwrite that badge, so a status of
 * 1 or 2 always wins. Each drawable choice asks SkinManager whether the night variant applies, and
 * the row is re-skinned on every bind.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravia.library_model.lanren_entity.NceSimpleSelectExtendEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.utils.skin.SkinManager;

import java.util.List;

public class NceQuestionAdapter extends ElrivioBaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits to this list show on the next
     * notifyDataSetChanged.
     */
    private List<NceSimpleSelectExtendEntity> list_word;

    public NceQuestionAdapter(Context context, List<NceSimpleSelectExtendEntity> list_word) {
        this.context = context;
        this.list_word = list_word;
    }

    @Override
    public int getCount() {
        return list_word.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_nce_question_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, including recycled rows, so a reused view is re-skinned under the
        // current mode before its badge is set.
        SkinManager.getInstance().injectSkin(convertView);

        // Positions 0 to 3 map to badges A to D. Any later position falls back to the A badge, so
        // a fifth option would show A again.
        switch (position) {
            case 0:
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_a_night : R.drawable.play_exercises_btn_a);
                break;
            case 1:
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_b_night : R.drawable.play_exercises_btn_b);
                break;
            case 2:
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_c_night : R.drawable.play_exercises_btn_c);
                break;
            case 3:
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_d_night : R.drawable.play_exercises_btn_d);
                break;
            default:
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_a_night : R.drawable.play_exercises_btn_a);
                break;
        }

        // Applied after the letter badge, so status 1 or 2 replaces it and any other status keeps
        // the letter. For example, position 2 with status 2 ends with the wrong badge, not C.
        switch (list_word.get(position).getStatus()) {
            case 1://正确
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_correct_night : R.drawable.play_exercises_btn_correct);
                break;
            case 2://错误
                holder.tv_check_status.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_exercises_btn_wrong_night : R.drawable.play_exercises_btn_wrong);
                break;
            default:
                break;
        }

        // getStr must not be null, because trim() is called on it directly. Surrounding whitespace
        // is stripped before display.
        holder.tvContent.setText(list_word.get(position).getStr().trim());
        return convertView;
    }

    protected class ViewHolder {
        private RelativeLayout rlBackground;
        private TextView tvContent;
        private TextView tv_check_status;

        public ViewHolder(View view) {
            rlBackground = (RelativeLayout) view.findViewById(R.id.rl_background);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tv_check_status = (TextView) view.findViewById(R.id.tv_check_status);
        }
    }
}
