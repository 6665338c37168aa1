/*
 * Holds one row of the settings screen: an integer type code that the controller switches on, a
 * title, and either a subtitle with an on/off flag or, for type 6, a slider progress. The
 * presenter creates a fresh list of these entries on each refresh.
 */
package com.syterix.umi.ui.settings;

final class PreferencesEntry {

    final int mType;
    final String mTitle;
    String mSubtitle;
    boolean mIsEnabled;
    int mProgress;

    private PreferencesEntry(int type, String title, String subtitle) {
        mType = type;
        mTitle = title;
        mSubtitle = subtitle;
    }

    private PreferencesEntry(int type, String title, String subtitle, boolean isEnabled) {
        mType = type;
        mTitle = title;
        mSubtitle = subtitle;
        mIsEnabled = isEnabled;
    }

    /**
     * Always builds a type 6 entry, so its subtitle stays null and its flag false.
     */
    PreferencesEntry(String title, int progress) {
        mType = 6;
        mTitle = title;
        mProgress = progress;
    }

    static PreferencesEntry defaultSettingBuilder(int type, String title, String subtitle) {
        return new PreferencesEntry(type, title, subtitle);
    }

    static PreferencesEntry switchSettingBuilder(int type, String title, String subtitle, boolean isEnabled) {
        return new PreferencesEntry(type, title, subtitle, isEnabled);
    }
}
