package com.ixmevo.eproducts.core;

import android.app.AlertDialog;
import android.preference.Preference;

/**
 * An OnPreferenceClick handler that displays an information dialog with the
 * information about the language setting.
 */
class LanguageInfoClickListener implements Preference.OnPreferenceClickListener {

    /*
     * A reference back to the language settings activity.
     */
    final MyLanguageSettings settings;

    /**
     * Creates a new onPreferenceClickListener with the given parameters.
     * 
     * @param myLanguageSettings
     *            The language settings activity.
     */
    LanguageInfoClickListener(final MyLanguageSettings myLanguageSettings) {
        // Keeps the activity so the click handler can build its dialog on settings.context. The
        // handler returns false, which leaves the click unhandled, so the preference's own click
        // behaviour still runs after the info dialog opens.
        this.settings = myLanguageSettings;
    }

    /*
     * @see
     * android.preference.Preference.OnPreferenceClickListener#onPreferenceClick
     * (android.preference.Preference)
     */
    public boolean onPreferenceClick(Preference preference) {
        /*
         * Provide a dialog with the information about the preference.
         */

        new AlertDialog.Builder(settings.context)
                .setTitle(R.string.preference_mylanguage_label)
                .setMessage(R.string.preference_mylanguage_dialog_summary)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("OK", null).show();

        /*
         * Always return false to prevent the preference from changing.
         */

        return false;
    }
}
