/*
 * Shows a loading screen with a progress bar and error text, binding both by hand. It then starts
 * EntryLoadingTask as a coroutine in the activity's lifecycle scope and keeps the returned Job.
 * showError lets other code write a formatted error into the message view once binding is set.
 * onDestroy cancels the stored job.
 */
package com.obrinex.stickers.ui.entry_loading;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrinex.stickers.R;
import com.google.android.gms.internal.ads.z71;

import views.ViewBinder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import l2.ActivityBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseActivity;

import v3.EntryLoadingTask;

public final class EntryActivityLoading extends BaseActivity {

    public Job job;

    public ActivityBinding binding;

    public static final int DEFAULT_CODE = 0;

    /**
     * Works the same way as the entry screen's showError: binding must already be set by onCreate,
     * or the method throws instead of setting text.
     */
    public static final void showError(EntryActivityLoading loading, String msg) {
        ActivityBinding binding = loading.binding;
        if (binding == null) {
            z71.R("binding");
            throw null;
        }
        ((TextView) binding.messageView).setText(loading.getString(R.string.error_message, msg));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_entry_loading, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names
        // whichever of the two views is absent first.
        int missingId = R.id.entry_activity_progress;
        ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(root, R.id.entry_activity_progress);
        if (progressBar != null) {
            missingId = R.id.error_message;
            TextView errorMessage = (TextView) ViewBinder.findChildViewById(root, R.id.error_message);
            if (errorMessage != null) {
                setContentView((FrameLayout) (binding = new ActivityBinding((FrameLayout) root, progressBar, errorMessage,
                        17, 0)).root);
                // Run the loading work on the IO dispatcher within the activity's lifecycle scope
                job = z71.D(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                        new EntryLoadingTask(this, null), 2);
                // The return skips the missing-view report, and job is set only on this success
                // path.
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // job stays null if onCreate threw before launching the task, hence the check.
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }

}
