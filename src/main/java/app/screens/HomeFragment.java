/*
 * The main prompt screen. Its dependencies and binding are assigned by injection before
 * onCreateView, which only returns the binding's root. onViewCreated wires the prompt watcher and
 * the buttons, shows either a live free-credit balance or a fixed pro label, and starts template
 * collection in the template view model's scope. onResume offers a rewarded ad, restarts the arrow
 * animation and resubmits cached templates; onPause stops the animation. startGeneration writes
 * the prompt and an optional style into the shared ImageGenerator.settings. It then spends a free
 * credit and opens GenerateActivity, opens premium when credits are zero, or goes through a
 * rewarded ad.
 */
package app.screens;

import adapters.TemplateAdapter;
import app.ads.NativeAdHost;
import app.ads.RewardedAdManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.AdCallback;
import collectors.CollectorHandler;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel;
import com.developer.aiartgenerator.vm.FreeCreditViewModel;
import config.AdConfig;
import coroutines.CoroutineLauncher;
import credits.CreditLoader;
import app.generate.ObserverWrapper;
import app.generate.PremiumBaseActivity;
import app.generate.ResultCallable;
import handlers.ClickHandler;
import handlers.ResultHandler;
import app.imagegen.ImageGenerator;
import app.imagegen.StyleCatalog;
import java.util.ArrayList;
import jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.model.AiImageRequest;
import app.model.MyStyleItem;
import templates.TemplateCollector;
import theme.AppTheme;
import app.ui.binding.ProfileBinding;
import work.FreeCreditCoroutine;
import app.alledor.core.AppUtils;

public final class HomeFragment extends NativeAdHost {

    /**
     * Assigned by injection; InputClickListener uses it to hide the keyboard before generating.
     */
    public InputMethodManager inputMethodManager;

    /**
     * Assigned by injection rather than inflated here; getBinding throws if it is read before
     * then.
     */
    public ProfileBinding binding;

    /**
     * Assigned at the end of onViewCreated. onResume and applyTheme skip adapter work while it is
     * null.
     */
    public TemplateAdapter templateAdapter;

    /**
     * Created on first getValue in this fragment's store; onViewCreated and TemplateLoadTask both
     * read it.
     */
    public final ViewModelLazy templateViewModelLazy;

    /**
     * Used for loading the credit balance in onViewCreated and for the credit coroutine in
     * startGeneration.
     */
    public final ViewModelLazy creditViewModelLazy;

    /**
     * A raw, untyped list that onResume resubmits to the adapter only when it is not empty.
     */
    public final ArrayList templates;

