/*
 * Runs the sticker pack list screen. onCreate binds the layout, fills the adapter from
 * StickerPackManager's static pack list, starts a consent information update, and loads a single
 * adaptive banner once ads may be requested. onCreate also gets a process-wide app update
 * controller, requests update info and registers updateListener, which onDestroy unregisters;
 * onResume requests update info again and rebuilds packListHelper. showSnackbar posts an
 * indefinite update-available message with an install action through the shared snackbar queue.
 * The adView is created in onCreate and then paused, resumed and destroyed with the activity
 * lifecycle, while the back key and toolbar menu open exit, privacy, share and rate dialogs.
 */
package com.obrinex.stickers.ui.pack_list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequestBuilder;
import ads.AdRequestSpec;
import ads.AdViewBase;
import ads.BannerSizes;

import appupdate.AppUpdateController;
import appupdate.ListenerRegistry;
import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;

import base.BaseActivity;

import clicks.AddToWhatsAppClickListener;

import com.obrinex.stickers.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.z71;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import compat.TaskRunnable;

import consent.ConsentInfo;
import consent.ConsentInfoProvider;
import consent.ConsentRegistry;
import consent.ConsentUpdater;

import consentflow.ConsentReadyCallback;

import databinding.StickerPreviewBinding;

import dialogs.CloseDialogListener;

import exitdialog.ExitDialogClickListener;

import failures.FailureCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Dispatchers;

import listing.PackListHelper;

import modules.ContextModule;

import observers.GlobalLayoutListener;

import packs.StickerPackManager;

import app.stickers.ui.DismissDialogClickListener;
import app.stickers.ui.MultiActionClickListener;
import app.stickers.ui.StickerPacksAdapter;

import recycler.PackDetailsScrollListener;

import requests.RequestParameters;

import results.ResultCallback;

import snackbar.SnackbarCallback;
import snackbar.SnackbarQueue;
import snackbar.SnackbarRecord;
import snackbar.ViewController;

import tasks.PendingTask;
import tasks.TaskExecutors;

import updates.ResumeTask;
import updates.SuccessListenerAdapter;
import updates.UpdateInfoHandler;
import updates.UpdateStateListener;

import views.ViewBinder;

public final class StickerPackListActivity extends BaseActivity {
    /**
     * Set once in onCreate after all three required child views are found; each later access
     * checks it for null before use.
     */
    public StickerPreviewBinding binding;
    /**
     * Created in onCreate and added to the binding's ad container; onPause, onResume and onDestroy
     * forward to it.
     */
    public AdView adView;
    /**
     * The first loadBanner call flips this to true, so the ad unit, size and request are applied
     * at most once per activity instance, however many times loadBanner is called.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * Taken from the shared UpdateComponent in onCreate; its registry is where updateListener is
     * added in onCreate and removed in onDestroy.
     */
    public AppUpdateController appUpdateManager;
    /**
     * Recreated on every onResume from stickerPacks, and null while no pack list is available.
     */
    public PackListHelper packListHelper;
    public LinearLayoutManager layoutManager;
    public StickerPacksAdapter adapter;
    /**
     * Refers to the same list object that StickerPackManager.stickerPacks held when onCreate ran;
     * when it is null the list stays empty and the action bar title is set to null.
     */
    public ArrayList stickerPacks;
    /**
     * Created at field initialisation, so the same instance is registered in onCreate and
     * unregistered in onDestroy.
     */
    public final UpdateStateListener updateListener = new UpdateStateListener(this);
    /**
     * Final and assigned in the constructor, because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    public final ActivityResultLauncher<IntentSenderRequest> resultLauncher;

    /**
     * Configures and requests the banner. getAndSet returns the previous value, so only the first
     * call gets past this check and every later call returns at once.
     */
    public final void loadBanner() {
        if (adRequested.getAndSet(true)) {
            return;
        }
        AdViewBase unitView = adView;
        if (unitView == null) {
            z71.R("adView");
            throw null;
        }
        unitView.setAdUnitId(getString(R.string.admob_banner_pack_list));
        AdViewBase sizedView = adView;
        if (sizedView == null) {
            z71.R("adView");
            throw null;
        }
        // Adaptive banner width is given in density-independent pixels, so the pixel width is
        // divided by density; for example a 1080 px container at density 2.75 gives 392.7, cast to
        // 392 dp.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        StickerPreviewBinding stickerPreviewBinding = binding;
        if (stickerPreviewBinding == null) {
            z71.R("binding");
            throw null;
        }
        float width = ((FrameLayout) stickerPreviewBinding.adContainer).getWidth();
        // The container has no width before layout, so fall back to the screen width
        if (width == 0.0F) {
            width = displayMetrics.widthPixels;
        }
        sizedView.setAdSize(BannerSizes.adaptiveBanner(this, (int) (width / density)));
        AdViewBase loadingView = adView;
        if (loadingView != null) {
            // A new request spec is built for the load; the guard at the top lets this run at most
            // once.
            loadingView.loadAd(new AdRequestSpec(new AdRequestBuilder()));
        } else {
            z71.R("adView");
            throw null;
        }
    }

