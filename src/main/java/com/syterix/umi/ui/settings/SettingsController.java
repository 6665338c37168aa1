/*
 * Turns the presenter's list of entries into list rows. It picks each row's kind and listener from
 * the entry's type code and sends taps, switch changes and slider moves straight to the presenter.
 * setData from the activity triggers buildModels with the new list.
 */
package com.syterix.umi.ui.settings;

import android.widget.SeekBar;

import com.airbnb.epoxy.TypedEpoxyController;
import com.syterix.umi.ui.settings.models.DefaultSettingViewModel_;
import com.syterix.umi.ui.settings.models.SliderSettingViewModel_;
import com.syterix.umi.ui.settings.models.SwitchSettingViewModel_;

import java.util.List;

public class SettingsController extends TypedEpoxyController<List<PreferencesEntry>> {
    
    private final SettingsContract.Presenter mPresenter;

    public SettingsController(SettingsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void buildModels(List<PreferencesEntry> preferences) {
        // Rows appear in list order. Each row's id is its type code, so a list holding two entries
        // of the same type would give two rows the same id.
        for (PreferencesEntry preference : preferences) {
            // The codes are 0 ringtone, 1 snooze, 2 vibrate, 3 automatic connection, 4 remove ads,
            // 5 fade, 6 volume slider and 7 auto-stop. Codes 0, 1, 4 and 7 open a dialog or flow
            // through the presenter, and 2, 3 and 5 save a switch state.
            switch (preference.mType) {
                case 0:
                    new DefaultSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .listener(v -> mPresenter.defaultRingtoneClicked())
                            .addTo(this);
                    break;
                case 1:
                    new DefaultSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .listener(v -> mPresenter.snoozeClicked())
                            .addTo(this);
                    break;
                case 2:
                    // The switch starts at the stored flag. Each change passes the new checked
                    // state to the presenter, which saves it and rebuilds the list.
                    new SwitchSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .enabled(preference.mIsEnabled)
                            .listener((buttonView, isChecked) -> mPresenter.saveVibrate(isChecked))
                            .addTo(this);
                    break;
                case 3:
                    new SwitchSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .enabled(preference.mIsEnabled)
                            .listener((buttonView, isChecked) -> mPresenter.saveAutomaticConnection(isChecked))
                            .addTo(this);
                    break;
                case 4:
                    new DefaultSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .listener(v -> mPresenter.removeAdsClicked())
                            .addTo(this);
                    break;
                case 5:
                    new SwitchSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .enabled(preference.mIsEnabled)
                            .listener((buttonView, isChecked) -> mPresenter.saveFade(isChecked))
                            .addTo(this);
                    break;
                case 6:
                    // The slider is the only row without a subtitle.
                    new SliderSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .progress(preference.mProgress)
                            .listener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Every progress change is saved, whether or not the user made
                                    // it, since fromUser is not checked; saveVolume doesn't
                                    // rebuild the list, so dragging doesn't redraw the rows.
                                    mPresenter.saveVolume(progress);
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                    // Nothing here
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    // Nothing here
                                }
                            }).addTo(this);
                    break;
                case 7:
                    new DefaultSettingViewModel_().id(preference.mType).title(preference.mTitle)
                            .subtitle(preference.mSubtitle)
                            .listener(v -> mPresenter.autoStopClicked())
                            .addTo(this);
                    break;
                default:
                    // Any type code outside 0 to 7 stops the build with an exception.
                    throw new RuntimeException("incorrect preference type");
            }
        }
    }
}
