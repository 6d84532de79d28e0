package com.example.bugid.ui.assistant;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of AssistantFragment: injects it through its component. */
public abstract class Hilt_AssistantFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((AssistantFragment_GeneratedInjector) generatedComponent()).injectAssistantFragment((AssistantFragment) this);
  }
}
