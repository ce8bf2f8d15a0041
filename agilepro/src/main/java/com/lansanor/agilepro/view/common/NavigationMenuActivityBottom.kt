/*
 * Builds a shared activity shell: a toolbar set as the action bar, an optional side drawer, a
 * floating chat button, and an optional bottom tab bar backed by a FragmentTabHost. onCreate looks
 * up the views, then runs configureHeader before configureSideMenu, because the drawer toggle is
 * handed the toolbar field and would otherwise get null. The bottom tabs are built only when the
 * subclass enables them. Subclasses supply the drawer content, the tab models and the cart-menu
 * choice through abstract hooks, and they receive the tab host once every tab is added. Each tab
 * switch hides the keyboard and logs an analytics event keyed on the tab tag.
 */
package com.lansanor.agilepro.view.common

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TabHost
import android.widget.TabWidget
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTabHost

import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.ChatManager
import com.lansanor.agilepro.view.models.uimodel.BottomTabMenuFragmentModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implements OnTabChangeListener so that the tab host built in configureBottomTabMenu reports
 * switches back to this activity.
 */
abstract class NavigationMenuActivityBottom : BottomBaseActivity(),
    TabHost.OnTabChangeListener {
    /**
     * Stays null unless configureBottomTabMenu gets a non-empty model list; getBottomMenu
     * dereferences it without a check.
     */
    @JvmField
    var mTabHost: FragmentTabHost? = null

    lateinit var mDrawerLayout: DrawerLayout
    var tabhostLayoutContainer: LinearLayout? = null
    var main_container_layout: LinearLayout? = null
    var fabButton: FloatingActionButton? = null
    var extoleTitleRy: RelativeLayout? = null
    private var toolbar: Toolbar? = null
    /**
     * Holds the result of setBottomTabMenuContent; null or empty means no tab bar is shown.
     */
    private var bottomTabMenuFragmentModelList: List<BottomTabMenuFragmentModel>? = null
    private var sideMenuDrawerContainerLayout: FrameLayout? = null
    abstract fun isBottomTabMenuEnable(): Boolean
    protected abstract fun isSideMenuEnable(): Boolean
    protected abstract fun isCartMenuEnable(): Boolean
    /**
     * Returning null or an empty list hides the tab container and makes wheretoRender visible
     * instead.
     */
    protected abstract fun setBottomTabMenuContent(): MutableList<BottomTabMenuFragmentModel>?
    protected abstract fun setSideMenuContent(
        frameLayout: FrameLayout?,
        drawerLayout: DrawerLayout?
    )

    /**
     * Called after all tabs are added but before this activity becomes the change listener, so tab
     * selections made here are not logged by onTabChanged.
     */
    protected abstract fun onFragmentTabHostReady(fragmentTabHost: FragmentTabHost?)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The as casts throw if findViewById finds no view with that id in the current layout.
        tabhostLayoutContainer = findViewById<View>(R.id.tabhost_layout_container) as LinearLayout
        main_container_layout = findViewById<View>(R.id.main_container_layout) as LinearLayout
        fabButton = findViewById<View>(R.id.fab) as FloatingActionButton
        extoleTitleRy = findViewById<View>(R.id.extoleTitleRy) as RelativeLayout
        // A fab tap opens the chat UI, the same call that openChatActivity makes.
        fabButton!!.setOnClickListener {
            ChatManager.INSTANCE.showChatUi(this, applicationContext)
        }

        configureHeader()
        configureSideMenu()

        if (isBottomTabMenuEnable()) {
            configureBottomTabMenu()
        }
    }




    private fun configureHeader() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
    }

    /**
     * The view only supplies a window token; a null view does nothing.
     */
    open fun hideSoftKeyboard(context: View?) {
        if (context != null) {
            val inputMethodManager: InputMethodManager =
                this@NavigationMenuActivityBottom.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(context.getWindowToken(), 0)
        }
    }

    private fun configureSideMenu() {
        mDrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // This second call replaces the lock mode set just above, so the drawer is left in
        // undefined lock mode.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)

        sideMenuDrawerContainerLayout = findViewById<View>(R.id.side_menu_drawer_frame_container) as FrameLayout
        val tvVersion = findViewById<View>(R.id.tv_version) as TextView
        // The subclass fills the frame container; if it adds no child views, no drawer toggle is
        // created below.
        setSideMenuContent(sideMenuDrawerContainerLayout, mDrawerLayout)

        // The hamburger toggle is wired only when the drawer has content, so an empty drawer shows
        // no toolbar icon.
        if (sideMenuDrawerContainerLayout!!.childCount > 0) {
            val mDrawerToggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
                this, mDrawerLayout/* DrawerLayout object */,
                toolbar,  /* nav drawer icon to replace 'Up' caret */
                R.string.navigation_drawer_open,  /* "open drawer" description */
                R.string.navigation_drawer_close /* "close drawer" description */
            )

            mDrawerLayout.addDrawerListener(mDrawerToggle)
            // syncState matches the toolbar icon to the drawer's current open or closed state.
            mDrawerToggle.syncState()
        }

        try {
            // For example, versionName 2.1 with versionCode 15 shows "Version : 2.1(15)"; on
            // NameNotFoundException the text is left unchanged.
            val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val version: String = pInfo.versionName
            tvVersion.setText("Version : " + version + "(" + pInfo.versionCode + ")")
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    fun hideextole(){
        extoleTitleRy?.visibility = View.GONE
    }

    fun showExtole(){
        extoleTitleRy?.visibility = View.VISIBLE
    }

    fun hidefab(){
        fabButton?.visibility = View.GONE
    }

    fun showfab(){
        try {
            fabButton?.visibility = View.VISIBLE
            // Showing the fab also hides the title layout whenever BaseActivity.titileExtole is
            // non-null; any exception here is swallowed.
            if (BaseActivity.titileExtole!=null){
                extoleTitleRy?.visibility = View.GONE
            }
        }catch (e:Exception){

        }

    }

    private fun configureBottomTabMenu() {
        bottomTabMenuFragmentModelList = setBottomTabMenuContent()
        if (bottomTabMenuFragmentModelList != null && !bottomTabMenuFragmentModelList!!.isEmpty()) {
            // A non-empty list swaps the inherited wheretoRender view for the tab host.
            wheretoRender!!.visibility = View.GONE
            mTabHost = FragmentTabHost(this)
            tabhostLayoutContainer!!.addView(mTabHost)
            // setup must run before any addTab call; fragment content is placed in
            // dashboard_tabcontent.
            mTabHost!!.setup(this, supportFragmentManager, R.id.dashboard_tabcontent)
            mTabHost!!.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bgbottom
                )

            mTabHost!!.tabWidget.isStripEnabled = false
            for (i in bottomTabMenuFragmentModelList!!.indices) {
                val tabIndicator = LayoutInflater.from(this)
                    .inflate(R.layout.custombottommenuview, null)
                val icon = tabIndicator.findViewById<ImageView>(R.id.image)
                val title = tabIndicator.findViewById<AppCompatTextView>(R.id.tv_title)
                icon.setImageDrawable(bottomTabMenuFragmentModelList!![i].drawable)
                // The model's tag is both the visible label and the tab id that onTabChanged later
                // receives.
                title.text = bottomTabMenuFragmentModelList!![i].tag
                val tabSpec = mTabHost!!.newTabSpec(bottomTabMenuFragmentModelList!![i].tag)
                    .setIndicator(tabIndicator)
                mTabHost!!.addTab(
                    tabSpec,
                    bottomTabMenuFragmentModelList!![i].fragment.javaClass,
                    bottomTabMenuFragmentModelList!![i].bundle
                )
            }
            onFragmentTabHostReady(mTabHost)
            mTabHost!!.setOnTabChangedListener(this)
        } else {
            // mTabHost is still null on a first call and is removed only if it was built before.
            if (mTabHost != null) {
                tabhostLayoutContainer!!.removeView(mTabHost)
            }
            tabhostLayoutContainer!!.visibility = View.GONE
            wheretoRender!!.visibility = View.VISIBLE

        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isCartMenuEnable()) {
            val inflater: MenuInflater = menuInflater
            inflater.inflate(R.menu.menu_main, menu)
        }
        // Returning true shows the options menu even when nothing was inflated into it.
        return true
    }


    /**
     * Both putString calls use the same HOME_TABBAR key, so the second overwrites the first. A tag
     * like "shop" (matched ignoring case) logs SHOP_TABBAR_TAPPED, while an unmatched tag logs the
     * raw tag itself.
     */
    override fun onTabChanged(tabId: String) {
        hideSoftKeyboard(tabhostLayoutContainer)
        val bundle = Bundle()
        if (tabId.equals("Home", ignoreCase = true)) {
            bundle.putString("HOME_TABBAR", tabId)
            bundle.putString("HOME_TABBAR", "HOME_TABBAR_TAPPED")
        } else if (tabId.equals("Shop", ignoreCase = true)) {
            bundle.putString("HOME_TABBAR", tabId)
            bundle.putString("HOME_TABBAR", "SHOP_TABBAR_TAPPED")
        }else if (tabId.equals("Watch TV", ignoreCase = true)) {
            bundle.putString("HOME_TABBAR", tabId)
            bundle.putString("HOME_TABBAR", "WATCH_TV_TABBAR_TAPPED")
         }
        else if (tabId.equals("$1 Auctions", ignoreCase = true)) {
            bundle.putString("HOME_TABBAR", tabId)
            bundle.putString("HOME_TABBAR", "AUCTIONS_TABBAR_TAPPED")
        } else if (tabId.equals("Profile", ignoreCase = true)) {
            bundle.putString("HOME_TABBAR", tabId)
            bundle.putString("HOME_TABBAR", "PROFILE_TABBAR_TAPPED")
        }
        else if (tabId.equals("Clearance", ignoreCase = true)) {
            bundle.putString("HOME_TABBAR", tabId)
            bundle.putString("HOME_TABBAR", "CLEARANCE_TABBAR_TAPPED")
        }
        else {
            bundle.putString("HOME_TABBAR", tabId)
        }
        // Every tab switch is logged under the single event name screenName, and the bundle tells
        // the tabs apart.
        FirebaseAnalytics.getInstance(applicationContext).logEvent("screenName", bundle)
    }

    private fun openChatActivity() {
        ChatManager.INSTANCE.showChatUi(this, applicationContext)
    }

    fun getBottomMenu(): TabWidget {
        // Throws if no tab bar was built, either because the subclass disabled it or returned no
        // models.
        return mTabHost!!.tabWidget
    }

}
