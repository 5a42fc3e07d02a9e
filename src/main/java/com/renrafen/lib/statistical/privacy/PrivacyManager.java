package com.renrafen.lib.statistical.privacy;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The user's answer to the data collection request, kept in the app's SharedPreferences.
 */
public class PrivacyManager {

    /**
     * Tests write this key straight into the default preferences, so it must match theirs.
     */
    private static final String KEY_USER_REFUSED_DATA_COLLECTION = "privacy_user_refused_data_collection";

    /**
     * Built eagerly and holds no state; each call takes its own context.
     */
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return true when the user refused data collection; false when the user agreed or was never asked
     */
    public boolean isUserRefusedAuthorizeDataCollection(Context context) {
        // Reads the preferences on every call, so a value committed just before is seen; the AdMob
        // test relies on this for its npa extra.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_USER_REFUSED_DATA_COLLECTION, false);
    }
}
