package android.databinding;

import android.view.View;

import com.syterix.umi.databinding.ActivityAlarmDetailBinding;
import com.syterix.umi.databinding.ActivityAlarmNotificationScreenBindingImpl;
import com.syterix.umi.databinding.ActivityAlarmNotificationScreenBindingV17Impl;
import com.syterix.umi.databinding.ActivityMainBinding;
import com.syterix.umi.databinding.ActivityOffersWallBinding;
import com.syterix.umi.databinding.ActivitySettingsBinding;
import com.syterix.umi.databinding.ActivitySoundSelectionBinding;
import com.syterix.umi.databinding.FragmentSpotifySelectionBinding;
import com.syterix.umi.databinding.ToolbarBinding;
import com.syterix.youtube.alarm.clock.zara.R;

/**
 * The app's layout-to-binding map. A layout with a v17 variant is told apart by its root's tag.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case R.layout.activity_main:
        return new ActivityMainBinding(bindingComponent, view);
      case R.layout.activity_alarm_detail:
        return new ActivityAlarmDetailBinding(bindingComponent, view);
      case R.layout.activity_alarm_notification_screen: {
        if ("layout-v17/activity_alarm_notification_screen_0".equals(view.getTag())) {
          return new ActivityAlarmNotificationScreenBindingV17Impl(bindingComponent, view);
        }
        return new ActivityAlarmNotificationScreenBindingImpl(bindingComponent, view);
      }
      case R.layout.activity_offers_wall:
        return new ActivityOffersWallBinding(bindingComponent, view);
      case R.layout.activity_settings:
        return new ActivitySettingsBinding(bindingComponent, view);
      case R.layout.activity_sound_selection:
        return new ActivitySoundSelectionBinding(bindingComponent, view);
      case R.layout.fragment_spotify_selection:
        return new FragmentSpotifySelectionBinding(bindingComponent, view);
      case R.layout.toolbar:
        return new ToolbarBinding(bindingComponent, view);
    }
    return null;
  }
}
