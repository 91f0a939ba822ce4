package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CancelAdapt (the library is not served): marks an activity whose
 * layout keeps the system's density. Nothing here rescales layouts, so every screen keeps it.
 */
public interface CancelAdapt {
}
