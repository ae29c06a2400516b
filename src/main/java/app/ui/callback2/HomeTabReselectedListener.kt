package app.ui.callback2

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenmefen.edergi.ui.activity.HomeActivity

// A reselected tab opens its first screen again, closing the screens opened within it.
internal class HomeTabReselectedListener(

    val activity: HomeActivity

) : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        NavigationUI.onNavDestinationSelected(item, this.activity.navController)
    }
}
