/*
 * Binds the activity_play layout, whose RelativeLayout root holds a NormalGSYVideoPlayer. inflate
 * creates the tree and calls bind. bind looks up only video_player, because the root itself is
 * taken as the activityPlay field. If the player is missing, bind throws a NullPointerException
 * with that id's resource name.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root for both.
   */
  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  private ActivityPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // The root is cast directly and not searched for, so it can never be the reported missing
      // view; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout activityPlay = (RelativeLayout) rootView;

      id = R.id.video_player;
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as activityPlay.
      return new ActivityPlayBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
