package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the main screen in final fields filled once by the constructor: layouts,
 * icons, text views, two Lottie animations, a RecyclerView and one nested ShimmerBinding. Nothing
 * is looked up or checked here, so a null argument stays null in its field.
 */
public final class MainScreenBinding {
    public final LinearLayout actionBarView;
    public final AppCompatImageView resultImage;
    public final AppCompatImageView saveButton;
    public final LinearLayout bottomBar;
    public final LottieAnimationView resultAnimation;
    public final LinearLayout loadingLayout;
    public final AppCompatImageView backButton;
    public final TextView countText;
    public final ConstraintLayout constraintRoot;
    public final AppCompatImageView infoButton;
    public final TextView progressText;
    public final RelativeLayout resultContainer;
    public final TextView loadingText;
    public final LinearLayout leftActionButton;
    /**
     * Although declared mid-list, this is the constructor's last argument.
     */
    public final AppCompatImageView watermarkView;
    /**
     * The shimmer creditLayout is a nested binding, not a single view.
     */
    public final ShimmerBinding bannerContainer;
    public final TextView titleText;
    public final AppCompatImageView shareButton;
    public final RelativeLayout toolbar;
    public final AppCompatImageView crownIcon;
    public final TextView sizeText;
    public final RelativeLayout progressLayout;
    public final TextView statusText;
    public final AppCompatImageView removeWatermarkButton;
    public final RelativeLayout rightActionButton;
    public final AppCompatImageView regenerateButton;
    public final AppCompatImageView menuButton;
    public final TextView promptText;
    public final LinearLayout statusBar;
    public final RecyclerView thumbnailList;
    /**
     * Although it is the constructor's first argument, the field list as a whole follows a
     * different order from the parameters.
     */
    public final LinearLayout root;
    /**
     * A plain LinearLayout; the nested binding is bannerContainer, whose views are reached through
     * its root and content fields.
     */
    public final LinearLayout creditLayout;
    public final LottieAnimationView loadingAnimation;
    public final TextView subtitleText;

    /**
     * Parameters are positional and follow a different order from the fields. Several neighbours
     * share a type, so swapping two of them compiles and binds the wrong view. For example,
     * shareButton, saveButton and resultImage are three AppCompatImageViews in a row, and
     * countText and statusText are two adjacent TextViews.
     */
    public MainScreenBinding(LinearLayout root, LinearLayout creditLayout, AppCompatImageView backButton, ShimmerBinding bannerContainer, AppCompatImageView infoButton, LinearLayout leftActionButton, TextView titleText, RelativeLayout toolbar, AppCompatImageView menuButton, RelativeLayout rightActionButton, TextView subtitleText, AppCompatImageView removeWatermarkButton, AppCompatImageView crownIcon, TextView countText, TextView statusText, AppCompatImageView shareButton, AppCompatImageView saveButton, AppCompatImageView resultImage, LottieAnimationView resultAnimation, LinearLayout loadingLayout, TextView sizeText, ConstraintLayout constraintRoot, RelativeLayout progressLayout, LottieAnimationView loadingAnimation, TextView progressText, TextView promptText, RecyclerView thumbnailList, LinearLayout statusBar, AppCompatImageView regenerateButton, RelativeLayout resultContainer, TextView loadingText, LinearLayout bottomBar, LinearLayout actionBarView, AppCompatImageView watermarkView) {
        this.root = root;
        this.creditLayout = creditLayout;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.infoButton = infoButton;
        this.leftActionButton = leftActionButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.menuButton = menuButton;
        this.rightActionButton = rightActionButton;
        this.subtitleText = subtitleText;
        this.removeWatermarkButton = removeWatermarkButton;
        this.crownIcon = crownIcon;
        this.countText = countText;
        this.statusText = statusText;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.resultImage = resultImage;
        this.resultAnimation = resultAnimation;
        this.loadingLayout = loadingLayout;
        this.sizeText = sizeText;
        this.constraintRoot = constraintRoot;
        this.progressLayout = progressLayout;
        this.loadingAnimation = loadingAnimation;
        this.progressText = progressText;
        this.promptText = promptText;
        this.thumbnailList = thumbnailList;
        this.statusBar = statusBar;
        this.regenerateButton = regenerateButton;
        this.resultContainer = resultContainer;
        this.loadingText = loadingText;
        this.bottomBar = bottomBar;
        this.actionBarView = actionBarView;
        this.watermarkView = watermarkView;
    }
}
