/*
 * Navigates to the given action id with an empty argument Bundle and the caller's NavOptions.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class NavigationHelper {
    public static void navigate(
            NavController navController,
            int homeFragmentActionId,
            androidx.navigation.NavOptions singleInstanceOnStackOption
    ) {
        navController.navigate(homeFragmentActionId, new Bundle(), singleInstanceOnStackOption);
    }
}
