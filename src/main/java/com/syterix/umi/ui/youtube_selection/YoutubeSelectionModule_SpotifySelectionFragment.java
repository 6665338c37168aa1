/*
 * Declares a Dagger module that registers a subcomponent for injecting YoutubeSelectionFragment,
 * whose builder comes from dagger.android, so the fragment's members can be supplied through
 * AndroidInjector.
 */
package com.syterix.umi.ui.youtube_selection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        YoutubeSelectionModule_SpotifySelectionFragment.YoutubeSelectionFragmentSubcomponent.class
    }
)
public abstract class YoutubeSelectionModule_SpotifySelectionFragment {

  @Subcomponent
  public interface YoutubeSelectionFragmentSubcomponent extends AndroidInjector<YoutubeSelectionFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YoutubeSelectionFragment> {}
  }
}
