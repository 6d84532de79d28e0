package com.belmedor.insectid;

/**
 * Declares no members and holds no state.
 */
public class DataBindingTriggerClass {
}
