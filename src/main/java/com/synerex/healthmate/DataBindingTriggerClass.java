package com.synerex.healthmate;

/**
 * Empty marker class for the data binding code generation.
 */
public class DataBindingTriggerClass { }
