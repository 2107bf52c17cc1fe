/*
 * Abstract subclass of NativeAdFragment with no members; everything comes from its parent.
 */
package app.ads;

public abstract class BaseAdDialogFragment extends NativeAdFragment {
}
