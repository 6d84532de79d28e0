/*
 * Shows one bug guide article with its title, an image from the app assets and its sections in a
 * list. The article is read from AppMemory.currentBugArticle in onCreate, so that field must be
 * set before the fragment is created. The back button's ThrottledClickListener clears the field
 * and pops the back stack. The binding exists from onCreateView onward, and onViewCreated calls
 * setupUI to fill the views.
 */
package com.example.bugid.ui.dettailGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.BugGuide
import com.example.bugid.data.model.ContentItem
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentDetailGuideBinding


class DetailGuideFragment : Fragment() {

    /**
     * Holds the binding only while a view exists, and binding throws if it is read before
     * onCreateView.
     */
    private var _binding: FragmentDetailGuideBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: DetailGuideAdapter
    lateinit var bugGuide: BugGuide
    private var contentList: List<ContentItem>? = null

    val navController: NavController by lazy { this.findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a NullPointerException if no article was stored before navigating here.
        bugGuide = AppMemory.currentBugArticle!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDetailGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

     contentList = listOf(

            ContentItem(0, false, getString(R.string.latin_name)),
            ContentItem(1, true,getString(R.string.description)),
            ContentItem(2, false, getString(R.string.bush_cricket_info)),
            ContentItem(3, true, getString(R.string.hide_and_seek)),
            ContentItem(4, false, getString(R.string.bush_cricket_camouflage)),
            ContentItem(5, true, getString(R.string.life_in_undergrowth)),
            ContentItem(6, false, getString(R.string.egg_hatching)),
            ContentItem(7, true, getString(R.string.fun_fact)),
            ContentItem(8, false, getString(R.string.male_cricket_chirps)),
        )

        // The shared-element transition name comes from the shared_image argument and is null when
        // that argument is absent.
        binding.carouselImageView.transitionName = arguments?.getString("shared_image")
        setupUI()

    }

    fun setupUI() {

        binding.rcView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The list shows bugGuide.content, the sections of the stored article.
        adapter = DetailGuideAdapter(bugGuide.content)
        binding.rcView.adapter = adapter
        adapter.notifyDataSetChanged()

        binding.textTitle.text = bugGuide.title
        // Guide image is bundled in the app assets
        val finalUrl = "file:///android_asset/PostImage/${bugGuide.imageName}"


        // Glide needs a Context, so when context is null no image load starts.
        context?.let {
            Glide.with(it)
                .load(finalUrl)
                .into(binding.carouselImageView)
        }
        binding.topNavBar.tvTitle.text = getString(R.string.guide)
        // Taps that come within 200 ms of the last accepted tap are ignored, so a quick burst of
        // taps pops the stack only once.
        binding.topNavBar.btnBack.setOnClickListener(ThrottledClickListener(200, this))
    }
}
