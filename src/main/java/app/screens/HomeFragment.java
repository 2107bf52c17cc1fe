package app.screens;

import adapters.TemplateAdapter;
import app.ads.RewardedAdManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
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
import credits.CreditConsumer;
import credits.CreditLoader;
import fragment.ActivityResultRegistrar;
import fragment.PreAttachRegistration;
import fragment.StartActivityContract;
import fragment.ViewLifecycleOwner;
import app.generate.ObserverWrapper;
import app.generate.PremiumBaseActivity;
import app.generate.ResultCallable;
import handlers.ClickHandler;
import handlers.ResultHandler;
import host.HostActivity;
import app.imagegen.ImageGenerator;
import app.imagegen.StyleCatalog;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import jvm.Intrinsics;
import jvm.Reflection;
import lang.Lazy;
import lazy.LazyKt;
import app.model.AiImageRequest;
import app.model.MyStyleItem;
import provider.ProviderLambda;
import registry.RegistryProvider;
import templates.TemplateCollector;
import theme.AppTheme;
import app.ui.binding.ComponentContainer;
import app.ui.binding.ProfileBinding;
import app.alledor.core.AppUtils;

/**
 * Home screen with the prompt entry, credit balance and template list, and the starting point of
 * image generation.
 */
public final class HomeFragment extends BaseAppFragment {

    public InputMethodManager inputMethodManager;

    public ProfileBinding binding;

    public TemplateAdapter templateAdapter;

    public final ComponentContainer templateViewModelLazy;

    public final ComponentContainer creditViewModelLazy;

    public final ArrayList templates;

    public final ActivityResultRegistrar resultLauncher;

