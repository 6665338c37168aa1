/*
 * Row model for one YouTube search result. Binding fills a ConstraintLayout row with a rounded
 * thumbnail, the title, a Video or Playlist label and a check mark for the selected row, and a
 * click reports the item to the presenter. Unbinding cancels the thumbnail load and drops the
 * click listener.
 */
package com.syterix.umi.ui.youtube_selection;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;
import com.syterix.umi.ui.common.RoundedCornersTransformation;
import com.syterix.youtube.alarm.clock.zara.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

public abstract class YoutubePlayableViewModel
    extends EpoxyModel {

  YoutubeSelectionContract.Presenter presenter;
  YoutubeVideoSearchResult.Item item;
  boolean isSelected;

  /**
   * Target of the last thumbnail load, kept so that unbind can clear it.
   */
  private Target mTarget;

  @Override public final void bind(Object object) {
    ConstraintLayout view = (ConstraintLayout) object;
    super.bind(view);

    Context context = view.getContext();

    ImageView imageView = view.findViewById(R.id.image);
    TextView titleTv = view.findViewById(R.id.title);
    TextView typeTv = view.findViewById(R.id.description);
    ImageView checkMark = view.findViewById(R.id.checkMark);

    mTarget = Glide.with(context)
        .load(item.snippet.thumbnails._default.url)
        .bitmapTransform(new RoundedCornersTransformation(context))
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_music))
        .into(imageView);
    titleTv.setText(item.snippet.title);
    // Any kind other than exactly youtube#video is labelled Playlist.
    typeTv.setText(item.youtubeId.kind.equals("youtube#video") ? "Video" : "Playlist");
    // INVISIBLE rather than GONE keeps the mark's space, so the layout does not shift when
    // selection changes.
    checkMark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    view.setOnClickListener(v -> presenter.itemSelected(item));
  }

  @Override public void unbind(Object object) {
    unbind((ConstraintLayout) object);
  }

  public void unbind(ConstraintLayout view) {
    Glide.clear(mTarget);
    view.setOnClickListener(null);
    super.unbind(view);
  }
}
