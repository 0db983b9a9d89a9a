// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which no registry here serves:
// the sources a picker may offer.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
