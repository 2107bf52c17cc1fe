/*
 * One Function1 serves two callbacks, chosen by kind. Kind 0 recolors a DialogImageBinding with
 * the current theme. Any other kind handles a click on a favorite: it logs an event, makes the
 * clicked request the global ImageGenerator settings, and asks the interstitial manager to load
 * and show an ad, passing a TaggedWrapper with tag 12 that holds the fragment. Every path returns
 * Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import app.ads.InterstitialManager;
import config.AdConfig;
import app.imagegen.ImageGenerator;
import jvm.Intrinsics;
import kotlin.Unit;
import app.model.AiImageRequest;
import theme.AppTheme;
import app.ui.binding.DialogImageBinding;
import app.alledor.core.AppUtils;
import app.util.TaggedWrapper;

public final class FavoriteItemHandler implements Function1 {

    /**
     * 0 selects dialog theming; every other value selects the item-click path.
     */
    public final int kind;

    public final FavoritesFragment fragment;

    public FavoriteItemHandler(FavoritesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                DialogImageBinding dialogImageBinding = (DialogImageBinding) value;
                Intrinsics.checkNotNullParameter("binding", dialogImageBinding);
                AppTheme appTheme = this.fragment.getAppTheme();
                // When no theme value is set yet, the dialog keeps the colors from its layout.
                if (appTheme != null) {
                    dialogImageBinding.root.setBackgroundResource(appTheme.getItemBackground());
                    dialogImageBinding.titleText.setTextColor(appTheme.getTextColor());
                    dialogImageBinding.subtitleText.setTextColor(appTheme.getTextColor());
                    dialogImageBinding.footerText.setTextColor(appTheme.getTextColor());
                }
                break;
            default:
                AiImageRequest aiImageRequest = (AiImageRequest) value;
                Intrinsics.checkNotNullParameter("aiData", aiImageRequest);
                FavoritesFragment favoritesFragment = this.fragment;
                AppUtils.logFragmentEvent(favoritesFragment, "fav_item_click");
                // Replaces the shared request object that HomeFragment.startGeneration also reads
                // and edits, so the clicked favorite becomes the current request.
                ImageGenerator.settings = aiImageRequest;
                InterstitialManager interstitialManager = favoritesFragment.adsFullScreenInstantManager;
                if (interstitialManager != null) {
                    // favoriteClickAdEnabled is passed as the enable flag. The TaggedWrapper
                    // around this fragment is the callback handed to the manager.
                    interstitialManager.loadAndShow(favoritesFragment.getFragmentActivity(), AdConfig.favoriteClickAdEnabled, new TaggedWrapper(12, favoritesFragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adsFullScreenInstantManager");
                    throw null;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
