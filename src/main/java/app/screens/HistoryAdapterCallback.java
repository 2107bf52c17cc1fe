package app.screens;

import app.ads.AdsFullScreenInstantManager;
import app.alledor.core.AppUtils;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import app.theme.AppTheme;
import app.ui.binding.DialogImageBinding;
import app.util.ViewWrapper;

/**
 * One callback type serving two roles chosen by kind: 0 styles an image dialog binding, any other
 * value handles a history item click.
 */
public final class HistoryAdapterCallback implements Q5.l_2 {
    public final int kind;
    public final HistoryFragment owner;

    public HistoryAdapterCallback(HistoryFragment historyFragment, int i) {
        this.kind = i;
        this.owner = historyFragment;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.kind) {
            case 0:
                DialogImageBinding binding = (DialogImageBinding) arg;
                R5.h_2.e("binding", binding);
                AppTheme theme = this.owner.getAppTheme();
                // With no theme set, the dialog keeps its layout's own colours.
                if (theme != null) {
                    binding.background.setBackgroundResource(theme.getBackgroundRes());
                    binding.labelText.setTextColor(theme.getTextColor());
                    binding.captionText.setTextColor(theme.getTextColor());
                    binding.detailText.setTextColor(theme.getTextColor());
                }
                return F5.j_2.a;
            default:
                AiImageRequest aiData = (AiImageRequest) arg;
                R5.h_2.e("aiData", aiData);
                BaseFragment fragment = this.owner;
                AppUtils.logFragmentEvent(fragment, "history_item_click");
                // The clicked request is stored in a static field and read by whatever the ad
                // callback opens next.
                ImageGenerator.settings = aiData;
                AdsFullScreenInstantManager adsManager = fragment.adsFullScreenInstantManager;
                // The manager must have been injected on attach; a click before that throws.
                if (adsManager == null) {
                    R5.h_2.h("adsFullScreenInstantManager");
                    throw null;
                }
                adsManager.show(fragment.c0(), N3.a_2.B, new ViewWrapper(12, fragment));
                return F5.j_2.a;
        }
    }
}
