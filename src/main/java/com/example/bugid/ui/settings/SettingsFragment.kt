/*
 * Builds the settings screen: it inflates a view binding, shows or hides a purchase banner from
 * the host activity's premium LiveData, and wires each row to an action such as going back,
 * opening a purchase screen, sharing, emailing, rating or opening a policy page. onViewCreated
 * runs setupBannerVisibility and then setupUI, and both read binding, so they depend on
 * onCreateView having stored it first. Every click goes through a local debounce wrapper. The
 * rating row opens a dialog that tries the store app before a web page.
 */
package com.example.bugid.ui.settings

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.basemvvm.utils.sendEmail
import com.example.bugid.data.AppMemory
import com.example.bugid.utils.UserActivityTracker
import com.example.plantid.extensions.openURL
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Holds the binding from onCreateView until onDestroy sets it back to null.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read while _binding is null, so use it only between onCreateView and the point
     * where onDestroy clears it.
     */
    private val binding get() = _binding!!
    lateinit var adapter: SettingsAdapter
    /**
     * Resolved lazily on first access, which happens inside a click handler once the fragment is
     * attached.
     */
    private val navController: NavController by lazy { findNavController() }
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need the inflated binding, and the observer also needs a live
        // viewLifecycleOwner, which is why they run here.
        setupBannerVisibility()
        setupUI()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun setupUI() {
        // Ignores clicks that come within 200 ms of the last handled one
        fun View.setSafeClickListener(action: () -> Unit) {
            // Each view gets its own clickTime captured by its listener, so debouncing one button
            // never blocks another. Example: a click handled at 1000 ms drops a tap at 1150 ms,
            // while a tap at 1201 ms runs.
            var clickTime = 0L
            setOnClickListener {
                if (SystemClock.uptimeMillis() > clickTime + 200) {
                    clickTime = SystemClock.uptimeMillis()
                    action()
                }
            }
        }

        binding.topNavBar.btnBack.setSafeClickListener {
            navController.popBackStack()
        }
        binding.homeIapBanner.containerView.setSafeClickListener {
            // The flag is set on every banner tap, whichever purchase screen is chosen below.
            AppMemory.showIAPInvite = true
            // isIAPNew decides which of the two purchase destinations opens, and both use the same
            // fade options.
            if (UserActivityTracker.isIAPNew()) {
                val action = SettingsFragmentDirections.actionSettingsFragmentToIapNewFragment()
                safeNavigate(navController, action, getFadeNavOptions())
            } else {
                val action = SettingsFragmentDirections.actionSettingsFragmentToIapFragment()
                safeNavigate(navController, action, getFadeNavOptions())
            }
        }
        binding.topNavBar.tvTitle.text = getString(R.string.settings)
        binding.shareapp.setSafeClickListener {
            val sharingIntent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.download_app_message)
                    )
                }
            // The chooser lists apps that accept plain-text ACTION_SEND, and its title is left
            // empty.
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    ""
                )
            )
        }
        binding.sendfb.setSafeClickListener {
            contactUS()
        }
        binding.rateus.setSafeClickListener {
            rateApp()
        }
        binding.privacy.setSafeClickListener {
            // Both policy rows open fixed web pages through the openURL extension on the current
            // context.
            requireContext().openURL("https://policies.example/privacy-policy")
        }
        binding.termcondi.setSafeClickListener {
            requireContext().openURL("https://policies.example/terms-of-use")
        }
    }

    fun setupBannerVisibility() {
        val activity = requireActivity() as MainActivity

        // Tied to viewLifecycleOwner so observation stops with the view; true hides the banner
        // with GONE, so it takes no layout space.
        activity.premiumStatusLiveData.observe(viewLifecycleOwner) { isPremium ->
            binding.homeIapBanner.containerView.visibility =
                if (isPremium) View.GONE else View.VISIBLE
        }
    }

    private fun contactUS() {
        // Hands sendEmail the context, a fixed app name, the localized greeting and the contact
        // address, and the helper decides how they map onto the message.
        sendEmail(requireContext(), "Insect ID", getString(R.string.hi), "contact@app.example")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun rateApp() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.rate_app_title))
            .setMessage(getString(R.string.rate_app_message))
            .setPositiveButton(
                getString(R.string.rate_app_title))
            { dialog, id ->
                val packageName = requireContext().packageName
                // The market: URI targets an installed store app, and if no activity handles it,
                // the catch opens the same details page over https instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName&reviewId=0")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName&reviewId=0")
                        )
                    )
                }
            }.setNegativeButton(getString(R.string.no_thanks)) { dialog, id ->
        }

        // The negative button only dismisses, and a new dialog is built and shown on each tap of
        // the rate row.
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
