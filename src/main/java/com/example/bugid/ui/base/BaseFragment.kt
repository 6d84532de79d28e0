/*
 * Shared base for the app's fragments. It supplies injected UserPreferences, three prebuilt sets
 * of navigation animations, a navigation guard and an interstitial gate. Each fragment instance
 * builds its NavOptions once, when it is constructed. safeNavigate checks the current destination
 * before calling NavController.navigate. showAd holds back the caller's continuation until the
 * activity's ad helper reports that it has completed.
 */
package com.example.bugid.ui.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.bugid.utils.ad_utility.IAdHelperListener
import javax.inject.Inject

/**
 * Base of the app's screens. The NavOptions are reachable both as properties and as get functions,
 * the two forms the screens use.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Filled by the subclass's inject() during onAttach, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pref: UserPreferences

    /**
     * The JvmName moves the getter off the name getFadeNavOptions, so the explicit function of
     * that name below does not clash on the JVM. The two properties below do the same.
     */
    @get:JvmName("fadeNavOptionsValue")
    val fadeNavOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.fade_in).setExitAnim(R.anim.fade_out)
        .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.fade_out).build()

    @get:JvmName("defaultNavOptionsValue")
    val defaultNavOptions: NavOptions = NavOptions.Builder().build()

    @get:JvmName("slideNavOptionsValue")
    val slideNavOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build()

    fun getFadeNavOptions() = fadeNavOptions

    fun getDefaultNavOptions() = defaultNavOptions

    fun getSlideNavOptions() = slideNavOptions

    /** Navigates only when the current destination has the action, so a double tap can't navigate twice. */
    fun safeNavigate(navController: NavController, directions: NavDirections, navOptions: NavOptions?) {
        navController.safeNavigate(directions, navOptions)
    }

    /**
     * Compiled, this extension takes the same three parameters as the member safeNavigate above,
     * so it needs its own JVM name.
     */
    @JvmName("safeNavigateFrom")
    fun NavController.safeNavigate(directions: NavDirections, navOptions: NavOptions?) {
        // A null currentDestination, as before a graph is set, also skips navigation.
        if (currentDestination?.getAction(directions.actionId) != null) {
            navigate(directions, navOptions)
        }
    }

    /** Shows an interstitial when one is ready, then runs onDone; at once when there is no ad helper yet. */
    fun showAd(onDone: () -> Unit) {
        // The safe call yields null when the fragment is detached or its host is not MainActivity.
        val adHelper = (activity as? MainActivity)?.adHelper
        if (adHelper == null) {
            onDone()
            return
        }
        // onDone runs only when the helper calls adHelperOnCompleted, so the caller's next step
        // waits on the helper.
        adHelper.displayInterstitialAdIfReady(object : IAdHelperListener {
            override fun adHelperOnCompleted() = onDone()
        })
    }
}
