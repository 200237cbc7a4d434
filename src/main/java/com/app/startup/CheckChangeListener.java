/*
 * Saves the new state of a toggle switch into the setting chosen by the kind code given at
 * construction.
 */
package com.app.startup;

import com.solrenix.film.main.ui.SettingActivity;

public final class CheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckChangeListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean checked) {
        // Kind 0 writes the reminder flag through the user store's delegated property only when
        // the value actually changes; kind 1 and every other value set the player's keep-awake
        // flag.
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = SettingActivity.propertyDelegates;
                com.debug.DebugChecks.logValue("remind ", checked);
                com.prefs.Preference preference = com.lanlarix.UserSession.sessionStore;
                com.lanlarix.UserStore userStore = com.lanlarix.UserStore.INSTANCE;
                if (userStore.isReminder() != checked) {
                    // The delegate's setValue needs a property reference along with the owner and
                    // new value; entry 3 of the store's property table is passed here.
                    kotlin.reflect.KProperty reminderProperty = com.lanlarix.UserStore.properties[3];
                    Boolean valueOf = Boolean.valueOf(checked);
                    com.lanlarix.UserStore.reminderDelegate.setValue(userStore, reminderProperty, valueOf);
                    break;
                }
                break;
            case 1:
                com.jalderen.PlayerSettings.setKeepAwake(checked);
                break;
            default:
                com.jalderen.PlayerSettings.setKeepAwake(checked);
                break;
        }
    }
}
