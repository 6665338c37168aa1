/*
 * Joins the database, API and preferences contracts into one type, so a caller needs only one
 * dependency.
 */
package com.syterix.umi.data;

import com.syterix.umi.data.db.DatabaseInteractor;
import com.syterix.umi.data.network.ApiInteractor;
import com.syterix.umi.data.prefs.PrefsInteractor;

public interface DataInteractor extends DatabaseInteractor, ApiInteractor, PrefsInteractor {

}