    /**
     * Builds the snackbar view directly, attaches the install action, and submits it to the shared
     * SnackbarQueue so it either replaces the snackbar on screen or waits as the next one.
     */
    public final void showSnackbar() {
        View rootView = findViewById(R.id.sticker_pack_list_layout);
        String string = getString(R.string.update_available);
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content view to host the snackbar
        while (true) {
            if (rootView instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) rootView;
                break;
            }
            if (rootView instanceof FrameLayout) {
                if (rootView.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) rootView;
                    break;
                }
                // A FrameLayout that is not the content view is remembered as a fallback, but the
                // walk continues upward. The outermost such FrameLayout is therefore used when
                // neither a CoordinatorLayout nor the content view is reached.
                viewGroup = (ViewGroup) rootView;
            }
            if (rootView != null) {
                ViewParent parent = rootView.getParent();
                rootView = parent instanceof View ? (View) parent : null;
            }
            if (rootView == null) {
                break;
            }
        }
        // Reached when findViewById returned null, or when no view on the path up was a
        // CoordinatorLayout or FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ViewController.STYLE_ATTRS);
        // Both styled attributes must resolve (not -1) for the material snackbar layout to be
        // chosen; otherwise the design-library layout is inflated.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(
                (resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, viewGroup, false);
        ViewController viewController = new ViewController(context, viewGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) viewController.view.getChildAt(0)).getMessageView().setText(string);
        // An indefinite snackbar stays up until it is dismissed or replaced.
        viewController.duration = Snackbar.LENGTH_INDEFINITE;
        String string2 = getString(R.string.install);
        AddToWhatsAppClickListener addToWhatsAppClickListener = new AddToWhatsAppClickListener(2, this);
        Button actionView = ((SnackbarContentLayout) viewController.view.getChildAt(0)).getActionView();
        // An empty action label hides the button and clears its listener. Here the install string
        // decides the branch, and hasAction records the result for the timeout calculation below.
        if (!TextUtils.isEmpty(string2)) {
            viewController.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(string2);
            actionView.setOnClickListener(new MultiActionClickListener(viewController, 2, addToWhatsAppClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            viewController.hasAction = false;
        }
        ((SnackbarContentLayout) viewController.view.getChildAt(0)).getActionView().setTextColor(getColor(R.color.colorAccent));
        SnackbarQueue snackbarQueue = SnackbarQueue.getInstance();
        int timeout = viewController.duration;
        // An indefinite duration (-2) is kept; otherwise it is adjusted for accessibility services
        if (timeout != Snackbar.LENGTH_INDEFINITE) {
            // From Android Q the accessibility manager supplies a recommended timeout based on
            // whether the message holds controls, icons and text. Before Q, an action combined
            // with touch exploration makes the snackbar indefinite.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                timeout = viewController.accessibilityManager.getRecommendedTimeoutMillis(timeout,
                        (viewController.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (viewController.hasAction && viewController.accessibilityManager.isTouchExplorationEnabled()) {
                timeout = Snackbar.LENGTH_INDEFINITE;
            }
        }
        SnackbarCallback callback = viewController.callback;
        // Every queue field is read and changed under the queue lock, so current and next stay
        // consistent with the handler's timeout messages.
        synchronized (snackbarQueue.lock) {
            // If this snackbar is already showing, only its duration changes: pending timeout
            // messages for the record are removed and a new timeout is scheduled.
            if (snackbarQueue.isCurrent(callback)) {
                SnackbarRecord currentRecord = snackbarQueue.current;
                currentRecord.duration = timeout;
                snackbarQueue.handler.removeCallbacksAndMessages(currentRecord);
                snackbarQueue.scheduleTimeout(snackbarQueue.current);
            } else {
                SnackbarRecord nextRecord = snackbarQueue.next;
                boolean isNext = false;
                // A queued record matches only when its stored callback reference resolves to this
                // same callback object, and only when both the record and the callback are
                // non-null.
                if (nextRecord != null && callback != null && nextRecord.callback.get() == callback) {
                    isNext = true;
                }
                if (isNext) {
                    snackbarQueue.next.duration = timeout;
                } else {
                    // Otherwise any previously queued snackbar is replaced by a new record; the
                    // queue holds a single next entry.
                    snackbarQueue.next = new SnackbarRecord(timeout, callback);
                }
                SnackbarRecord shownRecord = snackbarQueue.current;
                // When a current record exists and cancelling it with the consecutive-dismiss
                // reason succeeds, next stays queued and is not shown here. With no current
                // snackbar, or if the cancel fails, current is cleared and next is shown at once.
                if (shownRecord == null || !snackbarQueue.cancel(shownRecord, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                    snackbarQueue.current = null;
                    snackbarQueue.showNext();
                }
            }
            return;
        }
    }

    /**
     * Binds the view, wires the list and ad, starts the consent and update checks, then fills the
     * list and title. A missing required child view aborts with an exception that names it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String title = null;
        View inflate = getLayoutInflater().inflate(R.layout.activity_sticker_pack_list, null, false);
        // missingId is advanced before each lookup, so the exception at the end names the first
        // view not found, checked in the order ad container, error message, pack list.
        int missingId = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            missingId = R.id.error_message;
            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.error_message);
            if (textView != null) {
                missingId = R.id.sticker_pack_list;
                RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.sticker_pack_list);
                if (recyclerView != null) {
                    RelativeLayout rootLayout = (RelativeLayout) inflate;
                    this.binding = new StickerPreviewBinding(rootLayout, frameLayout, textView, recyclerView, rootLayout, 0);
                    setContentView((RelativeLayout) this.binding.root);
                    AdView newAdView = this.adView = new AdView(this);
                    StickerPreviewBinding stickerPreviewBinding = this.binding;
                    if (stickerPreviewBinding == null) {
                        z71.R("binding");
                        throw null;
                    }
                    ((FrameLayout) stickerPreviewBinding.adContainer).addView(newAdView);
                    this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    StickerPreviewBinding stickerPreviewBinding2 = this.binding;
                    if (stickerPreviewBinding2 == null) {
                        z71.R("binding");
                        throw null;
                    }
                    ((RecyclerView) stickerPreviewBinding2.listView).setLayoutManager(this.layoutManager);
                    // The adapter starts with an empty list so the RecyclerView has an adapter
                    // before the packs are read; the packs are supplied further down.
                    this.adapter = new StickerPacksAdapter(new ArrayList());
                    StickerPreviewBinding stickerPreviewBinding3 = this.binding;
                    if (stickerPreviewBinding3 == null) {
                        z71.R("binding");
                        throw null;
                    }
                    ((RecyclerView) stickerPreviewBinding3.listView).setAdapter(this.adapter);
                    StickerPreviewBinding stickerPreviewBinding4 = this.binding;
                    if (stickerPreviewBinding4 == null) {
                        z71.R("binding");
                        throw null;
                    }
                    ((RecyclerView) stickerPreviewBinding4.listView).addOnScrollListener(new PackDetailsScrollListener(3, this));
                    // Consent request parameters are built from a fresh RequestParameters builder.
                    RequestParameters parametersBuilder = new RequestParameters();
                    RequestParameters parameters = new RequestParameters(parametersBuilder);
                    ConsentInfo consentInfo = (ConsentInfo) ((ConsentInfoProvider) ConsentRegistry.get(this).consentInfoProvider).get();
                    z71.l(consentInfo, "getConsentInformation(this)");
                    ConsentReadyCallback readyCallback = new ConsentReadyCallback(this, 1, consentInfo);
                    FailureCallback failureCallback = new FailureCallback(8);
                    // The update-requested flag is set under the consent lock before the update
                    // task is queued on the updater's executor.
                    synchronized (consentInfo.lock) {
                        consentInfo.updateRequested = true;
                    }
                    ConsentUpdater consentUpdater = consentInfo.updater;
                    TaskRunnable updateTask = new TaskRunnable(consentUpdater, this, parameters, readyCallback, failureCallback, 3);
                    consentUpdater.executor.execute(updateTask);
                    // canRequestAds reflects the consent state known when onCreate runs; if it is
                    // false, this method does not load the banner. Because loadBanner is guarded,
                    // any further call adds no second load.
                    if (consentInfo.canRequestAds())
                        loadBanner();
                    UpdateComponent updateComponent;
                    // The update component is a lazily created singleton guarded by the holder's
                    // class lock. The application context is preferred, and the activity is used
                    // only when getApplicationContext returns null.
                    synchronized (UpdateComponentHolder.class) {
                        if (UpdateComponentHolder.instance == null) {
                            Context applicationContext = getApplicationContext();
                            ContextModule contextModule = new ContextModule(applicationContext == null ? this
                                    : applicationContext, 3);
                            UpdateComponentHolder.instance = new UpdateComponent(contextModule);
                        }
                        updateComponent = UpdateComponentHolder.instance;
                    }
                    AppUpdateController updateController = (AppUpdateController) updateComponent.controllerProvider.get();
                    z71.l(updateController, "create(this)");
                    this.appUpdateManager = updateController;
                    // Update info is requested now, and its success handler (mode 0) runs on the
                    // main executor; onResume repeats the request with mode 1.
                    PendingTask infoTask = updateController.getAppUpdateInfo();
                    z71.l(infoTask, "appUpdateManager.appUpdateInfo");
                    UpdateInfoHandler infoHandler = new UpdateInfoHandler(this, 0);
                    SuccessListenerAdapter successListener = new SuccessListenerAdapter(0, infoHandler);
                    infoTask.addSuccessListener(TaskExecutors.mainExecutor, successListener);
                    AppUpdateController registeredController = this.appUpdateManager;
                    if (registeredController == null) {
                        z71.R("appUpdateManager");
                        throw null;
                    }
                    UpdateStateListener stateListener = this.updateListener;
                    // The controller is locked first and then its registry, the same order
                    // onDestroy uses when removing the listener; refresh runs after the listener
                    // set changes.
                    synchronized (registeredController) {
                        ListenerRegistry registry = registeredController.registry;
                        synchronized (registry) {
                            registry.logger.log("registerListener");
                            if (stateListener != null) {
                                registry.listeners.add(stateListener);
                                registry.refresh();
                            } else {
                                throw new NullPointerException("Registered Play Core listener should not be null.");
                            }
                        }
                    }
                    // The pack list comes from StickerPackManager's static field. When it is still
                    // null, the adapter stays empty and no global layout listener is added.
                    ArrayList arrayList = StickerPackManager.stickerPacks;
                    this.stickerPacks = arrayList;
                    if (arrayList != null) {
                        LinearLayoutManager linearLayoutManager = this.layoutManager;
                        if (linearLayoutManager != null) {
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        }
                        StickerPreviewBinding stickerPreviewBinding5 = this.binding;
                        if (stickerPreviewBinding5 == null) {
                            z71.R("binding");
                            throw null;
                        }
                        ((RecyclerView) stickerPreviewBinding5.listView).setLayoutManager(this.layoutManager);
                        StickerPreviewBinding stickerPreviewBinding6 = this.binding;
                        if (stickerPreviewBinding6 == null) {
                            z71.R("binding");
                            throw null;
                        }
                        ((RecyclerView) stickerPreviewBinding6.listView).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 1));
                        // After the empty start, a range insert from 0 to the list size makes
                        // every pack appear; for 5 packs, positions 0 to 4 are reported as
                        // inserted.
                        StickerPacksAdapter packsAdapter = this.adapter;
                        if (packsAdapter != null) {
                            packsAdapter.setStickerPacks(arrayList);
                            packsAdapter.notifyItemRangeInserted(0, arrayList.size());
                        }
                    }
                    // The title is the plural string chosen by pack count, so a count of 1 and a
                    // count of 5 can use different wording; with no pack list, title stays null.
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        ArrayList packs = this.stickerPacks;
                        if (packs != null) {
                            title = getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list,
                                    packs.size());
                        }
                        actionBar.setTitle(title);
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing; getResourceName turns
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Destroys the ad view and removes updateListener from the update registry before the base
     * class tears down the activity, mirroring the registration in onCreate.
     */
    @Override
    public final void onDestroy() {
        AdViewBase adViewBase = this.adView;
        if (adViewBase == null) {
            z71.R("adView");
            throw null;
        }
        adViewBase.destroy();
        AppUpdateController updateController = this.appUpdateManager;
        if (updateController == null) {
            z71.R("appUpdateManager");
            throw null;
        }
        UpdateStateListener stateListener = this.updateListener;
        synchronized (updateController) {
            ListenerRegistry registry = updateController.registry;
            synchronized (registry) {
                registry.logger.log("unregisterListener");
                if (stateListener != null)
                    registry.listeners.remove(stateListener);
                else
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                registry.refresh();
            }
        }
        super.onDestroy();
    }

    /**
     * The back key opens an exit confirmation dialog and returns true, consuming the event so the
     * default back handling does not run; every other key goes to the base class.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            View view = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null, false);
            // As in onCreate, missingId names the first missing view, checked in the order buttons
            // container, title, body, exit button, rate button.
            int missingId = R.id.buttonsContainer;
            if ((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.buttonsContainer) != null) {
                missingId = R.id.dialog_title;
                if ((TextView) ViewBinder.findChildViewById(view, R.id.dialog_title) != null) {
                    missingId = R.id.exit_dialog_body;
                    if ((TextView) ViewBinder.findChildViewById(view, R.id.exit_dialog_body) != null) {
                        missingId = R.id.exitbtn;
                        View exitButton = (TextView) ViewBinder.findChildViewById(view, R.id.exitbtn);
                        if (exitButton != null) {
                            missingId = R.id.rateBtn;
                            View rateButton = (TextView) ViewBinder.findChildViewById(view, R.id.rateBtn);
                            if (rateButton != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
                                // Both buttons get an ExitDialogClickListener; the argument order
                                // selects a different constructor for the rate button than for the
                                // exit button.
                                rateButton.setOnClickListener(new ExitDialogClickListener(this, dialog));
                                exitButton.setOnClickListener(new ExitDialogClickListener(dialog, this));
                                dialog.show();
                                return true;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Handles four toolbar actions; every branch, including unknown item ids, returns true, so no
     * selection is passed on to the base class.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        z71.m(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_pp) {
            Context context = this;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The privacy page is a bundled asset shown in a WebView inside the dialog; setting a
            // WebViewClient keeps link navigation inside that WebView instead of handing it to
            // another app.
            WebView webView = new WebView(context);
            webView.loadUrl("file:///android_asset/privacy.html");
            webView.setWebViewClient(new WebViewClient());
            builder.setView(webView);
            builder.setNegativeButton(getString(R.string.close), new CloseDialogListener());
            AlertDialog create = builder.create();
            create.show();
            // getButton returns null until the dialog has been shown, so the close button is
            // coloured only after show.
            create.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent, getTheme()));
            return true;
        } else if (itemId == R.id.action_more_app) {
            StickerPackManager.openMoreApps(this);
            return true;
        } else if (itemId == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String string = getString(R.string.app_name);
            z71.l(string, "getString(R.string.app_name)");
            // The share text names the app and points to its store page, built from this package
            // name so it matches the installed package id.
            String shareText = ViewBinder.trimIndent("\n            Hi,\n            Please check this awesome app '" + string +
                    "'.\n            You'll love it.\n            \n            " +
                    "https://play.google.com/store/apps/details?id=" + getPackageName() +
                    "\n        ");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // A chooser lets the user pick the target app for the plain-text share.
            startActivity(Intent.createChooser(intent, "Share using"));
            return true;
        } else if (itemId == R.id.action_rate_app) {
            // Uses the same missing-view check as the other dialogs, here for the no and rate
            // buttons.
            View view = getLayoutInflater().inflate(R.layout.rate_dialog, null, false);
            int missingId = R.id.rateDialogNo;
            View noButton = (TextView) ViewBinder.findChildViewById(view, R.id.rateDialogNo);
            if (noButton != null) {
                missingId = R.id.rateDialogRate;
                View rateButton = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.rateDialogRate);
                if (rateButton != null) {
                    LinearLayout layout = (LinearLayout) view;
                    // The dialog is not cancelable, so back presses and outside taps do not
                    // dismiss it; one of its two buttons has to be used.
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setView(layout).setCancelable(false).create();
                    noButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                    rateButton.setOnClickListener(
                            new MultiActionClickListener(this, 1, dialog));
                    dialog.show();
                    return true;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            return true;
        }
    }

    /**
     * Resumes the ad, requests update info again with handler mode 1, and rebuilds packListHelper
     * each time the activity resumes; the helper is null when no pack list exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdViewBase adViewBase = this.adView;
        if (adViewBase == null) {
            z71.R("adView");
            throw null;
        }
        adViewBase.resume();
        AppUpdateController updateController = this.appUpdateManager;
        if (updateController == null) {
            z71.R("appUpdateManager");
            throw null;
        }
        PendingTask infoTask = updateController.getAppUpdateInfo();
        UpdateInfoHandler infoHandler = new UpdateInfoHandler(this, 1);
        SuccessListenerAdapter successListener = new SuccessListenerAdapter(1, infoHandler);
        infoTask.addSuccessListener(TaskExecutors.mainExecutor, successListener);
        ArrayList arrayList = this.stickerPacks;
        this.packListHelper = arrayList != null ? new PackListHelper(this, this, arrayList) : null;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        z71.D(lifecycleScope, Dispatchers.getMain(), new ResumeTask(this, null), 2);
    }

    /**
     * Registers the intent-sender result launcher at construction time, with ResultCallback in
     * mode 1 receiving the result.
     */
    public StickerPackListActivity() {
        ActivityResultContracts.StartIntentSenderForResult resultContract =
                new ActivityResultContracts.StartIntentSenderForResult();
        resultLauncher = registerForActivityResult(resultContract, new ResultCallback(1, this));
    }

    /**
     * Inflates the main toolbar menu whose items onOptionsItemSelected handles; returning true
     * makes the menu shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbarmain, menu);
        return true;
    }

    /**
     * Pauses the ad before the base class pauses. super.onPause runs only on the path where adView
     * is set.
     */
    @Override
    public final void onPause() {
        AdViewBase adViewBase = this.adView;
        if (adViewBase != null) {
            adViewBase.pause();
            super.onPause();
            return;
        }
        z71.R("adView");
        throw null;
    }
}
