package com.syterix.umi.ui.youtube_selection;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * mItems holds the results of the current query. The same list instance is passed to the view each
 * time.
 */
final class YoutubeSelectionPresenter implements YoutubeSelectionContract.Presenter {
    private final DataInteractor mDataInteractor;
    final List<YoutubeVideoSearchResult.Item> mItems;
    private final CompositeDisposable mDisposable;

    YoutubeSelectionContract.View mView;
    private String mCurrentQuery;
    private YoutubeVideoSearchResult.Item mCurrentItem;


    YoutubeSelectionPresenter(DataInteractor dataInteractor) {
        mDataInteractor = dataInteractor;
        mItems = new ArrayList<>();
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void setView(YoutubeSelectionContract.View view) {
        mView = view;
    }

    @Override
    public void removeView() {
        mView = null;
        mDisposable.dispose();
    }

    @Override
    public void itemSelected(YoutubeVideoSearchResult.Item item) {
        mCurrentItem = item;
        mView.setData(mItems);
        mView.setSelectionResult(item);
    }

    @Override
    public void search(String query) {
        // An empty query clears results and shows the search placeholder alone. Repeating the
        // current query does nothing, so no second request is sent.
        if (query.isEmpty()) {
            reset();
            mView.showSearchPlaceholder(true);
            mView.showEmptyPlaceholder(false);
            mView.showErrorPlaceholder(false);
        } else if (!query.equals(mCurrentQuery)) {
            reset();
            mView.showSearchPlaceholder(false);
            mView.showEmptyPlaceholder(false);
            mView.showErrorPlaceholder(false);
            mView.showLoader();
            // Set before the request, so the same query typed again while loading is not sent
            // twice.
            mCurrentQuery = query;
            // doOnSubscribe, placed last, adds the whole subscription to mDisposable on this
            // thread, so reset and removeView cancel it, a result already on its way included.
            mDataInteractor.getResult(query)
                    .subscribeOn(Schedulers.io())
                    .map(searchResult -> searchResult.items)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(mDisposable::add)
                    .subscribe(data -> {
                                // reset cleared mItems before the request, so the list holds only
                                // this query's results.
                                mItems.addAll(data);
                                mView.hideLoader();
                                mView.showEmptyPlaceholder(mItems.isEmpty());
                                mView.showErrorPlaceholder(false);
                                mView.setData(mItems);
                            },
                            throwable -> {
                                mView.hideLoader();
                                // Clears mCurrentQuery, so retrying the same query sends a new
                                // request.
                                reset();
                                mView.showSearchPlaceholder(false);
                                mView.showEmptyPlaceholder(false);
                                mView.showErrorPlaceholder(true);
                                Timber.e(throwable);
                            });
        }
    }

    @Override
    public boolean isSelected(YoutubeVideoSearchResult.Item item) {
        // Matches by hash code only. Always false while nothing is selected.
        return mCurrentItem != null && mCurrentItem.hashCode() == item.hashCode();
    }

    /**
     * mView must be set, because the cleared list is pushed to it. Drops the request still in
     * flight, so an earlier query's answer never reaches the list.
     */
    void reset() {
        mDisposable.clear();
        mCurrentQuery = null;
        mItems.clear();
        mView.setData(mItems);
    }
}
