/*
 * Hosts the navigation graph in nav_host_fragment, ties the bottom bar to it, and opens the
 * brineTix destination when launched with a VIEW intent. navController is set in onCreate and read
 * by onToolbarReady, so the toolbar callback must come after onCreate; it gives the toolbar the
 * top-level set so those screens show no Up arrow.
 */
package io.changenow.nowtracker.ui.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.fragment.BaseActivity
import app.fragment.NavigationHost
import io.changenow.nowtracker.R

class AppActivity: BaseActivity(), NavigationHost {
    companion object {
        // Persistent top-level routes are declared here
        val topLevelDestinations = setOf(
                R.id.navigation_norvero,
                R.id.navigation_wallets_list,
                R.id.navigation_analytics,
                R.id.navigation_settings
        )
    }

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)

        navController = findNavController(R.id.nav_host_fragment)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        // Tapping an item navigates to the destination whose id matches the menu item id, and
        // destination changes keep the checked item in sync.
        navView.setupWithNavController(navController)

        // With a reselect listener set, tapping the already selected tab calls this instead of
        // navigating again.
        findViewById<BottomNavigationView>(R.id.nav_view).setOnNavigationItemReselectedListener {
            when (it.itemId) {
                R.id.navigation_norvero -> {

                }
            }
        }
        findViewById<BottomNavigationView>(R.id.nav_view).visibility = View.VISIBLE
        // The magnifier icon inside the SearchView is found by its AppCompat id and its left
        // margin is zeroed; the cast assumes LinearLayout parameters.
        var searchIcon = findViewById<SearchView>(R.id.searchView).findViewById<View>(androidx.appcompat.R.id.search_mag_icon) as ImageView
        val cwLp = searchIcon.layoutParams as LinearLayout.LayoutParams
        cwLp.leftMargin = 0
        searchIcon.layoutParams = cwLp

        // Check if the activity was launched by intent
        val action = intent?.action
        val intentData = intent?.data

        // Only the VIEW action triggers this, and navigate gets null arguments and options.
        if (action == "android.intent.action.VIEW") {
            var bundle = Bundle()
            bundle.putString("intentData", "From Activity")
            navController.navigate(R.id.navigation_brineTixFragment, null, null)
        }
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        // The fallback returns false, so Up on a screen the controller cannot pop does nothing
        // further.
        val topLevelDestinations = HashSet<Int>().apply { addAll(AppActivity.topLevelDestinations) }
        val appBarConfiguration = AppBarConfiguration(
                topLevelDestinations,
                fallbackOnNavigateUpListener = { false }
        )
        // Registers the destination listener and the navigation click handler on the toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }


}
