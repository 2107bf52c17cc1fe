package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of one screen so callers need no repeated lookups. The fields are final and set
 * once by the constructor.
 */
public final class MainScreenBinding {
    public final LinearLayout actionBar;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView badgeIcon;
    public final LinearLayout bottomBar;
    public final LottieAnimationView animation;
    public final LinearLayout contentLayout;
    public final AppCompatImageView backIcon;
    public final TextView countText;
    public final ConstraintLayout constraintRoot;
    public final AppCompatImageView closeIcon;
    public final TextView dateText;
    public final RelativeLayout errorLayout;
    public final TextView errorText;
    public final LinearLayout footer;
    public final AppCompatImageView overflowIcon;
    /**
     * The shimmer header is a nested binding, not a single view.
     */
    public final ShimmerBinding shimmerHeader;
    public final TextView titleText;
    public final AppCompatImageView thumbnail;
    public final RelativeLayout toolbar;
    public final AppCompatImageView favoriteIcon;
    public final TextView emptyText;
    public final RelativeLayout progressLayout;
    public final TextView priceText;
    public final AppCompatImageView shareIcon;
    public final RelativeLayout searchBar;
    public final AppCompatImageView refreshIcon;
    public final AppCompatImageView menuIcon;
    public final TextView authorText;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final LinearLayout root;
    public final LinearLayout header;
    public final LottieAnimationView loadingAnimation;
    public final TextView subtitleText;

    /**
     * The parameter order differs from the field order, so arguments must follow this signature
     * and not the field list. Swapping two arguments of the same type compiles and silently binds
     * the wrong view.
     */
    public MainScreenBinding(LinearLayout root, LinearLayout header, AppCompatImageView backIcon, ShimmerBinding shimmerHeader, AppCompatImageView closeIcon, LinearLayout footer, TextView titleText, RelativeLayout toolbar, AppCompatImageView menuIcon, RelativeLayout searchBar, TextView subtitleText, AppCompatImageView shareIcon, AppCompatImageView favoriteIcon, TextView countText, TextView priceText, AppCompatImageView thumbnail, AppCompatImageView badgeIcon, AppCompatImageView arrowIcon, LottieAnimationView animation, LinearLayout contentLayout, TextView emptyText, ConstraintLayout constraintRoot, RelativeLayout progressLayout, LottieAnimationView loadingAnimation, TextView dateText, TextView authorText, RecyclerView recyclerView, LinearLayout listContainer, AppCompatImageView refreshIcon, RelativeLayout errorLayout, TextView errorText, LinearLayout bottomBar, LinearLayout actionBar, AppCompatImageView overflowIcon) {
        this.root = root;
        this.header = header;
        this.backIcon = backIcon;
        this.shimmerHeader = shimmerHeader;
        this.closeIcon = closeIcon;
        this.footer = footer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.menuIcon = menuIcon;
        this.searchBar = searchBar;
        this.subtitleText = subtitleText;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.countText = countText;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.animation = animation;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.constraintRoot = constraintRoot;
        this.progressLayout = progressLayout;
        this.loadingAnimation = loadingAnimation;
        this.dateText = dateText;
        this.authorText = authorText;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.refreshIcon = refreshIcon;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.bottomBar = bottomBar;
        this.actionBar = actionBar;
        this.overflowIcon = overflowIcon;
    }
}