    /**
     * Results of activities launched through it go to ResultHandler tag 13, which is bound to this
     * fragment.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    public HomeFragment() {
        // Both view models belong to this fragment; nothing is created until getValue().
        this.templateViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AiTemplateViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
        this.creditViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FreeCreditViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
        this.templates = new ArrayList<>();
        // Registered while the fragment is being created, as the framework requires.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(13, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        LinearLayout linearLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
        return linearLayout;
    }

    @Override
    public final void onPause() {
        // Reading the controller here fails fast if injection never happened, before any pause
        // work is done.
        RewardedAdManager rewardedAdManager = this.adsRewardedController;
        if (rewardedAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsRewardedController");
            throw null;
        }
        // Pausing while a rewarded ad is showing sets the shared skipNextAppOpenAd flag. Otherwise
        // the flag is left as it is, not cleared.
        if (com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing) {
            com.developer.aiartgenerator.FullScreenAdState.skipNextAppOpenAd = true;
        }
        super.onPause();
        // Stops the endlessly repeating arrow animation; onResume starts a new one each time.
        getBinding().arrowView.clearAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RewardedAdManager rewardedAdManager = this.adsRewardedController;
        if (rewardedAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsRewardedController");
            throw null;
        }
        // Offers the rewarded ad on every resume, passing rewardedEnabled as the enable flag.
        rewardedAdManager.showIfReady(getFragmentActivity(), AdConfig.rewardedEnabled);
        // Slides the arrow 30 pixels right and back, 1000 ms each way. Repeat count -1 means
        // infinite, mode 2 means reverse, and fillAfter keeps the last offset.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 30.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(1000L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setFillAfter(true);
        getBinding().arrowView.startAnimation(translateAnimation);
        ArrayList cachedTemplates = this.templates;
        // Resubmits only when the cache has items and the adapter exists, which means after
        // onViewCreated.
        if (!cachedTemplates.isEmpty()) {
            TemplateAdapter templateAdapter = this.templateAdapter;
            if (templateAdapter != null) {
                templateAdapter.submitItems(cachedTemplates);
                // Inside this branch the list is never empty, so the title always becomes visible
                // (0) here.
                getBinding().templatesTitle.setVisibility(!cachedTemplates.isEmpty() ? 0 : 8);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        AppUtils.logFragmentEvent(this, "home_fragment_launch");
        ProfileBinding binding = getBinding();
        // Both values are reused as tags below. 2 is used for both ObserverWrappers, the extra
        // button's HomeClickListener and the adapter's ListUpdateHandler. 0 is used for the
        // generate InputClickListener, the browse button and the template CollectorHandler.
        int i = 2;
        int i2 = 0;
        // With free credits on, the label follows the shared freeCredits value while a
        // CreditLoader runs in the credit view model's scope. With free credits off, a fixed
        // pro-balance string is shown instead.
        if (AdConfig.freeCreditEnabled) {
            LiveData liveData = AppUtils.freeCredits;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ResultCallable resultCallable = new ResultCallable(4, binding);
            liveData.observe(viewLifecycleOwner, new ObserverWrapper(i, resultCallable));
            FreeCreditViewModel freeCreditViewModel = (FreeCreditViewModel) this.creditViewModelLazy.getValue();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(freeCreditViewModel), null, new CreditLoader(freeCreditViewModel, null), 3);
        } else {
            binding.creditText.setText(getString(R.string.balance_pro_credit));
        }
        // CharCountWatcher shows or hides the clear button and the counter as the prompt changes.
        binding.promptInput.addTextChangedListener(new CharCountWatcher(binding));
        // InputClickListener kind 0 is the generate action; kind 1, on the style button, goes
        // through an interstitial first.
        binding.generateButton.setOnClickListener(new InputClickListener(this, binding, i2));
        binding.creditsButton.setOnClickListener(new HomeClickListener(this, 1));
        binding.clearButton.setOnClickListener(new ClickHandler(8, binding));
        binding.styleButton.setOnClickListener(new InputClickListener(this, binding, 1));
        View extraButton = binding.extraButton;
        extraButton.setOnClickListener(new HomeClickListener(this, i));
        binding.optionButton.setOnClickListener(new HomeClickListener(this, 3));
        RecyclerView recyclerView = binding.templateRecycler;
        // Orientation 1 is vertical, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentActivity(), 1, false));
        TemplateAdapter templateAdapter = new TemplateAdapter(getFragmentActivity(), new ListUpdateHandler(this, i));
        recyclerView.setAdapter(templateAdapter);
        AiTemplateViewModel aiTemplateViewModel = (AiTemplateViewModel) this.templateViewModelLazy.getValue();
        // When run, TemplateLoadTask kind 1 launches a TemplateLoader with ListUpdateHandler kind
        // 0 in the template view model's scope.
        CollectorHandler collectorHandler = new CollectorHandler(new TemplateLoadTask(this, 1), i2, aiTemplateViewModel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiTemplateViewModel), null, new TemplateCollector(collectorHandler, aiTemplateViewModel, null), 3);
        // Stored only after collection has started; until this line, onResume and applyTheme treat
        // the adapter as absent.
        this.templateAdapter = templateAdapter;
        binding.browseButton.setOnClickListener(new HomeClickListener(this, i2));
        // The extra button stays GONE (8) unless extraButtonEnabled is set.
        extraButton.setVisibility(AdConfig.extraButtonEnabled ? 0 : 8);
        LiveData refresh = AppUtils.purchased;
        LifecycleOwner refreshOwner = getViewLifecycleOwner();
        // ListUpdateHandler kind 1 runs on each change of the shared purchased value for as long
        // as the view lives.
        refresh.observe(refreshOwner, new ObserverWrapper(i, new ListUpdateHandler(this, 1)));
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter("appTheme", appTheme);
        ProfileBinding binding = getBinding();
        binding.root.setBackgroundColor(appTheme.getBackgroundColor());
        binding.titleText.setTextColor(appTheme.getTextColor());
        binding.subtitleText.setTextColor(appTheme.getTextColor());
        binding.labelText.setTextColor(appTheme.getTextColor());
        binding.footerText.setTextColor(appTheme.getTextColor());
        binding.templatesTitle.setTextColor(appTheme.getTextColor());
        // One input-background resource is reused for the prompt card, the three buttons and the
        // prompt field below.
        binding.promptCard.setBackgroundResource(appTheme.getInputBackgroundRes());
        binding.optionButton.setBackgroundResource(appTheme.getInputBackgroundRes());
        binding.browseButton.setBackgroundResource(appTheme.getInputBackgroundRes());
        binding.extraButton.setBackgroundResource(appTheme.getInputBackgroundRes());
        EditText editText = binding.promptInput;
        editText.setBackgroundResource(appTheme.getInputBackgroundRes());
        editText.setTextColor(appTheme.getTextColor());
        binding.charCountText.setTextColor(appTheme.getTextColor());
        editText.setHintTextColor(appTheme.getHintColor());
        binding.clearButton.setColorFilter(appTheme.getIconColor());
        // Null before onViewCreated, and then only the screen's own views are recolored. Once it
        // exists, notifyDataSetChanged redraws every template row with the new theme.
        TemplateAdapter templateAdapter = this.templateAdapter;
        if (templateAdapter != null) {
            templateAdapter.theme = appTheme;
            templateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The generate button calls this with the trimmed prompt and an empty style name. A non-empty
     * styleName selects a style from the catalog.
     */
    public final void startGeneration(String userInput, String styleName) {
        Intrinsics.checkNotNullParameter("userInput", userInput);
        AiImageRequest aiImageRequest = ImageGenerator.settings;
        // Changes the shared request in place, so anything that later reads
        // ImageGenerator.settings sees this prompt.
        aiImageRequest.prompt = userInput;
        Object matchingStyle = null;
        // A template's style is set before the request is built.
        if (styleName.length() > 0) {
            // Skipped entirely for an empty styleName, which keeps the current style. Otherwise
            // the first catalog style whose name equals styleName exactly is used. The match is
            // case-sensitive: "anime" does not match "Anime", so the default style is set instead.
            for (Object style : StyleCatalog.getStyles()) {
                if (((MyStyleItem) style).name.equals(styleName)) {
                    matchingStyle = style;
                    break;
                }
            }
            MyStyleItem myStyleItem = (MyStyleItem) matchingStyle;
            if (myStyleItem != null) {
                AiImageRequest aiImageRequest2 = ImageGenerator.settings;
                aiImageRequest2.myStyle = myStyleItem;
            } else {
                AiImageRequest aiImageRequest3 = ImageGenerator.settings;
                MyStyleItem defaultStyle = StyleCatalog.getDefaultStyle();
                aiImageRequest3.myStyle = defaultStyle;
            }
        }
        if (AdConfig.freeCreditEnabled) {
            LiveData liveData = AppUtils.freeCredits;
            Long credits = (Long) liveData.getValue();
            // Only an explicit zero opens premium. For example, 0 opens premium, while null (not
            // loaded yet) or 5 both go on to generate.
            if (credits != null && credits.longValue() == 0L) {
                ((PremiumBaseActivity) getFragmentActivity()).openPremium();
                return;
            }
            FreeCreditViewModel freeCreditViewModel = (FreeCreditViewModel) this.creditViewModelLazy.getValue();
            // Nothing in this method waits for the credit coroutine before generation starts on
            // the next line.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(freeCreditViewModel), null, new FreeCreditCoroutine(freeCreditViewModel, null), 3);
            // generate reads the settings filled in above; GenerateActivity is opened afterwards.
            ImageGenerator.generate(getFragmentActivity(), getAppSharedPreferences());
            startActivity(new Intent(getFragmentActivity(), GenerateActivity.class));
        } else {
            RewardedAdManager rewardedAdManager = this.adsRewardedController;
            if (rewardedAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsRewardedController");
                throw null;
            }
            AppCompatActivity hostActivity = getFragmentActivity();
            boolean rewardedEnabled = AdConfig.rewardedEnabled;
            String string = getString(R.string.scren_video);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            // Without free credits, generation goes through a rewarded ad with the scren_video
            // text. AdCallback tag 13, bound to this fragment, is the callback handed to the
            // manager.
            rewardedAdManager.loadAndShow(hostActivity, rewardedEnabled, string, new AdCallback(13, this));
        }
    }

    public final ProfileBinding getBinding() {
        ProfileBinding profileBinding = this.binding;
        if (profileBinding != null) {
            return profileBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
