/*
 * Serves as both callbacks that a HistoryFragment hands to its GalleryAdapter, with kind choosing
 * the behaviour. Kind 0 recolours an item's DialogImageBinding from the fragment's current theme,
 * and any other value handles a tap on an AiImageRequest. Both branches return kotlin.Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import app.ads.InterstitialManager;
import app.alledor.core.AppUtils;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import theme.AppTheme;
import app.ui.binding.DialogImageBinding;
import app.util.TaggedWrapper;
import config.AdConfig;

public final class HistoryAdapterCallback implements Function1 {
    /**
     * 0 selects the theming branch; every other value, not just 1, selects the click branch.
     */
    public final int kind;
    public final HistoryFragment owner;

    public HistoryAdapterCallback(HistoryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                DialogImageBinding binding = (DialogImageBinding) arg;
                jvm.Intrinsics.checkNotNullParameter("binding", binding);
                AppTheme theme = this.owner.getAppTheme();
                // With no theme yet, the binding is left unchanged.
                if (theme != null) {
                    binding.root.setBackgroundResource(theme.getBackgroundRes());
                    binding.titleText.setTextColor(theme.getTextColor());
                    binding.subtitleText.setTextColor(theme.getTextColor());
                    binding.footerText.setTextColor(theme.getTextColor());
                }
                return kotlin.Unit.INSTANCE;
            default:
                AiImageRequest aiData = (AiImageRequest) arg;
                jvm.Intrinsics.checkNotNullParameter("aiData", aiData);
                HistoryFragment fragment = this.owner;
                AppUtils.logFragmentEvent(fragment, "history_item_click");
                // The tapped request is stored in the static ImageGenerator.settings before the ad
                // is requested, so it is shared state visible beyond this fragment.
                ImageGenerator.settings = aiData;
                InterstitialManager adsManager = fragment.adsFullScreenInstantManager;
                // A null manager throws UninitializedPropertyAccessException from the Kotlin
                // helper, so the throw null after it is never reached.
                if (adsManager == null) {
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("adsFullScreenInstantManager");
                    throw null;
                }
                adsManager.loadAndShow(fragment.getFragmentActivity(), AdConfig.historyClickAdEnabled, new TaggedWrapper(12, fragment));
                return kotlin.Unit.INSTANCE;
        }
    }
}
