package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class NavigationHelper {
    public static void navigate(
            NavController navController,
            int homeFragmentActionId,
            androidx.navigation.p_2 singleInstanceOnStackOption
    ) {
        // An empty Bundle is passed, never null.
        navController.g(homeFragmentActionId, new Bundle(), singleInstanceOnStackOption);
    }
}
