/*
 * Callback contract for passing a changed search query string onward.
 */
package com.syterix.umi.ui.sound_selection;

public interface SearchListener {
  void onSearchTextChanged(String query);
}
