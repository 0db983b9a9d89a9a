// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which no registry here serves:
// receives the files that EasyImage.handleActivityResult hands back.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);
}
