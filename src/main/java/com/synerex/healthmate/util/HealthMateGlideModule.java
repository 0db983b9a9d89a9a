package com.synerex.healthmate.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module; GlideApp is its entry point. It reads no modules from the manifest. */
@GlideModule
public final class HealthMateGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
