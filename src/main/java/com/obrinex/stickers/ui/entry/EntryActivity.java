/*
 * Shows the entry screen: it inflates activity_entry, binds the action button and the error text
 * by hand, hides the action bar and attaches a click listener to the button. Static helpers let
 * other code put an error message into the bound error view, or send a loaded pack list to the
 * list or details screen and then close this activity. Packs are handed over through
 * StickerPackManager's static fields. showError depends on onCreate having set binding first.
 */
package com.obrinex.stickers.ui.entry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obrinex.stickers.R;
import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;
import com.google.android.gms.internal.ads.z71;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import l2.ActivityBinding;
import l2.ButtonLoadingBinding;

import model.StickerPack;

import ra.EntryController;

import clicks.AddToWhatsAppClickListener;
import base.BaseActivity;

import kotlinx.coroutines.Job;
import packs.StickerPackManager;

import views.ViewBinder;

public final class EntryActivity extends BaseActivity {

    public Job job;

    public ActivityBinding binding;

    public EntryController controller;

    public static final int DEFAULT_CODE = 0;

    /**
     * Formats msg into the error_message string resource and puts it in the bound message view. If
     * it is called before onCreate sets binding, the method ends in a throw instead of setting any
     * text.
     */
    public static final void showError(EntryActivity activity, String msg) {
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            z71.R("binding");
            throw null;
        }
        ((TextView) binding.messageView).setText(activity.getString(R.string.error_message, msg));
    }

    /**
     * More than one pack goes to the list screen, which receives them through the static
     * StickerPackManager.stickerPacks rather than the intent. Otherwise the first pack opens
     * directly in details (through StickerPackManager.selectedPack) with no up button. An empty list throws IndexOutOfBoundsException at get(0).
     */
    public static final void navigateToPacks(EntryActivity activity, ArrayList packs) {
        if (packs.size() > 1) {
            StickerPackManager.stickerPacks = packs;
            activity.startActivity(new Intent(activity, StickerPackListActivity.class));
        } else {
            Intent intent = new Intent(activity, StickerPackDetailsActivity.class);
            // The details screen gets the pack twice: as a parcelable extra and through
            // StickerPackManager.selectedPack.
            intent.putExtra("show_up_button", false);
            intent.putExtra("sticker_pack", (Parcelable) packs.get(0));
            StickerPackManager.selectedPack = (StickerPack) packs.get(0);
            activity.startActivity(intent);
        }
        // Both branches finish this activity, so the entry screen does not stay under the next
        // screen.
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_entry, null, false);
        // Views are bound by hand; the first missing one is reported by its resource name
        int missingId = R.id.activity_main_btn;
        View buttonView = ViewBinder.findChildViewById(root, R.id.activity_main_btn);
        // Leaving this labelled block reaches the report at the bottom, with missingId naming the
        // absent view. That happens when the button is missing, or through the break when
        // error_message is missing. A missing child of the button is reported inside the block
        // instead.
        findViews: {
            if (buttonView != null) {
                int missingButtonChildId = R.id.btn_loading_layout_iv;
                ImageView icon = (ImageView) ViewBinder.findChildViewById(buttonView, R.id.btn_loading_layout_iv);
                if (icon != null) {
                    // missingButtonChildId moves ahead before each lookup. For example, if the
                    // icon is found but the progress bar is not, the exception names
                    // btn_loading_layout_progressbar.
                    missingButtonChildId = R.id.btn_loading_layout_progressbar;
                    ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(buttonView,
                            R.id.btn_loading_layout_progressbar);
                    if (progressBar != null) {
                        missingButtonChildId = R.id.btn_loading_layout_tv;
                        TextView label = (TextView) ViewBinder.findChildViewById(buttonView, R.id.btn_loading_layout_tv);
                        if (label != null) {
                            ButtonLoadingBinding buttonBinding = new ButtonLoadingBinding((LinearLayout) buttonView, icon,
                                    progressBar, label);
                            missingId = R.id.error_message;
                            TextView errorMessage = (TextView) ViewBinder.findChildViewById(root, R.id.error_message);
                            if (errorMessage != null) {
                                // binding is assigned inside this expression before setContentView
                                // runs, so showError can write to the message view from here on.
                                setContentView((CoordinatorLayout) (binding = new ActivityBinding((CoordinatorLayout) root,
                                        buttonBinding, errorMessage, 16, 0)).root);
                                // Hide the action bar
                                ActionBar actionBar = getSupportActionBar();
                                if (actionBar != null) actionBar.hide();
                                // This local copy of binding was just set, so the throw branch
                                // below is not reached on this path.
                                ActivityBinding currentBinding = binding;
                                if (currentBinding == null) {
                                    z71.R("binding");
                                    throw null;
                                }
                                ((LinearLayout) ((ButtonLoadingBinding) currentBinding.mainView).root)
                                        .setOnClickListener(new AddToWhatsAppClickListener(0, this));
                                return;
                            }
                            break findViews;
                        }
                    }
                }
                // A missing button child is resolved to its full resource name, e.g. a missing
                // label gives "Missing required view with ID: " followed by the name of
                // btn_loading_layout_tv.
                String resourceName = buttonView.getResources().getResourceName(missingButtonChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // No method in this class assigns job, so the null check lets destroy proceed when nothing
        // was started.
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }

}
