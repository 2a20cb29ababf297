/*
 * List adapter for the picker's folder list. It binds each ImageFolder into a row built from
 * AdapterFolderListItemBinding and marks the row at selectIndex with a check. refreshData swaps
 * the whole list and setSelectIndex moves the mark, and both redraw the list.
 */
package com.elrivio.takephoto.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrivio.takephoto.R;
import com.elrivio.takephoto.databinding.AdapterFolderListItemBinding;
import com.elrivio.takephoto.model.ImageFolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the picker: cover, name, image count, and a check on the selected folder.
 */
public class ImageFolderAdapter extends BaseAdapter {
    private final Activity activity;
    private List<ImageFolder> imageFolders;
    private final int coverSize;
    /**
     * Position of the checked row; it starts on the first folder.
     */
    private int selectIndex = 0;

    public ImageFolderAdapter(Activity activity, List<ImageFolder> folders) {
        this.activity = activity;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.imageFolders = folders == null ? new ArrayList<>() : folders;
        // 60 dp in pixels, e.g. 180 at density 3; covers are resized to this square.
        this.coverSize = (int) (60 * activity.getResources().getDisplayMetrics().density);
    }

    public void refreshData(List<ImageFolder> folders) {
        this.imageFolders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageFolders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return imageFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterFolderListItemBinding binding;
        // A new row keeps its binding in the view tag, so a recycled row reuses it without looking
        // up its views again.
        if (convertView == null) {
            binding = AdapterFolderListItemBinding.inflate(activity.getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterFolderListItemBinding) convertView.getTag();
        }
        ImageFolder folder = getItem(position);
        binding.tvFolderName.setText(folder.name);
        // A folder with a null image list shows a count of 0.
        binding.tvImageCount.setText("共" + (folder.images == null ? 0 : folder.images.size()) + "张");
        if (folder.cover != null) {
            Picasso.with(activity)
                    .load("file://" + folder.cover.path)
                    .placeholder(R.drawable.image_placeholder)
                    .resize(coverSize, coverSize)
                    .centerCrop()
                    .into(binding.ivCover);
        } else {
            // Cancelling matters on a recycled row, because an earlier folder's pending cover load
            // could otherwise still land in this ImageView.
            Picasso.with(activity).cancelRequest(binding.ivCover);
            binding.ivCover.setImageResource(R.drawable.image_placeholder);
        }
        // INVISIBLE, unlike GONE, keeps the check's space in the row.
        binding.ivFolderCheck.setVisibility(selectIndex == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int index) {
        // An unchanged index skips the redraw.
        if (selectIndex == index) {
            return;
        }
        selectIndex = index;
        notifyDataSetChanged();
    }
}
