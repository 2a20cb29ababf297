/*
 * Lists the device's JPEG and PNG images in a grid of square cells and returns the chosen ones to
 * the caller under the "images_result" extra. A cursor loader queries MediaStore, and
 * onLoadFinished builds the image list newest first, groups it by parent directory and puts an
 * all-images folder at index 0. The folder popup swaps the grid's contents to one folder's list.
 * Selection state lives on the shared Image objects, while count tracks how many are marked, so
 * picks survive folder switches. With a limit of 1 a tap returns at once; otherwise taps toggle
 * selection up to the limit and the OK button returns them.
 */
package com.elrivio.takephoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivio.takephoto.adapter.ImageFolderAdapter;
import com.elrivio.takephoto.adapter.OnItemClickListener;
import com.elrivio.takephoto.adapter.RecyclerAdapter;
import com.elrivio.takephoto.adapter.RecyclerViewHolder;
import com.elrivio.takephoto.model.Image;
import com.elrivio.takephoto.model.ImageFolder;
import com.elrivio.takephoto.util.ListUtil;
import com.elrivio.takephoto.view.FolderPopUpWindow;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ImageSelectActivity extends AppCompatActivity
		implements LoaderManager.LoaderCallbacks<Cursor>, OnItemClickListener, View.OnClickListener {

	private static final String[] PROJECTION = new String[]{
			MediaStore.Images.Media._ID,
			MediaStore.Images.Media.DISPLAY_NAME,
			MediaStore.Images.Media.DATA};

	private ActionMode actionMode;
	private TextView errorDisplay;
	private ProgressBar progressBar;

	private RecyclerView mRecyclerView;
	private RecyclerAdapter<Image> mAdapter;
	private Drawable drawableDone;

	/**
	 * Edge length in pixels of each square grid cell, recomputed from the screen width on every
	 * orientation change.
	 */
	private int size;
	/**
	 * Maximum number of images that may be selected, read from the intent with a default of 1,
	 * which means single-tap mode.
	 */
	private int limit;
	/**
	 * Number of images currently marked selected, kept in step with the flags by toggleSelection,
	 * deselectAll and each load.
	 */
	private int count;
	private ImageFolderAdapter mImageFolderAdapter;  //图片文件夹列表的adapter
	private TextView mtvDir; //当前选中的图片文件夹
	private ArrayList<ImageFolder> imageFolders = new ArrayList<>();// 所有的图片文件夹
	private FolderPopUpWindow mFolderPopupWindow;  //图片文件夹的PopupWindow
	private RelativeLayout footer_bar; // 底部栏
	private Button btn_ok; // 确定按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_take_photo_image_select);
		getWindow()
				.setStatusBarColor(ContextCompat.getColor(this, R.color.themeColorDark));

		findViewById(R.id.ll_btn_back).setOnClickListener(this);
		errorDisplay = (TextView) findViewById(R.id.text_view_error);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar_image_select);
		mtvDir = (TextView) findViewById(R.id.tv_dir);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_ok.setText("确定(0)");
		btn_ok.setOnClickListener(this);

		findViewById(R.id.ll_dir).setOnClickListener(this);
		footer_bar = (RelativeLayout) findViewById(R.id.footer_bar); // 底部栏

		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_image_select);
		// Runs before the adapter is attached, so the grid has its layout manager and size is set
		// before any cell binds.
		orientationBasedUI(getResources().getConfiguration().orientation);

		drawableDone =
			ContextCompat.getDrawable(this, R.drawable.ic_take_photo_done_white);

		mAdapter = new RecyclerAdapter<Image>(this, R.layout.item_take_photo_image_select) {

			@SuppressLint("SetTextI18n")
			@Override
			protected void bindData(RecyclerViewHolder holder, Image data, int position) {
				ImageView imageView = holder.getImage(R.id.image_view_image_select);
				View alpha = holder.getView(R.id.view_alpha);
				// Both the image and its overlay are forced to size, so every cell is a square
				// matching the column width.
				imageView.getLayoutParams().width = size;
				imageView.getLayoutParams().height = size;
				alpha.getLayoutParams().width = size;
				alpha.getLayoutParams().height = size;

				Picasso
						.with(ImageSelectActivity.this)
						.load("file://" + data.path)
						.placeholder(R.drawable.image_placeholder)
						.resize(size, size)
						.centerCrop()
						.tag(ImageSelectActivity.this)
						.into(imageView);

					// Both branches are needed because holders are recycled: an unselected image
					// must clear any dim overlay and check mark left by a previous occupant. The
					// item root must be a FrameLayout for setForeground.
					if (data.isSelected) {
						alpha.setAlpha(0.5f);
						((FrameLayout) holder.itemView).setForeground(drawableDone);
					}
					else {
						alpha.setAlpha(0.f);
						((FrameLayout) holder.itemView).setForeground(null);
					}

			}
		};

		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);

		mImageFolderAdapter = new ImageFolderAdapter(this, null);
		limit = getIntent().getIntExtra("iamge_select_limit",1);
		getSupportLoaderManager().initLoader(1, null, this);
	}

	@Override
	public void onClick(View view) {
		int viewId=view.getId();
		if (viewId == R.id.ll_dir) {
			if (ListUtil.isEmpty(imageFolders)) {
				Toast.makeText(this, "您的手机没有图片", Toast.LENGTH_LONG).show();
				Log.i("ImageGridActivity", "您的手机没有图片");
				return;
			}

			// A fresh popup is built on every tap and given the latest folder list before it is
			// shown.
			createPopupFolderList();
			// 刷新图片文件列表
			mImageFolderAdapter.refreshData(imageFolders);
			if (mFolderPopupWindow.isShowing()) {
				mFolderPopupWindow.dismiss();
			}
			else {
				int index = mImageFolderAdapter.getSelectIndex();
				// The list is scrolled one row above the selected folder so that folder is not
				// pinned at the top. For example, a selected index of 4 scrolls to 3, while index
				// 0 stays 0.
				index = index == 0 ? index : index - 1;
				mFolderPopupWindow.setSelection(index);
				mFolderPopupWindow.showAtLocation(footer_bar, Gravity.NO_GRAVITY, 0, 0);
			}
		}
		else if (viewId == R.id.btn_ok) {
			if (count == 0) {
				Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG).show();
				return;
			}

			sendIntent();

		}
		else if (viewId == R.id.ll_btn_back) {
			finish();
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// In single mode the tapped image is returned directly, without touching its selected flag
		// or count.
		if (limit == 1) {
			ArrayList<Image> images = new ArrayList<>(1);
			images.add(mAdapter.getItem(position));
			Intent result = new Intent();
			result.putParcelableArrayListExtra("images_result", images);
			setResult(RESULT_OK, result);
			finish();
		}
		else {
			toggleSelection(position);
			btn_ok.setText("确定("+count+")");
		}
	}

	private void toggleSelection(int position) {
		Image image = mAdapter.getItem(position);
		// Only new selections are capped. With limit 3 and count 3, tapping a fourth image shows
		// the toast and changes nothing, while tapping a selected one still clears it.
		if (!image.isSelected && count >= limit) {
            Toast.makeText(getApplicationContext(), getString(R.string.limit_exceeded, limit), Toast.LENGTH_SHORT).show();
            return;
        }

		// The flag lives on the Image object, the same instance held in both the all-images list
		// and its folder's list, so the mark persists when the grid switches folders.
		image.isSelected = !image.isSelected;
		if (image.isSelected) {
			count++;
		} else {
			count--;
		}
		mAdapter.notifyItemChanged(position);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		orientationBasedUI(newConfig.orientation);
	}

	private void orientationBasedUI(int orientation) {
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		final int width = metrics.widthPixels;

		// For example, a 1080-pixel-wide screen gives 360-pixel cells for 3 columns in portrait
		// and 216-pixel cells for 5 columns in landscape.
		size = (orientation == Configuration.ORIENTATION_PORTRAIT) ? width / 3 : width / 5;

		// The layout manager is created only once; later calls just change its span count to match
		// the orientation.
		if (mRecyclerView.getLayoutManager() == null) {
			mRecyclerView.setLayoutManager(new GridLayoutManager(this, (orientation == Configuration.ORIENTATION_PORTRAIT) ? 3 : 5));
		}

		((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(
				(orientation == Configuration.ORIENTATION_PORTRAIT) ? 3 : 5);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return false;
	}

	@Override
	protected void onDestroy() {
		// Pending Picasso loads tagged with this activity are cancelled so they do not deliver
		// into views being torn down.
		Picasso.with(this).cancelTag(this);
		super.onDestroy();
		mAdapter.clear();
	}

	private ActionMode.Callback callback = new ActionMode.Callback() {

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {

			actionMode = mode;
			count = 0;
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

			if (item.getItemId() == R.id.menu_item_add_image) {

				sendIntent();
				return true;
			}

			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {

			if (count > 0) {
				deselectAll();
			}
			actionMode = null;
		}
	};

	private void deselectAll() {

		// Walks only the items currently in the adapter, that is, the folder on screen, then
		// resets count and the button label.
		int total = mAdapter.getItemCount();
		for (int index = 0; index < total; index++) {

			Image image = mAdapter.getItem(index);
			if (image.isSelected) {
				image.isSelected = false;
				mAdapter.notifyItemChanged(index);
			}
		}
		count = 0;
		btn_ok.setText("确定("+count+")");
	}

	/**
	 * Scans every listed image through the all-images entry when present, kept in listing order,
	 * so selections made in other folders are included.
	 */
	private ArrayList<Image> getSelected() {

		ArrayList<Image> list = new ArrayList<>();
		// Index 0 is the all-images folder whenever any image loaded, since onLoadFinished inserts
		// it there; with no folders, the adapter's items are scanned instead.
		List<Image> all = imageFolders.isEmpty() ? null : imageFolders.get(0).images;
		int total = all != null ? all.size() : mAdapter.getItemCount();

		for (int index = 0; index < total; index++) {
			Image image = all != null ? all.get(index) : mAdapter.getItem(index);
			if (image.isSelected) {
				list.add(image);
			}
		}

		return list;
	}

	private void sendIntent() {

		Intent result = new Intent();
		result.putParcelableArrayListExtra("images_result", getSelected());
		setResult(RESULT_OK, result);
		finish();
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Matches either MIME type and sorts by DATE_ADDED ascending; onLoadFinished walks the
		// cursor backwards so the newest image comes first.
		return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				PROJECTION, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
				new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_ADDED);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

		progressBar.setVisibility(View.INVISIBLE);
		// count and the folder list are rebuilt from scratch on every load, including reloads the
		// loader delivers after the media store changes.
		count = 0;
		imageFolders.clear();

		if (data == null || data.getCount() == 0) {
			mAdapter.clear();
			btn_ok.setText("确定("+count+")");
			errorDisplay.setText("手机里没有任何图片");
			errorDisplay.setVisibility(View.VISIBLE);
			return;
		}

		errorDisplay.setVisibility(View.INVISIBLE);

		HashSet<Long> selectedImages = new HashSet<>();
		// On a reload, the ids of selected images still on disk are remembered so their marks
		// survive. Only the adapter's current items, the folder on screen, are checked.
		if (!mAdapter.isEmpty()) {

			int total = mAdapter.getItemCount();
			for (int index = 0; index < total; index++) {

				Image image = mAdapter.getItem(index);
				if (new File(image.path).exists() && image.isSelected) {
					selectedImages.add(image.id);
				}
			}
		}

		ArrayList<Image> result = new ArrayList<>(data.getCount());
		if (data.moveToLast()) {

			do {
				long id = data.getLong(data.getColumnIndex(PROJECTION[0]));
				String name = data.getString(data.getColumnIndex(PROJECTION[1]));
				String path = data.getString(data.getColumnIndex(PROJECTION[2]));

				boolean selected = selectedImages.contains(id);

				File file = new File(path);
				// Rows whose file is gone or empty are skipped, so they appear in no list and
				// never count as selected.
				if (!file.exists() || file.length() <= 0) { continue; }
				if (selected) {
					count++;
				}

				Image image = new Image(id, name, path, selected);
				result.add(image);

				File imageFile = new File(path);
				File imageFolderFile = imageFile.getParentFile();
				// A candidate folder is built for each image and matched against existing ones
				// through ImageFolder's equals, via contains and indexOf. The first image seen,
				// which is the newest, becomes a new folder's cover.
				ImageFolder imageFolder = new ImageFolder();
				imageFolder.name = imageFolderFile.getName();
				imageFolder.path = imageFolderFile.getAbsolutePath();//当前文件夹的路径
				if (!imageFolders.contains(imageFolder)) {
					ArrayList<Image> images = new ArrayList<>();
					images.add(image);
					imageFolder.cover = image;
					imageFolder.images = images;
					imageFolders.add(imageFolder);
				} else {
					imageFolders.get(imageFolders.indexOf(imageFolder)).images.add(image);
				}

			} while (data.moveToPrevious());
		}

		// The all-images entry is added only when at least one file passed the checks. It reuses
		// the result list itself, and its cover is the newest image.
		if (data.getCount() > 0 && result.size() > 0) {
			ImageFolder imageRootFolder = new ImageFolder();
			imageRootFolder.name = getResources().getString(R.string.ip_all_images);
			imageRootFolder.path = "/";
			imageRootFolder.cover = result.get(0);
			imageRootFolder.images = result;
			imageFolders.add(0, imageRootFolder);
		}

		// The grid is refilled with every image, whichever folder was selected before the load.
		mAdapter.clear();
		mAdapter.addAll(result);
		btn_ok.setText("确定("+count+")");
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	/**
	 * 创建弹出的图片文件夹列表
	 */
	private void createPopupFolderList() {

		mFolderPopupWindow = new FolderPopUpWindow(this, mImageFolderAdapter);
		mFolderPopupWindow.setOnItemClickListener(new FolderPopUpWindow.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The chosen index is stored on the folder adapter, so the next popup can scroll
				// near it.
				mImageFolderAdapter.setSelectIndex(position);
				mFolderPopupWindow.dismiss();
				ImageFolder imageFolder = (ImageFolder) parent.getAdapter().getItem(position);
				if (null != imageFolder) {
					mAdapter.clear();
					// Showing the folder's own list keeps the same Image objects, so marks made
					// while viewing other folders remain.
					mAdapter.addAll(imageFolder.images);
					mtvDir.setText(imageFolder.name);
				}
			}
		});

		mFolderPopupWindow.setMargin(footer_bar.getHeight());
	}

}
