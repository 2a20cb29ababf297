/*
 * Binds the lanren_app_widget layout, a FrameLayout root with an author text, two content texts
 * and an image. The inflate overloads create the layout and pass its root to bind. bind looks up
 * the four children by id in order and reuses the root itself for appwidgetRoot. On the first
 * missing child it throws a NullPointerException naming that id. Only final references are kept.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LanrenAppWidgetBinding implements ViewBinding {
  /**
   * Top-level FrameLayout, the same instance that bind stores in appwidgetRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appwidgetAuthor;

  @NonNull
  public final TextView appwidgetChContent;

  @NonNull
  public final TextView appwidgetContent;

  @NonNull
  public final ImageView appwidgetImage;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() always return
   * the same object.
   */
  @NonNull
  public final FrameLayout appwidgetRoot;

  private LanrenAppWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appwidgetAuthor, @NonNull TextView appwidgetChContent,
      @NonNull TextView appwidgetContent, @NonNull ImageView appwidgetImage,
      @NonNull FrameLayout appwidgetRoot) {
    this.rootView = rootView;
    this.appwidgetAuthor = appwidgetAuthor;
    this.appwidgetChContent = appwidgetChContent;
    this.appwidgetContent = appwidgetContent;
    this.appwidgetImage = appwidgetImage;
    this.appwidgetRoot = appwidgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanrenAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanrenAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the FrameLayout root, which bind relies on for
    // its casts.
    View root = inflater.inflate(R.layout.lanren_app_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanrenAppWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appwidget_author;
      TextView appwidgetAuthor = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetAuthor == null) {
        break missingId;
      }

      id = R.id.appwidget_ch_content;
      TextView appwidgetChContent = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetChContent == null) {
        break missingId;
      }

      id = R.id.appwidget_content;
      TextView appwidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetContent == null) {
        break missingId;
      }

      id = R.id.appwidget_image;
      ImageView appwidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetImage == null) {
        break missingId;
      }

      // No lookup takes place here, so this step cannot take the missing-id path. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout appwidgetRoot = (FrameLayout) rootView;

      return new LanrenAppWidgetBinding((FrameLayout) rootView, appwidgetAuthor, appwidgetChContent,
          appwidgetContent, appwidgetImage, appwidgetRoot);
    }
    // id holds the failed lookup's constant. For example, if appwidget_author is present but
    // appwidget_ch_content is missing, the message names appwidget_ch_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
