/*
 * Declares the single entry point that takes an AssistantFragment to be injected.
 */
package com.example.bugid.ui.assistant;

public interface AssistantFragment_GeneratedInjector {
  void injectAssistantFragment(AssistantFragment assistantFragment);
}
