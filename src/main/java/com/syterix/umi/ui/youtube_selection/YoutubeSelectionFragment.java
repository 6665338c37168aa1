/*
 * Shows YouTube search results in a grid and hands a chosen result to the hosting activity, which
 * must implement SoundSelectionListener. mController must be set before onCreateView, which
 * connects the controller's adapter and span lookup to the RecyclerView. Typed search text goes to
 * the presenter. The presenter calls back through the View methods here to toggle the loader and
 * placeholders, push item lists to the controller and report a selection. The presenter is
 * attached in onStart and detached in onDestroy.
 */
package com.syterix.umi.ui.youtube_selection;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;
import com.syterix.umi.databinding.FragmentSpotifySelectionBinding;
import com.syterix.umi.ui.sound_selection.SearchListener;
import com.syterix.umi.ui.sound_selection.SoundSelectionListener;
import com.syterix.youtube.alarm.clock.zara.R;

import dagger.android.support.DaggerFragment;

import java.util.List;

public class YoutubeSelectionFragment extends DaggerFragment implements SearchListener, YoutubeSelectionContract.View {
    public DataInteractor mDataInteractor;

    public YoutubeSelectionController mController;

    YoutubeSelectionContract.Presenter mPresenter;

    private SoundSelectionListener mSelectionListener;
    private FragmentSpotifySelectionBinding mViewBindings;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here stops an unsuitable host at attach time rather than at the first selection.
        if (context instanceof SoundSelectionListener) {
            mSelectionListener = (SoundSelectionListener) context;
        } else {
            throw new IllegalArgumentException("the parent activity should implement SoundSelectionListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBindings = DataBindingUtil.inflate(inflater, R.layout.fragment_spotify_selection, container, false);
        int columnCount = getResources().getInteger(R.integer.youtube_selection_column);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnCount);
        // The controller gets the same column count as the layout manager, so the span sizes its
        // lookup returns fit the grid's columns.
        mController.setSpanCount(columnCount);
        gridLayoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());
        mViewBindings.recyclerView.setLayoutManager(gridLayoutManager);
        mViewBindings.recyclerView.setAdapter(mController.getAdapter());
        return mViewBindings.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view stays attached until onDestroy, where removeView also disposes the presenter's
        // pending requests.
        mPresenter.setView(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.removeView();
        super.onDestroy();
    }

    @Override
    public void showLoader() {
        mViewBindings.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        mViewBindings.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setData(List<YoutubeVideoSearchResult.Item> items) {
        mController.setData(items);

    }

    @Override
    public void showSearchPlaceholder(boolean visible) {
        mViewBindings.searchPlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyPlaceholder(boolean visible) {
        mViewBindings.emptyPlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showErrorPlaceholder(boolean visible) {
        mViewBindings.errorPlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setSelectionResult(YoutubeVideoSearchResult.Item data) {
        // A null selection is ignored, so the listener hears nothing.
        if(data!=null) {
            String title = data.snippet.title;
            String id = data.youtubeId.id;
            String backgroundIconUrl = data.snippet.thumbnails._default.url;
            // Only the kind "youtube#playlist" counts as a playlist, and every other kind is
            // reported as a single video. The thumbnail passed on is the default-size one.
            boolean isPlaylist = data.youtubeId.kind.equals("youtube#playlist");
            mSelectionListener.onPlayableSelected(title, id, backgroundIconUrl,isPlaylist);
        }
    }

    @Override
    public void onSearchTextChanged(String query) {
        // The presenter clears results on an empty query and ignores a query equal to the current
        // one.
        mPresenter.search(query);
    }
}
