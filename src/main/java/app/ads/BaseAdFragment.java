/*
 * Abstract subclass of CollapsibleBannerHost with no members; subclasses inherit everything
 * unchanged.
 */
package app.ads;

public abstract class BaseAdFragment extends CollapsibleBannerHost {
}
