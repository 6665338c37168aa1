/*
 * Row model that puts its title string into a TextView and fills the full span count in a grid.
 */
package com.syterix.umi.ui.youtube_selection;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

public abstract class HeaderViewModel
    extends EpoxyModel {

  String title;

  @Override public final void bind(Object object) {
    TextView view = (TextView) object;
    super.bind(view);

    view.setText(title);
  }

  @Override public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
