/*
 * Stand-in for the app's REST backend: one area's endpoints. A class named ...Area in the package
 * com.synerex.healthmate.backend.area that implements this is found and registered at start.
 */
package com.synerex.healthmate.backend;

public interface Area {
    void register(Backend backend);
}
