/*
 * Runs a three-page onboarding flow: it hides the system bars, fills a ViewPager2 with three page
 * fragments, and moves between pages only through the Continue button. Each advance rewrites the
 * two headline TextViews through changeText for the new page index. On the last page, the button
 * passes a callback to the activity's requestReview, and navigation to the tab bar destination
 * runs inside that callback.
 */
package com.example.bugid.ui.onboardingold

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.bugid.ui.base.BaseFragment
import com.example.bugid.ui.onboarding.OnboardViewModel
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentOnboardingOldBinding

import kotlinx.coroutines.launch

class OnboardingOldFragment : BaseFragment() {

    private var _binding: FragmentOnboardingOldBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private val viewModel : OnboardViewModel by viewModels()
    /**
     * Lazy, so findNavController is first called on the final Continue click, when the fragment is
     * attached.
     */
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingOldBinding.inflate(inflater, container, false)

        // Must come after _binding is assigned, because the launched coroutine reads binding.
        setUpUI()

        return binding.root
    }

    private fun setUpUI() {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val window: Window = requireActivity().window
            val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            val pagerAdapter = ViewPagerAdapter(this@OnboardingOldFragment)
            binding.apply {
                viewPager.adapter = pagerAdapter
                // With swiping off, the page changes only through btnContinue, so the headline
                // text stays in step with the current page.
                viewPager.isUserInputEnabled = false
                // Page 0 text is set here because the listener calls changeText only after an
                // advance.
                changeText(textTop, textMid, 0)

                // Ignore clicks that come within 200 ms of the previous one
                var lastClickTime: Long = 0
                btnContinue.setOnClickListener {
                    // Example: a click accepted at 1000 ms sets lastClickTime to 1000, a click at
                    // 1150 is not above 1200 and is dropped, and a click at 1250 is accepted.
                    if (SystemClock.uptimeMillis() > lastClickTime + 200) {
                        lastClickTime = SystemClock.uptimeMillis()
                    } else {
                        return@setOnClickListener
                    }
                    // Index 2 is the last of the adapter's three pages, so lower indices advance
                    // and restyle while index 2 leaves onboarding.
                    if (viewPager.currentItem < 2) {
                        viewPager.currentItem = viewPager.currentItem + 1
                        changeText(textTop, textMid, viewPager.currentItem)
                        Log.d("OnboardingFragment", viewPager.currentItem.toString())
                    } else {
                        Log.d("OnboardingFragment", viewPager.currentItem.toString() + " azb")

                        (activity as MainActivity).requestReview {
                            safeNavigate(
                                navController,
                                OnboardingOldFragmentDirections.actionOnboardingOldFragmentToTabbarFragment(),
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * For indices 0 to 2, sets both headlines and makes one of them bold at 35sp while the other
     * is 18sp. Any other index changes nothing. At index 0, titleTop keeps its current typeface.
     */
    fun changeText(titleTop: TextView, titleMid: TextView, currentItem: Int) {
        if (currentItem == 0) {
            titleTop.text = "Identify insects"
            titleMid.text = "Worldwide"
            titleMid.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_bold)
            titleMid.textSize = 35f
            titleTop.textSize = 18f
        } else if (currentItem == 1) {
            titleTop.text = "Learn about insects"
            titleMid.text = "around you"
            titleTop.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_bold)
            titleMid.typeface = Typeface.DEFAULT
            titleTop.textSize = 35f
            titleMid.textSize = 18f
        } else if (currentItem == 2) {
            titleTop.text = "Create your own"
            titleMid.text = "insect collection"
            titleMid.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_bold)
            titleTop.typeface = Typeface.DEFAULT
            titleMid.textSize = 35f
            titleTop.textSize = 18f
        }
    }

    /**
     * The fixed count of 3 matches the bound of 2 in the click handler. Any position other than 0
     * or 1 gets the third page.
     */
    inner class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> Ob1OldFragment()
                1 -> Ob2OldFragment()
                else -> Ob3OldFragment()
            }
        }
    }
}
