/*
 * Screen for picking a sound by search. A floating search bar sends queries to the injected
 * YouTube selection fragment, and the fragment's choice comes back through onPlayableSelected. The
 * choice is kept as a result intent until finish, which returns it with RESULT_OK and logs an
 * analytics event; with no choice, the activity closes without setting a result. The search bar's
 * home button and the action bar home item both go through finish.
 */
package com.syterix.umi.ui.sound_selection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.syterix.umi.analytics.AnalyticsInteractor;
import com.syterix.umi.databinding.ActivitySoundSelectionBinding;
import com.syterix.umi.ui.alarm_detail.RingtoneSelectedIntent;
import com.syterix.umi.ui.youtube_selection.YoutubeSelectionFragment;
import com.syterix.youtube.alarm.clock.zara.R;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

public class SoundSelectionActivity extends DaggerAppCompatActivity
    implements FloatingSearchView.OnClearSearchActionListener,
    FloatingSearchView.OnQueryChangeListener, FloatingSearchView.OnSearchListener,
    SoundSelectionListener {
  private ActivitySoundSelectionBinding mViewBindings;
  /**
   * Null until a playable is picked; each pick replaces the last, so only the final one reaches
   * the caller.
   */
  private RingtoneSelectedIntent mRingtoneSelectedIntent;

  @Inject public AnalyticsInteractor mAnalyticsInteractor;

  @Inject public YoutubeSelectionFragment mYoutubeSelectionFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mViewBindings = DataBindingUtil.setContentView(this, R.layout.activity_sound_selection);
    mViewBindings.floatingSearchView.setOnSearchListener(this);
    mViewBindings.floatingSearchView.setOnQueryChangeListener(this);
    mViewBindings.floatingSearchView.setOnClearSearchActionListener(this);

    // Routing the home button through finish means a pick made so far is still returned.
    mViewBindings.floatingSearchView.setOnHomeActionClickListener(this::finish);

    // A recreated activity gets its fragment back from the saved state; searches go to that one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(mViewBindings.contentFrame.getId(), mYoutubeSelectionFragment)
          .commit();
    } else {
      mYoutubeSelectionFragment = (YoutubeSelectionFragment) getSupportFragmentManager()
          .findFragmentById(mViewBindings.contentFrame.getId());
    }
  }

  @Override
  public void finish() {
    if (mRingtoneSelectedIntent != null) {
      setResult(RESULT_OK, mRingtoneSelectedIntent);

      Bundle params = new Bundle(2);
      // The event records the type as the fixed string Youtube and the name read from the intent's
      // EXTRA_RINGTONE extra.
      params.putString("ringtone_type", "Youtube");
      params.putString("ringtone_name", mRingtoneSelectedIntent.getStringExtra("EXTRA_RINGTONE"));
      mAnalyticsInteractor.logEvent("ringtone_selected", params);
    }
    super.finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onPlayableSelected(String title, String soundPath, String artworkUrl,
      boolean isPlaylist) {
    mRingtoneSelectedIntent =
        new RingtoneSelectedIntent(title, soundPath, artworkUrl, isPlaylist);
  }

  @Override
  public final void onSearchAction(String query) {
    // Queries are lowercased before they reach the fragment, so Cats and cats give the same
    // search.
    mYoutubeSelectionFragment.onSearchTextChanged(query.toLowerCase());
  }

  @Override
  public final void onSearchTextChanged(String oldQuery, String newQuery) {
    // Typed text goes on as a search does, so an emptied field shows the search placeholder.
    onSearchAction(newQuery);
  }

  @Override
  public final void onClearSearchClicked() {
    // Clearing sends an empty query down the same path as typing.
    onSearchAction("");
  }

  @Override
  public final void onSuggestionClicked(SearchSuggestion searchSuggestion) {
    // No suggestions are offered.
  }
}
