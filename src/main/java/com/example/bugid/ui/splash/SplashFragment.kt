/*
 * Shows a splash screen with an animated progress bar and rotating loading labels while choosing
 * the first destination. After a short pause, prepareApp starts three coroutines in the fragment's
 * lifecycleScope. The first fills the progress bar and the second cycles the labels. The third
 * waits KEY_DELAY_LOADING, reads the app-open count from SplashViewModel and navigates to one of
 * two onboarding screens or to the main tabs. The view model's isFirstSetup flag stops this
 * sequence from starting twice.
 */
package com.example.bugid.ui.splash

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.basemvvm.data.datastore.firebase.RemoteModel
import com.example.bugid.ui.base.BaseFragment
import com.example.bugid.utils.UserActivityTracker
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class SplashFragment : BaseFragment() {
    companion object {
        /**
         * Milliseconds used both as the wait before navigating and as the total length of the
         * progress animation.
         */
        const val KEY_DELAY_LOADING = 2000L
    }

    private var _binding: FragmentSplashBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val navController by lazy { findNavController() }

    private lateinit var loadingStates : List<String>
    lateinit var viewModel: SplashViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the hosting MainActivity rather than created here, so isFirstSetup is read
        // from the activity's instance.
        viewModel = (activity as MainActivity).splashViewModel

        loadingStates = listOf(
            getString(R.string.loading_preparing),
            getString(R.string.loading_getting_data),
            getString(R.string.loading_initializing),
            getString(R.string.loading_processing),
            getString(R.string.loading_completing),
            getString(R.string.loading_completed)
        )

        // Shows the first label right away, before the rotation coroutine writes it again.
        binding.tvLoading.text = getString(R.string.loading_preparing)
        binding.progressBar.progress = 0

        lifecycleScope.launch {
            delay(200L)
            prepareApp()
        }
    }

    private suspend fun prepareApp() {
        // The setup runs only once per view model
        if (viewModel.isFirstSetup) return
        viewModel.isFirstSetup = true

        lifecycleScope.launch {
           withContext(Dispatchers.Main) {
               updateProgress()
           }
        }

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                generateLoadingLabel()
            }
        }

        lifecycleScope.launch {
            delay(KEY_DELAY_LOADING)
            // collect would keep suspending for later emissions; the cancel after the first value
            // ends this coroutine, so navigation runs at most once per collection.
            viewModel.getAppOpenCountFlow().collect { appOpenCount ->
                Log.d("SplashFragment", "App open count: $appOpenCount")
                // A count of 0 or 1 counts as a first launch, and UserActivityTracker picks which
                // onboarding screen follows.
                if (appOpenCount <= 1) {
                    if (UserActivityTracker.isOnboardingNew()) {
                        Log.d("SplashFragment", RemoteModel.onboardingNew.toString())
                        navigateToOnboard()
                    } else {
                        Log.d("SplashFragment", RemoteModel.onboardingNew.toString())
                        navigateToOnboardOld()
                    }
                } else {
                    navigateToMain()
                }
                // Stop collecting once navigation has happened
                cancel()
            }
        }
    }

    private fun navigateToOnboardOld() {
        navController.navigate(
            R.id.action_splashFragment_to_onboardingOldFragment,
            null,
            null
        )
    }

    private fun navigateToOnboard() {
        navController.navigate(
            R.id.action_splashFragment_to_onboardingFragment, null, null
        )
    }

    private fun navigateToMain() {
        navController.navigate(
            R.id.action_splashFragment_to_tabbarFragment2, null, null
        )
    }

    private suspend fun updateProgress() {
        // 2000 / 100 gives 20 ms per step, so about 100 steps of 0.01 fill the bar in roughly the
        // same time as the navigation wait.
        val progressDelay = KEY_DELAY_LOADING / 100f
        var targetProgress = 0f

        while (targetProgress < 1f) {
            targetProgress += 0.01f
            binding.progressBar.progress = (targetProgress * 100).roundToInt()
            delay(progressDelay.toLong())
        }
    }

    private suspend fun generateLoadingLabel() {
        var index = 0
        while (true) {
            binding.tvLoading.text = loadingStates[index]
            // The modulo wraps the index: with six labels it runs 0 through 5 and then back to 0.
            // The loop only stops when lifecycleScope is cancelled.
            index = (index + 1) % loadingStates.size
            delay(1000)
        }
    }
}
