/*
 * Hilt plumbing for fragment subclasses. A lazily built FragmentComponentManager owns the fragment
 * component. Both onAttach overloads lead into a single call of inject(). The context and the
 * layout inflater are wrapped, so lookups and inflated views resolve through the component.
 * Subclasses only implement inject() with their own injector cast.
 */
package com.example.bugid.ui.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt's generated fragment bases do (the Gradle plugin that would generate them does not run
 * here): wraps the context with the fragment component, injects on attach and hands out Hilt's
 * ViewModel factory. Each Hilt_X names its injector in inject().
 */
abstract class HiltBaseFragment : BaseFragment(), GeneratedComponentManagerHolder {
    /**
     * Created on the first getContext() call after attach and reused from then on.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Lazy, so the component is first built when inject() asks for it through
     * generatedComponent().
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Both onAttach overrides call injectOnce, and one attach can reach both, so this flag keeps
     * inject() to a single call for the fragment's lifetime.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectOnce()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injectOnce()
    }

    override fun getContext(): Context? {
        // Returns null while detached, as Fragment itself does.
        val base = super.getContext() ?: return null
        return componentContext ?: FragmentComponentManager.createContextWrapper(base, this).also { componentContext = it }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is wrapped on every call, so views inflated for this fragment see the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): FragmentComponentManager = componentManager

    private fun injectOnce() {
        if (!injected) {
            injected = true
            inject()
        }
    }

    protected abstract fun inject()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
