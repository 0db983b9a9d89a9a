/*
 * Stand-in for the app's REST backend: GET config/howto, the how-to pages of the seed for a role
 * (title and picture, which the app loads from its howtoPath).
 */
package com.synerex.healthmate.backend.area;

import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;

public class ConfigArea implements Area {
    @Override
    public void register(Backend backend) {
        backend.route("GET", "/config/howto", call -> Reply.ok(Seed.rows("howto", "role", call.intParam("role", -1))));
    }
}