    public HomeFragment() {
        HostFragmentProvider hostFragmentProvider = new HostFragmentProvider(this, 0);
        // The owner is resolved only on first use of this lazy, not while the constructor runs.
        Lazy templateOwnerLazy = LazyKt.lazy(new ProviderLambda(2, hostFragmentProvider));
        // Arguments in order: view model class, store lookup (kind 0), factory lookup, extras
        // lookup (kind 1). Nothing is created until getValue().
        this.templateViewModelLazy = new ComponentContainer(Reflection.getOrCreateKotlinClass(AiTemplateViewModel.class), new ViewModelLookup(templateOwnerLazy, 0), new StoreOwnerLookup(this, templateOwnerLazy, 1), new ViewModelLookup(templateOwnerLazy, 1));
        HostFragmentProvider hostFragmentProvider2 = new HostFragmentProvider(this, 1);
        Lazy creditOwnerLazy = LazyKt.lazy(new ProviderLambda(3, hostFragmentProvider2));
        // Same wiring for the credit view model, with kinds 2, 0 and 3 over its own owner lazy.
        this.creditViewModelLazy = new ComponentContainer(Reflection.getOrCreateKotlinClass(FreeCreditViewModel.class), new ViewModelLookup(creditOwnerLazy, 2), new StoreOwnerLookup(this, creditOwnerLazy, 0), new ViewModelLookup(creditOwnerLazy, 3));
        this.templates = new ArrayList<>();
        StartActivityContract startActivityContract = new StartActivityContract(4);
        ResultHandler resultHandler = new ResultHandler(13, this);
        RegistryProvider registryProvider = new RegistryProvider(20, this);
        // Activity result registration is allowed only up to the CREATED state; any later state
        // throws.
        if (mState > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // the registration runs now if the fragment is already attached, otherwise right before it is
        AtomicReference reference = new AtomicReference<>();
        PreAttachRegistration registration = new PreAttachRegistration(this, registryProvider, reference, startActivityContract, resultHandler);
        if (mState >= 0) {
            registration.onPreAttached();
        } else {
            mOnPreAttachedListeners.add(registration);
        }
        // The launcher wraps the shared reference, so it sees the registration whenever that fills
        // it.
        this.resultLauncher = new ActivityResultRegistrar(reference);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Returns the root of the binding that inject() set during onAttach, which runs before
        // onCreateView.
        LinearLayout linearLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
        return linearLayout;
    }

    @Override
    public final void onPause() {
        RewardedAdManager rewardedAdManager = this.adsRewardedController;
        if (rewardedAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsRewardedController");
            throw null;
        }
        // The static flag is set only while a rewarded ad is showing, and this method never clears
        // it.
        if (rewardedAdManager.isShowing) {
            com.bumptech.glide.c_2.m = true;
        }
        // Setting mCalled satisfies the framework's check that super.onPause() was called, which
        // would otherwise throw.
        this.mCalled = true;
        // Stops the endless arrow animation that onResume starts.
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
        rewardedAdManager.showIfReady(getFragmentActivity(), AdConfig.rewardedEnabled);
        // The arrow moves 30 px right and back, 1000 ms each way. Repeat count -1 means forever
        // and mode 2 means reverse, until onPause clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 30.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(1000L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setFillAfter(true);
        getBinding().arrowView.startAnimation(translateAnimation);
        ArrayList arrayList = this.templates;
        // Resubmits cached templates when returning. The adapter is null until onViewCreated, so
        // nothing happens before that.
        if (!arrayList.isEmpty()) {
            TemplateAdapter templateAdapter = this.templateAdapter;
            if (templateAdapter != null) {
                templateAdapter.submitItems(arrayList);
                getBinding().templatesTitle.setVisibility(!arrayList.isEmpty() ? 0 : 8);
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        AppUtils.logFragmentEvent(this, "home_fragment_launch");
        ProfileBinding binding = getBinding();
        int i = 2;
        int i2 = 0;
        // With credits off, the balance shows the pro text instead of observing the remaining
        // credits.
        if (AdConfig.creditsEnabled) {
            LiveData liveData = AppUtils.remainingCredits;
            ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ResultCallable resultCallable = new ResultCallable(4, binding);
            // Bound to the view lifecycle owner, so the observer is removed when the view is
            // destroyed.
            liveData.observe(viewLifecycleOwner, new ObserverWrapper(i, resultCallable));
            FreeCreditViewModel freeCreditViewModel = (FreeCreditViewModel) this.creditViewModelLazy.getValue();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(freeCreditViewModel), null, new CreditLoader(freeCreditViewModel, null), 3);
        } else {
            binding.balanceText.setText(getString(R.string.balance_pro_credit));
        }
        binding.promptInput.addTextChangedListener(new CharCountWatcher(binding));
        binding.generateButton.setOnClickListener(new InputClickListener(this, binding, i2));
        binding.creditsButton.setOnClickListener(new HomeClickListener(this, 1));
        binding.clearButton.setOnClickListener(new ClickHandler(8, binding));
        binding.styleButton.setOnClickListener(new InputClickListener(this, binding, 1));
        View extraButton = binding.extraButton;
        extraButton.setOnClickListener(new HomeClickListener(this, i));
        binding.optionButton.setOnClickListener(new HomeClickListener(this, 3));
        // The result is discarded; the call only throws if onCreate has not stored the activity
        // yet.
        getFragmentActivity();
        RecyclerView recyclerView = binding.templateRecycler;
        // Orientation 1 is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        TemplateAdapter templateAdapter = new TemplateAdapter(getFragmentActivity(), new ListUpdateHandler(this, i));
        recyclerView.setAdapter(templateAdapter);
        AiTemplateViewModel aiTemplateViewModel = (AiTemplateViewModel) this.templateViewModelLazy.getValue();
        CollectorHandler collectorHandler = new CollectorHandler(new TemplateLoadTask(this, 1), i2, aiTemplateViewModel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiTemplateViewModel), null, new TemplateCollector(collectorHandler, aiTemplateViewModel, null), 3);
        this.templateAdapter = templateAdapter;
        binding.browseButton.setOnClickListener(new HomeClickListener(this, i2));
        // 0 is VISIBLE and 8 is GONE.
        extraButton.setVisibility(AdConfig.extraButtonEnabled ? 0 : 8);
        LiveData refresh = AppUtils.homeRefresh;
        ViewLifecycleOwner refreshOwner = getViewLifecycleOwner();
        // Each homeRefresh value runs ListUpdateHandler kind 1 for as long as the view lives.
        refresh.observe(refreshOwner, new ObserverWrapper(i, new ListUpdateHandler(this, 1)));
    }

    /**
     * Recolors the views directly. An existing template adapter gets the theme and a full rebind.
     */
    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter("appTheme", appTheme);
        ProfileBinding binding = getBinding();
        binding.root.setBackgroundColor(appTheme.backgroundColor());
        binding.titleText.setTextColor(appTheme.textColor());
        binding.subtitleText.setTextColor(appTheme.textColor());
        binding.labelText.setTextColor(appTheme.textColor());
        binding.footerText.setTextColor(appTheme.textColor());
        binding.templatesTitle.setTextColor(appTheme.textColor());
        binding.promptCard.setBackgroundResource(appTheme.buttonBackgroundRes());
        binding.optionButton.setBackgroundResource(appTheme.buttonBackgroundRes());
        binding.browseButton.setBackgroundResource(appTheme.buttonBackgroundRes());
        binding.extraButton.setBackgroundResource(appTheme.buttonBackgroundRes());
        EditText editText = binding.promptInput;
        editText.setBackgroundResource(appTheme.buttonBackgroundRes());
        editText.setTextColor(appTheme.textColor());
        binding.charCountText.setTextColor(appTheme.textColor());
        editText.setHintTextColor(appTheme.hintColor());
        binding.clearButton.setColorFilter(appTheme.iconTint());
        TemplateAdapter templateAdapter = this.templateAdapter;
        if (templateAdapter != null) {
            templateAdapter.theme = appTheme;
            // Every row's colors change, so the whole list is rebound.
            templateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the prompt to the shared current request. It then either spends a credit and opens
     * GenerateActivity, or goes through a rewarded ad when credits are off.
     */
    public final void startGeneration(String str, String str2) {
        Intrinsics.checkNotNullParameter("userInput", str);
        AiImageRequest aiImageRequest = ImageGenerator.currentRequest;
        aiImageRequest.getClass();
        aiImageRequest.prompt = str;
        Object matchingStyle = null;
        if (AdConfig.creditsEnabled) {
            LiveData liveData = AppUtils.remainingCredits;
            Long l = (Long) liveData.getValue();
            // Only an explicit zero balance leads to premium. A null balance, not loaded yet,
            // still proceeds.
            if (l != null && l.longValue() == 0L) {
                ((PremiumBaseActivity) getFragmentActivity()).openPremium();
                return;
            }
            FreeCreditViewModel freeCreditViewModel = (FreeCreditViewModel) this.creditViewModelLazy.getValue();
            // The credit is consumed asynchronously, and the activity starts without waiting for
            // it.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(freeCreditViewModel), null, new CreditConsumer(freeCreditViewModel, null), 3);
            ImageGenerator.prepareRequest(getFragmentActivity(), getAppSharedPreferences());
            startActivity(new Intent(getFragmentActivity(), GenerateActivity.class));
        } else {
            RewardedAdManager rewardedAdManager = this.adsRewardedController;
            if (rewardedAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsRewardedController");
                throw null;
            }
            HostActivity hostActivity = getFragmentActivity();
            boolean z = AdConfig.rewardedEnabled;
            String string = getString(R.string.scren_video);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            rewardedAdManager.showRewarded(hostActivity, z, string, new AdCallback(13, this));
        }
        // The style is set after startActivity or showRewarded is called. Only the zero-balance
        // path returns before this point.
        if (str2.length() > 0) {
            for (Object style : StyleCatalog.getStyles()) {
                if (((MyStyleItem) style).name.equals(str2)) {
                    matchingStyle = style;
                    break;
                }
            }
            MyStyleItem myStyleItem = (MyStyleItem) matchingStyle;
            // The first catalog item with a matching name wins. An unknown name falls back to the
            // default style.
            if (myStyleItem != null) {
                AiImageRequest aiImageRequest2 = ImageGenerator.currentRequest;
                aiImageRequest2.getClass();
                aiImageRequest2.myStyle = myStyleItem;
                return;
            }
            AiImageRequest aiImageRequest3 = ImageGenerator.currentRequest;
            MyStyleItem defaultStyle = StyleCatalog.getDefaultStyle();
            aiImageRequest3.getClass();
            aiImageRequest3.myStyle = defaultStyle;
        }
    }

    /**
     * Throws if inject() has not set the binding yet.
     */
    public final ProfileBinding getBinding() {
        ProfileBinding profileBinding = this.binding;
        if (profileBinding != null) {
            return profileBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
