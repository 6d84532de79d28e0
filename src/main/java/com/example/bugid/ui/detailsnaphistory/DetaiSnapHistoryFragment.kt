/*
 * Shows one bug saved in history, taken from AppMemory.currentBug, as an information screen with a
 * description, an effect card, a characteristics card, a scientific card, images and a Wikipedia
 * link. onViewCreated runs setupUI first, which wires the toggles and buttons and gives the colour
 * list its layout manager. It then runs setupObserver, whose setupData call fills each view or
 * hides it when its field is empty or null. setupData stores the image list, which
 * setupImageAdapter turns into thumbnails; a tapped thumbnail comes back through onitemSelect and
 * is loaded into the large image. All view access goes through binding, which is only valid
 * between onCreateView and onDestroyView.
 */
package com.example.bugid.ui.detailsnaphistory

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bumptech.glide.Glide
import com.example.bugid.utils.onSafeClick
import com.example.basemvvm.utils.sendEmail
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugDetect
import com.example.bugid.ui.identify.DetailImagesAdapter
import com.example.bugid.ui.identify.DetailItemClickListener
import com.example.bugid.ui.identify.ItemColorAdapter
import com.example.bugid.utils.UserActivityTracker
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentDetaiSnapHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetaiSnapHistoryFragment : Hilt_DetaiSnapHistoryFragment(), DetailItemClickListener {
    private var _binding: FragmentDetaiSnapHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so the controller is looked up on first use, after the fragment is attached to its
     * host.
     */
    private val navController by lazy { findNavController() }
    /**
     * Filled by setupData from the bug's images and read by setupImageAdapter, so it must be set
     * before the adapter is built.
     */
    var result_images = listOf<String>()
    var bug_detect = BugDetect()
    var bug_item = Bug()
    private lateinit var adapterColor: ItemColorAdapter
    private var dX = 0f
    private var dY = 0f
    private var lastAction = 0
    var listBug = listOf<Bug>()
    var colorNames = listOf<String>()
    /**
     * Only read by tapToMoreInfo, to learn whether the user is premium.
     */
    private val viewModel: DetailSnapHistoryViewModel by viewModels()
    /** The top bar's back: leaves this screen. */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController.popBackStack()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDetaiSnapHistoryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run first, because it sets the colour list's layout manager before
        // setupData attaches that list's adapter.
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        binding.detailbug.topNavBar.tvTitle.text = getString(R.string.information)
        // Leaving this screen also resets UserActivityTracker.totalRetake to 0.
        binding.detailbug.topNavBar.btnBack.onSafeClick {
            onBackPressedCallback.handleOnBackPressed()
            UserActivityTracker.totalRetake=0
        }
        binding.detailbug.imvBestmatch.setVisibility(View.GONE)
        // The collection views are shown only when AppMemory.isOtherResult is set; otherwise both
        // are removed from layout.
        if(AppMemory.isOtherResult){
            binding.detailbug.view.setVisibility(View.VISIBLE)
            binding.detailbug.viewCollection.setVisibility(View.VISIBLE)
        }
        else{
            binding.detailbug.viewCollection.setVisibility(View.GONE)
            binding.detailbug.view.setVisibility(View.GONE)
        }
        binding.detailbug.detailResultsOther.containerViewOther.setVisibility(View.GONE)
        // A maxLines of exactly 2 marks the collapsed state. For example, the first tap finds 2,
        // so it lifts the limit, turns the arrow to 180 degrees over 200 ms and shows the "view
        // less" text; the next tap restores 2 lines and 0 degrees.
        binding.detailbug.detaiDescription.moreView.onSafeClick {
            if(binding.detailbug.detaiDescription.descriptionText.maxLines==2){
                binding.detailbug.detaiDescription.moreText.text=context?.getString(R.string.view_less)
                binding.detailbug.detaiDescription.moreIcon.animate().rotation(180f).setDuration(200).start()
                binding.detailbug.detaiDescription.descriptionText.maxLines = Int.MAX_VALUE
            }
            else{
                binding.detailbug.detaiDescription.moreText.text=context?.getString(R.string.view_more)
                binding.detailbug.detaiDescription.moreIcon.animate().rotation(0f).setDuration(200).start()
                binding.detailbug.detaiDescription.descriptionText.maxLines = 2
            }
        }
        // This toggle has three phases. If the effect card is gone, the first tap removes the blur
        // and reveals the card. After that, taps only switch the harmful and description texts
        // together between 2 lines and no limit. The card is never hidden again here, unlike the
        // characteristics and scientific toggles below.
        binding.detailbug.effectMoreview.onSafeClick {
            if(binding.detailbug.detailEffect.containerViewEffect.visibility==View.GONE){
                binding.detailbug.blurEffectView.visibility=View.GONE
                binding.detailbug.detailEffect.containerViewEffect.visibility=View.VISIBLE
                binding.detailbug.learnmoreEfectText.text=context?.getString(
                    R.string.view_less
                )
            }else{
                if(binding.detailbug.detailEffect.harmfulText.maxLines==2){
                    binding.detailbug.learnmoreEfectText.text=context?.getString(
                        R.string.view_less
                    )
                    binding.detailbug.detailEffect.harmfulText.maxLines = Int.MAX_VALUE
                    binding.detailbug.detailEffect.descriptionText.maxLines = Int.MAX_VALUE
                }
                else{
                    binding.detailbug.learnmoreEfectText.text=context?.getString(
                        R.string.view_more
                    )
                    binding.detailbug.detailEffect.harmfulText.maxLines = 2
                    binding.detailbug.detailEffect.descriptionText.maxLines = 2
                }
            }
        }
        binding.detailbug.characteristicsMoreview.onSafeClick {
            // Switches the card and its blur overlay in opposite directions on each tap: card
            // shown with blur gone, or card gone with blur shown.
            if(binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility==View.GONE){
                binding.detailbug.blurCharacteristicsView.visibility=View.GONE
                binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility=View.VISIBLE
                binding.detailbug.learnmoreCharacteristicsText.text=context?.getString(
                    R.string.view_less
                )
            }else{
                binding.detailbug.blurCharacteristicsView.visibility=View.VISIBLE
                binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility=View.GONE
                binding.detailbug.learnmoreCharacteristicsText.text=context?.getString(
                    R.string.view_more
                )
            }

        }
        binding.detailbug.scientificMoreview.onSafeClick {
            if(binding.detailbug.detailScientific.containerViewScientific.visibility==View.GONE){
                binding.detailbug.blurScientificView.visibility=View.GONE
                binding.detailbug.detailScientific.containerViewScientific.visibility=View.VISIBLE
                binding.detailbug.learnmorescientificText.text=context?.getString(
                    R.string.view_less
                )
            }else{
                binding.detailbug.blurScientificView.visibility=View.VISIBLE
                binding.detailbug.detailScientific.containerViewScientific.visibility=View.GONE
                binding.detailbug.learnmorescientificText.text=context?.getString(
                    R.string.view_more
                )
            }

        }
        // Horizontal, so colour chips scroll sideways; the adapter is attached later, in
        // setupData.
        binding.detailbug.detailCharacteristics.colorRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.detailbug.sentResultBtn.onSafeClick {
            // The snap-time flag is set before the mail composer opens.
            UserActivityTracker.setSnapTimeToIAP(true)
           contactUS()
        }
        binding.detailbug.editResultBtn.setVisibility(View.GONE)
        binding.detailbug.detailWikipedia.detailWikiBtn.frameButton.onSafeClick {
            // Null when the fragment has no context or when no app can open web links.
            val defaultBrowser = context?.let { getDefaultBrowserPackage(it) }

            // With no browser package found, the tap does nothing and the click count is
            // unchanged.
            if (defaultBrowser != null) {
                // Open the Wikipedia link with the specified package name
                val wikipedialUrl = bug_item.wikiLink.toString()
                // The Wikipedia click count rises only when a browser is found.
                UserActivityTracker.setWikiTabClickCount(UserActivityTracker.getWikiTabClickCount()+1)
                val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(wikipedialUrl)).apply {
                    // Pins the intent to that one package, so no app chooser is shown.
                    setPackage(defaultBrowser)
                }

                startActivity(intent)
            }
        }
        binding.detailbug.addCollection.onSafeClick {
            actionSaveCollection()
        }
        binding.detailbug.retakeIcon.setVisibility(View.GONE)

    }

    private fun setupObserver() {
        // Reads the current bug once from AppMemory; nothing is observed, so later changes to
        // AppMemory.currentBug do not reach this screen.
        bug_item = AppMemory.currentBug
        setupData(bug_item)
    }

    /**
     * Each field either fills its text view or hides its row. No branch ever makes a hidden row
     * visible again, so a row hidden for one bug stays hidden if this runs again on the same
     * views. The parameter shadows the property of the same name.
     */
    fun setupData(bug_item: Bug){
        if(bug_item.family==""){
            binding.detailbug.familyView.visibility=View.GONE
        }
        else{
            binding.detailbug.nameFamily.text=bug_item.family
        }
        // Description priority: fullDesc if non-empty, else getDescription(). When both are empty,
        // the "more" toggle is hidden and the description text keeps its layout value.
        if (bug_item.fullDesc==""){
            if(bug_item.getDescription()==""){
                binding.detailbug.detaiDescription.moreView.visibility=View.GONE
            }
            else{
                binding.detailbug.detaiDescription.descriptionText.text=bug_item.getDescription()
            }
        }
        else{
            binding.detailbug.detaiDescription.descriptionText.text=bug_item.fullDesc
        }
        // Without metadata, the scientific-name row, all three cards and their blur overlays are
        // hidden.
        if(bug_item.metadata==null){
            binding.detailbug.scientificView.visibility=View.GONE
            binding.detailbug.detailScientific.containerViewScientific.visibility=View.GONE
            binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility=View.GONE
            binding.detailbug.detailEffect.containerViewEffect.visibility=View.GONE
            binding.detailbug.blurEffectView.visibility=View.GONE
            binding.detailbug.blurCharacteristicsView.visibility=View.GONE
            binding.detailbug.blurScientificView.visibility=View.GONE
        }
        else{
            // Both the empty and the null case hide the row, unlike the family and description
            // checks above, which compare only to the empty string.
            if(bug_item.metadata?.scientificName =="" || bug_item.metadata?.scientificName ==null){
                binding.detailbug.scientificView.visibility=View.GONE
            }
            else{
                binding.detailbug.nameScientific.text=bug_item.metadata?.scientificName
            }
            if(bug_item.metadata?.harmful =="" || bug_item.metadata?.harmful ==null){
                binding.detailbug.detailEffect.harmfulView.visibility=View.GONE
            }
            else{
                binding.detailbug.detailEffect.harmfulText.text=bug_item.metadata?.harmful
            }
            if(bug_item.metadata?.description =="" || bug_item.metadata?.description ==null){
                binding.detailbug.detailEffect.descriptionView.visibility=View.GONE
            }
            else{
                binding.detailbug.detailEffect.descriptionText.text=bug_item.metadata?.description
            }
            // The effect card is hidden when harmful and description are both empty or null, as
            // both of its rows are already hidden above.
            if(bug_item.metadata?.harmful.isNullOrEmpty() && bug_item.metadata?.description.isNullOrEmpty()){
                binding.detailbug.detailEffect.containerViewEffect.visibility=View.GONE
                binding.detailbug.blurEffectView.visibility=View.GONE
            }
            // The whole card is hidden only when all six fields are empty strings, or all six are
            // null. In every other case, each row below is decided on its own.
            if((bug_item.metadata?.color =="" && bug_item.metadata?.size =="" && bug_item.metadata?.descriptos =="" && bug_item.metadata?.food =="" && bug_item.metadata?.habitat =="" && bug_item.metadata?.behaviour =="")
            ||(bug_item.metadata?.color ==null && bug_item.metadata?.size ==null && bug_item.metadata?.descriptos ==null && bug_item.metadata?.food ==null && bug_item.metadata?.habitat ==null && bug_item.metadata?.behaviour ==null)){
                binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility=View.GONE
                binding.detailbug.blurCharacteristicsView.visibility=View.GONE
            }
            else{
                if(bug_item.metadata?.color !="" && bug_item.metadata?.color !=null){
                    Log.d("COLOR",bug_item.metadata?.color.toString())
                    // Colours are separated by semicolons and trimmed, so "red; black ;brown"
                    // becomes ["red", "black", "brown"].
                    colorNames =  bug_item.metadata?.color!!.split(";").map { it.trim() }
                    Log.d("COLOR",colorNames.toString())
                    // A new adapter is built on every call, and this property is replaced each
                    // time.
                    adapterColor = ItemColorAdapter(colorNames)
                    binding.detailbug.detailCharacteristics.colorRecyclerView.adapter=adapterColor
                    adapterColor.notifyDataSetChanged()
                }
                else{
                    binding.detailbug.detailCharacteristics.colorView.visibility=View.GONE
                }
                if(bug_item.metadata?.size !="" && bug_item.metadata?.size !=null){
                    binding.detailbug.detailCharacteristics.textSize.text= bug_item.metadata?.size
                }
                else{
                    binding.detailbug.detailCharacteristics.sizeView.visibility=View.GONE
                }
                if(bug_item.metadata?.descriptos !="" && bug_item.metadata?.descriptos !=null){
                    binding.detailbug.detailCharacteristics.textDescriptos.text= bug_item.metadata?.descriptos
                }
                else{
                    binding.detailbug.detailCharacteristics.descriptosView.visibility=View.GONE
                }
                if(bug_item.metadata?.food !="" && bug_item.metadata?.food !=null){
                    binding.detailbug.detailCharacteristics.textFood.text= bug_item.metadata?.food
                }
                else{
                    binding.detailbug.detailCharacteristics.foodView.visibility=View.GONE
                }
                if(bug_item.metadata?.habitat =="" || bug_item.metadata?.habitat == null){
                    binding.detailbug.detailCharacteristics.habitatView.visibility=View.GONE
                }
                else{
                    binding.detailbug.detailCharacteristics.textHabitat.text= bug_item.metadata?.habitat
                }
                if(bug_item.metadata?.behaviour !="" && bug_item.metadata?.behaviour !=null){
                    binding.detailbug.detailCharacteristics.textBehaviour.text= bug_item.metadata?.behaviour
                }
                else{
                    binding.detailbug.detailCharacteristics.behaviourView.visibility=View.GONE
                }
            }
            // Same rule as the characteristics card: the scientific card is hidden only when all
            // seven taxonomy fields are empty, or all seven are null.
            if((bug_item.metadata?.genus =="" && bug_item.metadata?.familyMeta =="" && bug_item.metadata?.order =="" && bug_item.metadata?.className =="" && bug_item.metadata?.phylum =="" && bug_item.metadata?.category =="" && bug_item.metadata?.kingdom =="")
                ||(bug_item.metadata?.genus == null && bug_item.metadata?.familyMeta ==null && bug_item.metadata?.order ==null && bug_item.metadata?.className ==null && bug_item.metadata?.phylum ==null && bug_item.metadata?.category ==null && bug_item.metadata?.kingdom ==null)){
                binding.detailbug.detailScientific.containerViewScientific.visibility=View.GONE
                binding.detailbug.blurScientificView.visibility=View.GONE
            }
            else{
                if(bug_item.metadata?.genus !="" && bug_item.metadata?.genus !=null){
                    binding.detailbug.detailScientific.textGenus.text=bug_item.metadata?.genus!!
                }
                else{
                    binding.detailbug.detailScientific.genusView.visibility=View.GONE
                }
                if(bug_item.metadata?.familyMeta !="" && bug_item.metadata?.familyMeta !=null){
                    binding.detailbug.detailScientific.textFamily.text=bug_item.metadata?.familyMeta!!
                }
                else{
                    binding.detailbug.detailScientific.familyView.visibility=View.GONE
                }
                if(bug_item.metadata?.order !="" && bug_item.metadata?.order !=null){
                    binding.detailbug.detailScientific.textOrder.text=bug_item.metadata?.order!!
                }
                else{
                    binding.detailbug.detailScientific.orderView.visibility=View.GONE
                }
                if(bug_item.metadata?.className !="" && bug_item.metadata?.className !=null){
                    binding.detailbug.detailScientific.textClass.text=bug_item.metadata?.className!!
                }
                else{
                    binding.detailbug.detailScientific.classView.visibility=View.GONE
                }
                if(bug_item.metadata?.phylum !="" && bug_item.metadata?.phylum !=null){
                    binding.detailbug.detailScientific.textPhylum.text=bug_item.metadata?.phylum!!
                }
                else{
                    binding.detailbug.detailScientific.phylumView.visibility=View.GONE
                }
                if(bug_item.metadata?.category !="" && bug_item.metadata?.category !=null){
                    binding.detailbug.detailScientific.textCategory.text=bug_item.metadata?.category!!
                }
                else{
                    binding.detailbug.detailScientific.categoryView.visibility=View.GONE
                }
                if(bug_item.metadata?.kingdom !="" && bug_item.metadata?.kingdom !=null){
                    binding.detailbug.detailScientific.textKingdom.text=bug_item.metadata?.kingdom!!
                }
                else{
                    binding.detailbug.detailScientific.kingdomView.visibility=View.GONE
                }
            }
        }
        // Must be assigned before setupImageAdapter, which builds the thumbnails from
        // result_images.
        this.result_images = bug_item.images
        this.setupImageAdapter()
        // The bug must have at least one image, since first() throws on an empty list. Coil loads
        // this first image, while later thumbnail taps load through Glide.
        bug_item.images.first().let { binding.detailbug.imageSlider.load(it) }
        binding.detailbug.bugName.text=bug_item.name

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment instance lives on in
        // the back stack.
        _binding = null
    }

    private fun setupImageAdapter() {
        Log.d("NUMBER", result_images.size.toString())
        // Passing this as the listener routes thumbnail taps back to onitemSelect.
        val adapter = DetailImagesAdapter( result_images,this)
        binding.detailbug.bugImageView.adapter = adapter
    }
    override fun onitemSelect(image_url: String) {
        // Glide is tied to the root view, so the request is cleared together with that view.
        Glide.with(binding.root)
            .load(image_url)
            .into(binding.detailbug.imageSlider)
    }

    private fun tapToMoreInfo() {
        lifecycleScope.launch {
            // Only the first value of the premium flow is read; a flow that completes without
            // emitting counts as not premium.
            val isPremium = viewModel.getPremiumUserFlow().firstOrNull() ?: false
            if (isPremium) {
                navController.navigate(
                    R.id.action_detaiSnapHistoryFragment_to_assistantFragment,
                    args = null,
                    navOptions = getFadeNavOptions()
                )
            } else {
                (activity as MainActivity).iapViewModel.onContinue = {

                }
                // Non-premium users go to one of two purchase screens, picked by
                // UserActivityTracker.isIAPNew(); both use slide transitions.
                if(UserActivityTracker.isIAPNew()){
                    val action = DetaiSnapHistoryFragmentDirections
                        .actionDetaiSnapHistoryFragmentToIapNewFragment()
                    safeNavigate(navController,action,getSlideNavOptions())
                }
                else{
                    val action = DetaiSnapHistoryFragmentDirections
                        .actionDetaiSnapHistoryFragmentToIapFragment()
                    safeNavigate(navController,action,getSlideNavOptions())
                }
            }
        }
    }

    /**
     * Expands a view from its current height to the height it needs at its present width. It
     * measures the view with an exact width and an unspecified height, then animates
     * layoutParams.height between the two values over 500 ms. For example, a collapsed view 0 px
     * tall whose content needs 320 px grows through values such as 160 to 320. The height stays
     * fixed at that measured value afterwards.
     */
    fun animateScrollApear(view: View) {
        val from = view.height
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val to = view.measuredHeight
        view.layoutParams.height = from
        view.requestLayout()
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener { animation ->
            val h = (animation.animatedValue as Int)
            view.layoutParams.height = h
            view.requestLayout()
        }
        animator.duration = 500
        animator.start()
    }

    /**
     * The package that opens web links: the default browser, else the first app that can open them;
     * null when there is none.
     */
    fun getDefaultBrowserPackage(context: Context): String? {
        // A URI made of only the http scheme matches any app that handles web links, which makes
        // it useful for finding browsers.
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://"))
        val pm = context.packageManager
        // MATCH_DEFAULT_ONLY returns the activity the system would launch without asking, which is
        // the chooser itself when no default is set.
        val default = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
        // "android" is the system chooser, shown when no default is set.
        return default?.takeIf { it != "android" }
            ?: pm.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.packageName
    }

    /** Opens the collection list, which adds AppMemory.currentBug (this bug) to a collection. */
    private fun actionSaveCollection() {
        val action = DetaiSnapHistoryFragmentDirections
            .actionDetaiSnapHistoryFragmentToCollectionListOptionFragment()
        // Uses the default transitions, unlike the purchase screens in tapToMoreInfo.
        safeNavigate(navController, action, getDefaultNavOptions())
    }

    /**
     * Sends fixed recipient, subject and body strings to sendEmail. requireContext throws if the
     * fragment is not attached, which cannot happen from a click on its own views.
     */
    internal fun contactUS() {
        val recipient = "support@mail.example"
        val subject = "Insect ID"
        val body = "Hi,..."
        val ctx = requireContext()
        sendEmail(ctx, subject, body, recipient)
    }
}
