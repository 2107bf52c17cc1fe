/*
 * Pure holder of forty-seven ready-made views: the constructor copies each argument into a final
 * field and sets no listener, text or visibility. Each settings row is a LinearLayout with its own
 * title and, for some rows, a subtitle and an icon, while each ad slot is a nested ShimmerBinding
 * holder rather than a single view.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the Settings screen's rows, their titles and icons, the theme list and three native-ad slots.
 */
public final class SettingsBinding {
    public final AppCompatImageView appIcon;
    /**
     * These holders are whole bindings, so code reaches a slot's inner views through the holder's
     * own fields, not through this class.
     */
    public final ShimmerBinding firstStyleAdHolder;
    public final LinearLayout gpsLayout;
    public final TextView gpsTitle;
    public final AppCompatImageView headerIcon;
    public final LinearLayout iphone15Layout;
    public final TextView iphone15Title;
    public final LinearLayout iphoneLayout;
    public final TextView iphoneTitle;
    public final AppCompatImageView issueIcon;
    public final LinearLayout issueLayout;
    public final TextView issueSubtitle;
    public final TextView issueTitle;
    public final AppCompatImageView languageIcon;
    public final LinearLayout languageLayout;
    public final TextView languageSubtitle;
    public final TextView languageTitle;
    public final TextView otherAppTextView;
    /**
     * The one field here whose visibility the shown code changes: CollectorHandler's purchase case
     * sets it GONE when the observed value is TRUE and VISIBLE otherwise.
     */
    public final LinearLayout premiumLayout;
    public final TextView premiumSubtitle;
    public final TextView premiumTitle;
    public final AppCompatImageView privacyIcon;
    public final LinearLayout privacyLayout;
    public final TextView privacySubtitle;
    public final TextView privacyTitle;
    public final LinearLayout qrLayout;
    public final TextView qrTitle;
    public final AppCompatImageView rateIcon;
    public final LinearLayout rateLayout;
    public final TextView rateSubtitle;
    public final TextView rateTitle;
    public final LinearLayout root;
    public final LinearLayout screenRecorderLayout;
    public final TextView screenRecorderTitle;
    public final ShimmerBinding secondStyleAdHolder;
    public final AppCompatImageView shareIcon;
    public final LinearLayout shareLayout;
    public final TextView shareSubtitle;
    public final TextView shareTitle;
    public final TextView themeTitle;
    public final ShimmerBinding thirdStyleAdHolder;
    public final LinearLayout translateLayout;
    public final TextView translateTitle;
    public final RecyclerView typeRecyclerView;
    public final AppCompatImageView versionIcon;
    public final TextView versionText;
    public final TextView versionTitle;

    /**
     * Arguments are positional and follow neither the field order nor one pattern per row: gps
     * passes layout then title, iphone15 and qr pass title then layout, and share slips themeTitle
     * between shareTitle and shareIcon. Many neighbours share a type, so a swap compiles without
     * error; match this list exactly.
     */
    public SettingsBinding(LinearLayout root, ShimmerBinding firstStyleAdHolder, ShimmerBinding secondStyleAdHolder,
            ShimmerBinding thirdStyleAdHolder, AppCompatImageView appIcon, AppCompatImageView headerIcon,
            AppCompatImageView issueIcon, LinearLayout gpsLayout, TextView gpsTitle, TextView iphone15Title,
            LinearLayout iphone15Layout, TextView iphoneTitle, LinearLayout iphoneLayout, TextView issueSubtitle,
            LinearLayout issueLayout, TextView issueTitle, TextView languageSubtitle, AppCompatImageView languageIcon,
            LinearLayout languageLayout, TextView languageTitle, TextView otherAppTextView, TextView premiumSubtitle,
            LinearLayout premiumLayout, TextView premiumTitle, TextView privacySubtitle, TextView privacyTitle,
            AppCompatImageView privacyIcon, LinearLayout privacyLayout, TextView qrTitle, LinearLayout qrLayout,
            TextView rateSubtitle, TextView rateTitle, AppCompatImageView rateIcon, LinearLayout rateLayout,
            TextView screenRecorderTitle, LinearLayout screenRecorderLayout, TextView shareSubtitle,
            TextView shareTitle, TextView themeTitle, AppCompatImageView shareIcon, LinearLayout shareLayout,
            LinearLayout translateLayout, TextView translateTitle, RecyclerView typeRecyclerView,
            TextView versionText, AppCompatImageView versionIcon, TextView versionTitle) {
        this.root = root;
        this.firstStyleAdHolder = firstStyleAdHolder;
        this.secondStyleAdHolder = secondStyleAdHolder;
        this.thirdStyleAdHolder = thirdStyleAdHolder;
        this.appIcon = appIcon;
        this.headerIcon = headerIcon;
        this.issueIcon = issueIcon;
        this.gpsLayout = gpsLayout;
        this.gpsTitle = gpsTitle;
        this.iphone15Title = iphone15Title;
        this.iphone15Layout = iphone15Layout;
        this.iphoneTitle = iphoneTitle;
        this.iphoneLayout = iphoneLayout;
        this.issueSubtitle = issueSubtitle;
        this.issueLayout = issueLayout;
        this.issueTitle = issueTitle;
        this.languageSubtitle = languageSubtitle;
        this.languageIcon = languageIcon;
        this.languageLayout = languageLayout;
        this.languageTitle = languageTitle;
        this.otherAppTextView = otherAppTextView;
        this.premiumSubtitle = premiumSubtitle;
        this.premiumLayout = premiumLayout;
        this.premiumTitle = premiumTitle;
        this.privacySubtitle = privacySubtitle;
        this.privacyTitle = privacyTitle;
        this.privacyIcon = privacyIcon;
        this.privacyLayout = privacyLayout;
        this.qrTitle = qrTitle;
        this.qrLayout = qrLayout;
        this.rateSubtitle = rateSubtitle;
        this.rateTitle = rateTitle;
        this.rateIcon = rateIcon;
        this.rateLayout = rateLayout;
        this.screenRecorderTitle = screenRecorderTitle;
        this.screenRecorderLayout = screenRecorderLayout;
        this.shareSubtitle = shareSubtitle;
        this.shareTitle = shareTitle;
        this.themeTitle = themeTitle;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.translateLayout = translateLayout;
        this.translateTitle = translateTitle;
        this.typeRecyclerView = typeRecyclerView;
        this.versionText = versionText;
        this.versionIcon = versionIcon;
        this.versionTitle = versionTitle;
    }
}
