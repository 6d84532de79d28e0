/*
 * Runs a chat screen where the user types a question or picks a suggested one, and a premium check
 * decides whether the text goes to the view model or the user is sent to a purchase screen.
 * Suggestions come from string resources; unless AppMemory.homeToChat is set, the current bug's
 * name replaces the quoted "this bug" phrase. Outgoing text travels through AppMemory.userMessage
 * and viewModel.callAPI(), and the message list comes back through listMessageLiveData, which
 * rebuilds the chat adapter and scrolls to the newest entry. setupUI must run before
 * setupObserver, because the observer calls notifyDataSetChanged on the adapter that setupUI
 * creates.
 */
package com.example.bugid.ui.assistant

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.ChatModel
import com.example.bugid.utils.UserActivityTracker
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentAssistantBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssistantFragment: Hilt_AssistantFragment() {
    private var _binding: FragmentAssistantBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the !! throws.
     */
    private val binding get() = _binding!!
    private val viewModel: AssistantViewModel by viewModels()
    private val navController by lazy { findNavController() }
    private lateinit var suggestQuestions: List<String>
    /**
     * Set in setupUI and replaced each time the suggestion dialog opens, so after that it refers
     * to the dialog's list adapter.
     */
    private lateinit var adapter: AssistantAdapter
    /**
     * Only seeds the first, empty ChatAdapter; later lists arrive through listMessageLiveData.
     */
    var listChat: List<ChatModel> = listOf()
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Read by updateListSuggest, which swaps the quoted "this bug" phrase for a bug name.
     */
    private lateinit var listSuggest: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssistantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both lists must be filled before setupUI, which reads them to build the suggestion
        // adapter.
        listSuggest = listOf(
            getString(R.string.suggest_question_1),
            getString(R.string.suggest_question_2),
            getString(R.string.suggest_question_3),
            getString(R.string.suggest_question_4),
            getString(R.string.suggest_question_5),
            getString(R.string.suggest_question_6),
            getString(R.string.suggest_question_7),
        )

        suggestQuestions = listOf(
            getString(R.string.general_question_1),
            getString(R.string.general_question_2),
            getString(R.string.general_question_3),
            getString(R.string.general_question_4),
            getString(R.string.general_question_5),
        )

        setupUI()
        setupObserver()
    }

    private fun setupUI(){

        binding.topNavBar.tvTitle.setText(getString(R.string.assistance_title))

        // The hub stays hidden until a message is sent, and sendMessage makes it visible.
        binding.hubView.setVisibility(View.INVISIBLE)
        binding.rcChat.setVisibility(View.INVISIBLE)
        binding.messageInputView.etMessage.setText("")

        binding.topNavBar.btnBack.setOnClickListener {
            navController.popBackStack()
        }
        binding.messageInputView.btnSend.setOnClickListener (object : View.OnClickListener {
            var clickTime = 0L
            override fun onClick(v: View?) {
                // Ignore taps within 200 ms of the last accepted one
                if (SystemClock.uptimeMillis() <= clickTime + 200) {
                    return
                }
                // clickTime moves only on accepted taps. With an accepted tap at 1000 ms, a tap at
                // 1150 is dropped (1150 <= 1200) and one at 1201 passes.
                clickTime = SystemClock.uptimeMillis()

                // The chat list is revealed before the empty check, so an empty send still swaps
                // the views before the toast appears.
                binding.suggestView.setVisibility(View.INVISIBLE)
                binding.rcChat.setVisibility(View.VISIBLE)
                // Trimmed, so input made only of spaces counts as empty and is never sent.
                val message = binding.messageInputView.etMessage.text.toString().trim()
                if (message.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.enter_message), Toast.LENGTH_SHORT).show()
                } else {
                    sendMessage(message)
                }

            }
        })

        binding.messageInputView.btnSuggest.setOnClickListener(object : View.OnClickListener {
            var clickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= clickTime + 200) {
                    return
                }
                clickTime = SystemClock.uptimeMillis()
                showSuggestChat(requireContext(), Gravity.BOTTOM)
            }
        })

        binding.rcAnswer.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // homeToChat picks the general questions; otherwise the bug-specific ones are used, with
        // the name of AppMemory.currentBug filled in.
        adapter = if(AppMemory.homeToChat) {
            AssistantAdapter(suggestQuestions)
        } else {
            val newSuggestQuestions = updateListSuggest(AppMemory.currentBug.name)
            newSuggestQuestions.forEach {
                Log.d("chat", "setupUI: $it")
            }
            AssistantAdapter(newSuggestQuestions)
        }

        binding.rcAnswer.adapter = adapter
        // A tapped suggestion is sent as the message straight away, without passing through the
        // input field.
        adapter.onTapItem = {
            binding.suggestView.setVisibility(View.INVISIBLE)
            binding.rcChat.setVisibility(View.VISIBLE)
            sendMessage(it)
        }

        binding.rcChat.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        chatAdapter = ChatAdapter(listChat)
        binding.rcChat.adapter = chatAdapter
    }

    fun setupObserver() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it != null && it) {
                binding.hubView.setVisibility(View.INVISIBLE)
            }

        }

        // Each emission builds a new ChatAdapter from the whole list instead of updating the old
        // one.
        viewModel.listMessageLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // A question that waits for its reply keeps the loading; loadingLiveData ends it.
                if (it.lastOrNull()?.isUser != true) binding.hubView.setVisibility(View.INVISIBLE)
                chatAdapter = ChatAdapter(it)
                binding.rcChat.adapter = chatAdapter
                adapter.notifyDataSetChanged()
                scrollToLatestMessage()
            }
        }
    }

    fun updateListSuggest(newBug: String): List<String> {
        // Only the phrase together with its double quotes is replaced. For example, Is "this bug"
        // harmful? with the name Ladybird becomes Is "Ladybird" harmful?, and strings without the
        // phrase stay as they are.
        return listSuggest.map { it.replace("\"this bug\"", "\"$newBug\"") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    private fun scrollToLatestMessage() {
        // Posting waits until the newly set adapter has been attached. The last index is itemCount
        // - 1, so for five messages the list scrolls to 4.
        binding.rcChat.post {
            binding.rcChat.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the view is already gone the token is null.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Sets onContinue to a callback whose only action is to clear itself back to null.
     */
    fun sendMessage(text: String) {
        val iapViewModel = (activity as MainActivity).iapViewModel
        iapViewModel.onContinue = { iapViewModel.onContinue = null }

        lifecycleScope.launch {
            // Only premium users may chat; others are sent to the purchase screen
            val isPremium = viewModel.premiumStatus.firstOrNull() ?: false
            if (isPremium) {
                // callAPI takes the text from AppMemory.userMessage, so this field has to be set
                // before the call.
                AppMemory.userMessage = text
                binding.messageInputView.etMessage.setText("")
                binding.hubView.setVisibility(View.VISIBLE)
                hideKeyboard()
                viewModel.callAPI()
            } else {
                // The flag is set before navigating so it is in place when the purchase screen
                // opens.
                AppMemory.showIAPInvite = true
                // isIAPNew decides which of the two purchase screens is opened; both use the same
                // fade options.
                if (UserActivityTracker.isIAPNew()) {
                    navController.safeNavigate(
                        AssistantFragmentDirections.actionAssistantFragmentToIapNewFragment(),
                        getFadeNavOptions()
                    )
                } else {
                    navController.safeNavigate(
                        AssistantFragmentDirections.actionAssistantFragmentToIapFragment(),
                        getFadeNavOptions()
                    )
                }
            }
        }
    }

    /**
     * Same flow as sendMessage(text), but it reads the input field as is: the text is not trimmed
     * and there is no empty check.
     */
    fun sendMessage() {

        val iapViewModel = (activity as MainActivity).iapViewModel
        iapViewModel.onContinue = { iapViewModel.onContinue = null }

        lifecycleScope.launch {
            val isPremium = viewModel.premiumStatus.firstOrNull() ?: false
            if (isPremium) {

                AppMemory.userMessage = binding.messageInputView.etMessage.text.toString()
                binding.messageInputView.etMessage.setText("")
                binding.hubView.setVisibility(View.VISIBLE)
                hideKeyboard()
                viewModel.callAPI()
            } else {
                AppMemory.showIAPInvite = true
                if (UserActivityTracker.isIAPNew()) {
                    navController.safeNavigate(
                        AssistantFragmentDirections.actionAssistantFragmentToIapNewFragment(),
                        getFadeNavOptions()
                    )
                } else {
                    navController.safeNavigate(
                        AssistantFragmentDirections.actionAssistantFragmentToIapFragment(),
                        getFadeNavOptions()
                    )
                }
            }
        }
    }

    /**
     * Each call builds a new dialog. Only bottom gravity makes it cancelable by back or an outside
     * tap; any other gravity leaves the cancel button as the only way to close it.
     */
    fun showSuggestChat(context: Context, gravity: Int) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_suggest_text)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
            // Sets the slide animation on the same window that this apply block configures.
            dialog.window?.attributes?.windowAnimations = R.style.animation_slide
            val layoutParams = attributes
            layoutParams.gravity = gravity
            attributes = layoutParams
            if (gravity == Gravity.BOTTOM) {
                dialog.setCancelable(true)
            } else {
                dialog.setCancelable(false)
            }
            val buttonCancel = findViewById<ImageView>(R.id.buttonCancel)
            val rcSuggest = findViewById<RecyclerView>(R.id.rc_suggest)

            rcSuggest.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Assigning the fragment's adapter field here means the observer's later
            // notifyDataSetChanged goes to this dialog's adapter.
            adapter = if(AppMemory.homeToChat) {
                AssistantAdapter(suggestQuestions)
            } else {
                val newSuggestQuestions = updateListSuggest(AppMemory.currentBug.name)
                AssistantAdapter(newSuggestQuestions)
            }
            rcSuggest.adapter = adapter
            // Sends the tapped suggestion and closes the dialog in the same step.
            adapter.onTapItem = {
                binding.suggestView.setVisibility(View.INVISIBLE)
                binding.rcChat.setVisibility(View.VISIBLE)
                sendMessage(it)
                dialog.dismiss()
            }

            // A local variable, so the 200 ms debounce starts fresh for each dialog.
            var clickTime = 0L
            buttonCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (SystemClock.uptimeMillis() <= clickTime + 200) {
                        return
                    }
                    clickTime = SystemClock.uptimeMillis()
                    dialog.dismiss()
                }
            })

            // Shown only after the layout, gravity, list and listeners are all in place.
            dialog.show()
        }
    }
}
