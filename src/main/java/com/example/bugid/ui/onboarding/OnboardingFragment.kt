/*
 * Runs a four-page onboarding flow that the user can move through only with the continue button.
 * setUpUI is called from onCreateView once the binding exists. It hides the system bars, attaches
 * the page adapter and shows page 0's texts. Each accepted press advances the pager one page and
 * calls changeText, which updates the shared labels and two images to match that page. On the last
 * page, index 3, the press instead calls the host activity's requestReview, and navigation to the
 * tab bar destination happens inside the callback passed to it.
 */
package com.example.bugid.ui.onboarding

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.bugid.ui.base.BaseFragment
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentOnboardingBinding
import kotlinx.coroutines.launch

class OnboardingFragment : BaseFragment() {
    private var currentIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Non-null access to _binding, which is valid only after onCreateView assigns it; before that
     * the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: OnboardViewModel by viewModels()
    private var viewPager: ViewPager2? = null
    /**
     * Lazy, so the controller is first looked up when the last-page press navigates, after the
     * fragment is attached.
     */
    internal val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must come before setUpUI, because the coroutine there reads binding.
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        setUpUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    private fun setUpUI() {
        // lifecycleScope launches on the main dispatcher, so the view work below runs on the UI
        // thread, bound to the fragment's lifecycle rather than the view's.
        lifecycleScope.launch {
            val windowInsetController =
                WindowInsetsControllerCompat(requireActivity().window, binding.root)
            windowInsetController.hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars reappear briefly when the user swipes from a screen edge.
            windowInsetController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            val adapter=ViewPagerAdapter(this@OnboardingFragment)

            binding.viewPager.let { pager ->
                pager.adapter = adapter

                // Swiping is off because a swipe would change the page without calling changeText,
                // leaving the texts out of step with currentItem.
                pager.isUserInputEnabled = false
                changeText(binding.textTop, binding.textMid, binding.textBottom,0,binding.imageSubOb2,binding.imagerate)
            }
            // Ignore clicks arriving within 200 ms of the previous accepted click
            var clickTime = 0L
            binding.continueButton.setOnClickListener {
                // The first press always passes, since clickTime starts at 0. For example, after a
                // press is accepted at 1000 ms, presses at 1150 or 1200 are dropped and one at
                // 1201 is accepted.
                if (SystemClock.uptimeMillis() <= clickTime + 200) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                // Pages 0–2 advance; for example, a press on page 2 moves to page 3 and shows the
                // rate image. Index 3 is the last of the adapter's 4 pages.
                if (binding.viewPager.currentItem < 3) {
                        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                    Log.d("OnboardingFragment", binding.viewPager.currentItem.toString())
                        // This runs after currentItem is set, so it receives the new page index.
                        changeText(
                            binding.textTop,
                            binding.textMid,
                            binding.textBottom,
                            binding.viewPager.currentItem,
                            binding.imageSubOb2,
                            binding.imagerate
                        )

                } else {
                   Log.d("OnboardingFragment", binding.viewPager.currentItem.toString()+" azb")
                   (activity as MainActivity).requestReview{
                        safeNavigate(navController, OnboardingFragmentDirections.actionOnboardingFragmentToTabbarFragment2(), null)
                    }
                }
            }
        }
    }

    /**
     * Maps a page index to label texts and visibility; any index outside 0..3 leaves the views
     * unchanged.
     */
    internal fun changeText(
        titleTop: TextView,
        titleMid: TextView,
        titleBottom: TextView,
        currentItem: Int,
        image: ImageView,
        imagerate: ImageView
    ) {

        // Every branch sets the visibility of all four toggled views, so the result does not
        // depend on the previous page; titleMid is never hidden.
        when (currentItem) {
            0 -> {
                titleTop.isVisible = true
                titleTop.text = getString(R.string.top_title_ob_1)
                titleMid.text = getString(R.string.bottom_title_ob_1)
                titleBottom.isVisible = false
                image.isVisible = false
                imagerate.isVisible=false
            }

            1 -> {
                titleTop.isVisible = true
                titleBottom.isVisible =true
                image.isVisible = true
                imagerate.isVisible = false
                titleTop.text = getString(R.string.top_title_ob_2)
                titleMid.text = getString(R.string.mid_title_ob_2)
                titleBottom.text = getString(R.string.bottom_title_ob_2)
            }

            2 -> {
                titleTop.isVisible = true
                titleBottom.isVisible =true
                image.isVisible = false
                imagerate.isVisible = false
                titleTop.text = getString(R.string.top_title_ob_3)
                titleMid.text = getString(R.string.mid_title_ob_3)
                titleBottom.text = getString(R.string.bottom_title_ob_3)
            }

            // The top label is hidden and its text left as it was, so the heading for this page
            // goes into titleMid instead.
            3 -> {
                titleTop.isVisible = false
                image.isVisible = false

                titleBottom.isVisible =true
                imagerate.isVisible = true
                titleMid.text = getString(R.string.top_title_help_us)
                titleBottom.text = getString(R.string.bottom_title_help_us)
            }
        }
    }

    /**
     * The count of 4 must match the `< 3` check in the click listener and changeText's cases 0..3.
     */
    class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 4
        /**
         * FragmentStateAdapter may call this again to rebuild a page, so it returns a new instance
         * on every call.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> Onboarding1Fragment()
                1 -> Onboarding2Fragment()
                2 -> Onboarding3Fragment()
                else -> Onboarding4Fragment()
            }
        }
    }





}
