/*
 * Shows a list of selectable strings, marking selected entries with an indicator and drawing a
 * divider under every row except the last. Night skin is decided once in the constructor, from
 * SkinManager and from whether the context is a ListeningActivity. Selection lives in each
 * entity's isSelected flag, which the adapter only reads. Whoever changes that flag must call
 * notifyDataSetChanged.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravia.library_model.lanren_entity.SimpleSelectedEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.skin.SkinManager;

import java.util.List;

public class SimpleSelectAdapter extends ElrivioBaseAdapter {

    private Context context;
    private List<SimpleSelectedEntity> list;
    private boolean isSkin = false;

    public SimpleSelectAdapter(Context context, List<SimpleSelectedEntity> list) {
        this.context = context;
        this.list = list;

        // Evaluated once, so every row keeps the skin mode that was in force when the adapter was
        // built.
        isSkin = SkinManager.getInstance().needChangeSkin() && context instanceof ListeningActivity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_selecte, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (isSkin) {
            SkinManager.getInstance().injectSkin(convertView);
        }

        holder.tv_str.setText(list.get(position).getStr());

        // Both branches set visibility, so a recycled row does not keep the previous entry's
        // indicator.
        if (list.get(position).isSelected()) {
            holder.tv_select.setVisibility(View.VISIBLE);
        } else {
            holder.tv_select.setVisibility(View.GONE);
        }

        // The last row hides its divider. For example, with 3 items, position 2 gives 3 == 2 + 1.
        // The else branch shows the divider again on recycled views.
        if (list.size() == position + 1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    protected class ViewHolder {
        private TextView tv_str, tv_select,tv_line;

        public ViewHolder(View view) {
            tv_str = (TextView) view.findViewById(R.id.tv_str);
            tv_select = (TextView) view.findViewById(R.id.tv_select);
            tv_line = (TextView) view.findViewById(R.id.tv_line);
        }
    }
}
