// Stand-in for ZoomPreviewPicture (com.previewlibrary): opens a plain full-screen preview of a list of images
// (swipe between them, "n/total" indicator, tap to close when single fling is on), loaded through ZoomMediaLoader.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    /**
     * The flag is kept but never read, so the library's drag-down-to-close gesture does not exist
     * in this stub.
     */
    private boolean drag;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.requireActivity());
    }

    /** Images to show: IThumbViewInfo items (their url), strings, or anything whose toString is a url. */
    public GPreviewBuilder setData(List<?> list) {
        urls.clear();
        if (list != null) {
            for (Object o : list) {
                if (o instanceof IThumbViewInfo) urls.add(((IThumbViewInfo) o).getUrl());
                else urls.add(o == null ? null : o.toString());
            }
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    /** Shows the preview over the activity (a FragmentActivity); otherwise nothing is shown. */
    public void start() {
        // The library opens its own preview activity from any Activity, but this stub needs a
        // FragmentActivity and a non-empty list and otherwise returns silently. The bounds from
        // IThumbViewInfo are never used, so the preview has no zoom from the thumbnail's place on
        // screen.
        if (!(activity instanceof FragmentActivity) || urls.isEmpty()) return;
        PreviewDialog dialog = new PreviewDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("urls", urls);
        args.putInt("index", Math.max(0, Math.min(currentIndex, urls.size() - 1)));
        args.putBoolean("singleFling", singleFling);
        args.putBoolean("number", type == IndicatorType.Number);
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "GPreview");
    }

    /** The preview screen. */
    public static class PreviewDialog extends DialogFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle args = requireArguments();
            final List<String> urls = args.getStringArrayList("urls");
            final boolean singleFling = args.getBoolean("singleFling");
            final boolean number = args.getBoolean("number");
            FrameLayout root = new FrameLayout(requireContext());
            root.setBackgroundColor(Color.BLACK);
            RecyclerView pager = new RecyclerView(requireContext());
            final LinearLayoutManager lm = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            pager.setLayoutManager(lm);
            new PagerSnapHelper().attachToRecyclerView(pager);
            root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final TextView indicator = new TextView(requireContext());
            indicator.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            ilp.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
            root.addView(indicator, ilp);
            final int total = urls == null ? 0 : urls.size();
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // A plain ImageView with FIT_CENTER shows each image, so the pinch and
                    // double-tap zoom that the library gives its preview pages is absent.
                    ImageView image = new ImageView(parent.getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (singleFling) image.setOnClickListener(v -> dismissAllowingStateLoss());
                    return new RecyclerView.ViewHolder(image) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    String url = urls.get(position);
                    IZoomMediaLoader loader;
                    try {
                        loader = ZoomMediaLoader.getInstance().getLoader();
                    } catch (NullPointerException e) {
                        return;
                    }
                    MySimpleTarget target = new MySimpleTarget() {
                        @Override
                        public void onResourceReady() {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (errorDrawable != null) ((ImageView) holder.itemView).setImageDrawable(errorDrawable);
                        }
                    };
                    if (url != null && url.toLowerCase().endsWith(".gif")) {
                        loader.displayGifImage(PreviewDialog.this, url, (ImageView) holder.itemView, target);
                    } else {
                        loader.displayImage(PreviewDialog.this, url, (ImageView) holder.itemView, target);
                    }
                }

                @Override
                public int getItemCount() {
                    return total;
                }
            });
            int index = args.getInt("index");
            pager.scrollToPosition(index);
            showIndicator(indicator, number, index, total);
            pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int p = lm.findFirstCompletelyVisibleItemPosition();
                        if (p >= 0) showIndicator(indicator, number, p, total);
                    }
                }
            });
            return root;
        }

        private static void showIndicator(TextView indicator, boolean number, int index, int total) {
            if (total <= 1) {
                indicator.setVisibility(View.GONE);
                return;
            }
            if (number) {
                indicator.setText((index + 1) + "/" + total);
            } else {
                StringBuilder dots = new StringBuilder();
                for (int i = 0; i < total; i++) dots.append(i == index ? '\u25CF' : '\u25CB');
                indicator.setText(dots);
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            try {
                ZoomMediaLoader.getInstance().getLoader().onStop(this);
            } catch (NullPointerException ignored) {
                // no loader set
            }
        }
    }
}
